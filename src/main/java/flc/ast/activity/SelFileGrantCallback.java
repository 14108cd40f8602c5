/*
 * Once the permission is granted, starts SelFileActivity's file loading through its static
 * loadFileData. Only the granted case is overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelFileGrantCallback extends StkPermissionHelper.ACallback {

    public final SelFileActivity activity;

    @Override
    public final void onGranted() {
        SelFileActivity.loadFileData(activity);
    }

    public SelFileGrantCallback(SelFileActivity activity) {
        this.activity = activity;
    }
}
