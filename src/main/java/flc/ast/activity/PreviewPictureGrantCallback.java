/*
 * Runs once the delete permission is granted on the picture preview. It shows a deleting dialog
 * and starts DeletePreviewPictureCallback with itself as owner, which is how the delete task
 * reaches the activity.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class PreviewPictureGrantCallback extends StkPermissionHelper.ACallback {

    public final PreviewPictureActivity activity;

    @Override
    public final void onGranted() {
        // DelayedTaskRunnable branch 10 closes this dialog after the delete.
        activity.showDialog(activity.getString(R.string.deleting));
        RxUtil.create(new DeletePreviewPictureCallback(this));
    }

    public PreviewPictureGrantCallback(PreviewPictureActivity activity) {
        this.activity = activity;
    }
}
