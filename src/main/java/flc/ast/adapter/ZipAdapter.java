/*
 * Adapter over ZipItemBean rows with an editMode flag that starts false, registering a single-span
 * provider and a MultiTypeItemProvider given itself and 8.
 */
package flc.ast.adapter;

import entity.ZipItemBean;

import app.ui.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ZipAdapter extends StkProviderMultiAdapter<ZipItemBean> {

    public static final int TYPE_FOLDER = 0;

    public boolean editMode;

    public ZipAdapter() {
        this.editMode = false;
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MultiTypeItemProvider(this, 8));
    }
}
