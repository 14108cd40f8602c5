/*
 * Once the media permission is granted, loads VideoActivity's list through its static reloadData.
 * Only the granted case is overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoDataGrantCallback extends StkPermissionHelper.ACallback {

    public final VideoActivity activity;

    @Override
    public final void onGranted() {
        VideoActivity.reloadData(activity);
    }

    public VideoDataGrantCallback(VideoActivity activity) {
        this.activity = activity;
    }
}
