/*
 * Routes a click in ApkDetailsActivity to one of three static handlers. The index fixed at
 * construction picks the handler, which receives the stored path and the clicked view.
 */
package flc.ast.activity;

import android.view.View;

public final class ApkDetailsClickListener implements View.OnClickListener {

    public final int index;

    public final ApkDetailsActivity activity;

    public final String path;

    @Override
    public final void onClick(View view) {
        // Index 0 goes to onLookAppDetailClick and 1 to onExportSecondClick. Any other value, such
        // as 2 or -1, falls through to onExportClick.
        switch (index) {
            case 0:
                ApkDetailsActivity.onLookAppDetailClick(activity, path, view);
                break;
            case 1:
                ApkDetailsActivity.onExportSecondClick(activity, path, view);
                break;
            default:
                ApkDetailsActivity.onExportClick(activity, path, view);
                break;
        }
    }

    public ApkDetailsClickListener(ApkDetailsActivity activity, String path, int index) {
        this.index = index;
        this.activity = activity;
        this.path = path;
    }
}
