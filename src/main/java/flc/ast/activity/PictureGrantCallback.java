/*
 * Once the permission is granted, reloads PictureActivity's pictures through its static
 * reloadData. Only the granted case is overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PictureGrantCallback extends StkPermissionHelper.ACallback {

    public final PictureActivity activity;

    @Override
    public final void onGranted() {
        PictureActivity.reloadData(activity);
    }

    public PictureGrantCallback(PictureActivity activity) {
        this.activity = activity;
    }
}
