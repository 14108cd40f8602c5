/*
 * Once the permission is granted, opens ScanQrActivity from FileTransferActivity for a result,
 * which comes back to onActivityResult under request code 1003.
 */
package flc.ast.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

public final class ScanQrPermissionCallback extends StkPermissionHelper.ACallback {

    public final FileTransferActivity activity;

    @Override
    public final void onGranted() {
        activity.startActivityForResult(new Intent(activity, ScanQrActivity.class), 1003);
    }

    public ScanQrPermissionCallback(FileTransferActivity activity) {
        this.activity = activity;
    }
}
