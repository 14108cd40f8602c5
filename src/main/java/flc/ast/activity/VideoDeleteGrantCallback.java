/*
 * Runs once the manage-storage permission is granted for deleting videos. It shows a deleting
 * dialog and starts VideoDeleteCallback with itself as owner, which is how that callback reaches
 * the activity's selection.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class VideoDeleteGrantCallback extends StkPermissionHelper.ACallback {

    public final VideoActivity activity;

    @Override
    public final void onGranted() {
        // DelayedTaskRunnable's default branch closes this dialog once the delete completes.
        activity.showDialog(activity.getString(R.string.deleting));
        RxUtil.create(new VideoDeleteCallback(this));
    }

    public VideoDeleteGrantCallback(VideoActivity activity) {
        this.activity = activity;
    }
}
