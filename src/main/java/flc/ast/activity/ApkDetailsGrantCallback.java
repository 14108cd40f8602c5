/*
 * Permission callback that exports the stored package name through ApkDetailsActivity once the
 * permission is granted; only the granted path is overridden here, so denial keeps ACallback's own
 * behavior.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ApkDetailsGrantCallback extends StkPermissionHelper.ACallback {

    public final ApkDetailsActivity activity;
    public final String packageName;

    public ApkDetailsGrantCallback(ApkDetailsActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onGranted() {
        ApkDetailsActivity.exportAfterGetPermissionFrom(activity, packageName);
    }
}
