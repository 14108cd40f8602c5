/*
 * Adapter over String items with an editMode flag that starts off; it registers a single-span
 * provider and a MultiTypeItemProvider given itself and 2.
 */
package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ApkAdapter extends StkProviderMultiAdapter<String> {

    public boolean editMode;

    public ApkAdapter() {
        this.editMode = false;
        addItemProvider(new StkSingleSpanProvider<>(175));
        addItemProvider(new MultiTypeItemProvider(this, 2));
    }
}
