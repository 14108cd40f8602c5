/*
 * Adapter over ContactInfo rows with an editMode flag that starts false; it registers a
 * single-span provider, then a MultiTypeItemProvider given itself and 4.
 */
package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.bean.ContactInfo;

public class ContactsAdapter extends StkProviderMultiAdapter<ContactInfo> {

    public boolean editMode;

    public ContactsAdapter() {
        this.editMode = false;
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MultiTypeItemProvider(this,4));
    }
}
