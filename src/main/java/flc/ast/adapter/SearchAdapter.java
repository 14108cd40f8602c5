package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Lists the search results of one kind, which searchType names.
 */
public class SearchAdapter extends StkProviderMultiAdapter<MyFileBean> {

    public int searchType;

    public SearchAdapter() {
        // 0 pictures, 1 videos, 2 PDFs, 3 music: the search screen sets it for each list.
        this.searchType = 0;
        addItemProvider(new StkSingleSpanProvider<>(88));
        addItemProvider(new MultiTypeItemProvider(this, 7));
    }
}
