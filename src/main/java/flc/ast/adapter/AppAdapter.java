/*
 * Adapter over MyAppBean rows, each a package name with a selected flag; it registers a
 * single-span provider and a MultiTypeItemProvider given itself and 3.
 */
package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import flc.ast.bean.MyAppBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AppAdapter extends StkProviderMultiAdapter<MyAppBean> {

    public boolean editMode;

    public AppAdapter() {
        this.editMode = false;
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new MultiTypeItemProvider(this, 3));
    }
}
