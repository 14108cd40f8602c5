/*
 * Once the permission is granted, shows a deleting dialog and starts DocumentDeleteCallback, which
 * reads the target activity back from this callback's field.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class DocumentDeleteGrantCallback extends StkPermissionHelper.ACallback {

    public final DocumentActivity activity;

    public DocumentDeleteGrantCallback(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.showDialog(activity.getString(R.string.deleting));
        RxUtil.create(new DocumentDeleteCallback(this));
    }
}
