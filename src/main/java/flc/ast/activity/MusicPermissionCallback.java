/*
 * Once the audio permission is granted, asks MusicActivity to load its music list through the
 * static reloadData entry.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class MusicPermissionCallback extends StkPermissionHelper.ACallback {
    public final MusicActivity activity;

    public MusicPermissionCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        MusicActivity.reloadData(this.activity);
    }
}
