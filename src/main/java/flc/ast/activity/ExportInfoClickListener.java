/*
 * Click listener shared by exported-APK rows. The action code picks the handler, and info is the
 * row's export record, which is passed to the handler along with the clicked view.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.apkextract.lib.ui.AeExportedFragment;

public final class ExportInfoClickListener implements View.OnClickListener {

    /**
     * Only 0 has its own branch, so every other code gives the same exported-item behavior.
     */
    public final int action;
    public final AeExportInfo info;

    public ExportInfoClickListener(AeExportInfo info, int action) {
        this.action = action;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Action 0 deletes the export; any other value goes to the exported-item click handler.
        switch (action) {
            case 0:
                ApkMoreActivity.onDeleteExportClick(info, v);
                break;
            default:
                AeExportedFragment.onExportInfoClick(info, v);
                break;
        }
    }
}
