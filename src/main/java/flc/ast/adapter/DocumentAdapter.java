/*
 * Adapter over MyDocumentBean rows with an editMode flag that starts false; it registers a
 * single-span provider, then a MultiTypeItemProvider given itself and 5.
 */
package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import flc.ast.bean.MyDocumentBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DocumentAdapter extends StkProviderMultiAdapter<MyDocumentBean> {

    public boolean editMode;

    public DocumentAdapter() {
        this.editMode = false;
        addItemProvider(new StkSingleSpanProvider<>(88));
        addItemProvider(new MultiTypeItemProvider(this, 5));
    }
}
