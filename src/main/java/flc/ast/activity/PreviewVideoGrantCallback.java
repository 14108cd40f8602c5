/*
 * Runs once the delete permission is granted on the video preview. It shows a deleting dialog and
 * starts DeletePreviewVideoCallback with itself as owner, which is how the delete task reaches the
 * activity.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class PreviewVideoGrantCallback extends StkPermissionHelper.ACallback {

    public final PreviewVideoActivity activity;

    @Override
    public final void onGranted() {
        // DelayedTaskRunnable branch 12 closes this dialog after the delete.
        activity.showDialog(activity.getString(R.string.deleting));
        RxUtil.create(new DeletePreviewVideoCallback(this));
    }

    public PreviewVideoGrantCallback(PreviewVideoActivity activity) {
        this.activity = activity;
    }
}
