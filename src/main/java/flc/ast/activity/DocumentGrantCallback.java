/*
 * Permission callback that loads DocumentActivity's documents only after access has been granted.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class DocumentGrantCallback extends StkPermissionHelper.ACallback {

    public final DocumentActivity activity;

    public DocumentGrantCallback(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        DocumentActivity.loadData(activity);
    }
}
