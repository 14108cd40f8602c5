// Stand-in for the maker's about list adapter (stark SDK): rows drawn by the app's MultiTypeItemProvider kind 0.
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import app.ui.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new MultiTypeItemProvider(this, 0));
    }
}
