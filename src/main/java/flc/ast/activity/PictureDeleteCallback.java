/*
 * After the manage-storage permission is granted for picture deletion, shows a deleting dialog and
 * hands itself to PictureDeleteTask through RxUtil to remove the selected images.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class PictureDeleteCallback extends StkPermissionHelper.ACallback {
    public final PictureActivity activity;

    public PictureDeleteCallback(PictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        activity.showDialog(activity.getString(R.string.deleting));
        RxUtil.create(new PictureDeleteTask(this));
    }
}
