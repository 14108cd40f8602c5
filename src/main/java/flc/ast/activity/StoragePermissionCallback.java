/*
 * Permission callback that, once storage access is granted, calls FileTransferActivity.loadData
 * for the activity it was built with. Denial is not handled here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

//存储权限授予后加载数据
public final class StoragePermissionCallback extends StkPermissionHelper.ACallback {
    public final FileTransferActivity activity;

    public StoragePermissionCallback(FileTransferActivity activity){
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        FileTransferActivity.loadData(activity);
    }

}
