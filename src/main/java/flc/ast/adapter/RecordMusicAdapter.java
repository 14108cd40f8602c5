/*
 * Adapter over String items with no edit state; it registers a single-span provider and a
 * TypedItemProvider built with 5.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordMusicAdapter extends StkProviderMultiAdapter<String> {

    public RecordMusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new TypedItemProvider(5));
    }
}
