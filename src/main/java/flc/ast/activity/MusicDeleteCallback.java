/*
 * Runs after the manage-storage permission is granted for a music deletion: it shows a deleting
 * dialog, then hands itself to DeleteMediaCallback through RxUtil.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class MusicDeleteCallback extends StkPermissionHelper.ACallback {
    public final MusicActivity activity;

    public MusicDeleteCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        activity.showDialog(activity.getString(R.string.deleting));
        RxUtil.create(new DeleteMediaCallback(this));
    }
}
