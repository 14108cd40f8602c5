package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Lists search results and tracks one selected position.
 */
public class SearchAdapter extends StkProviderMultiAdapter<MyFileBean> {

    public int selectedIndex;

    public SearchAdapter() {
        // Starts with the first item selected, even when the list is empty.
        this.selectedIndex = 0;
        addItemProvider(new StkSingleSpanProvider<>(88));
        addItemProvider(new MultiTypeItemProvider(this, 7));
    }
}
