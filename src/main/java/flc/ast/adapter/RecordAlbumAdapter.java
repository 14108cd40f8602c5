/*
 * Adapter over String items that registers a single-span provider and a TypedItemProvider built
 * with 3, holding no edit state.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordAlbumAdapter extends StkProviderMultiAdapter<String> {

    public RecordAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new TypedItemProvider(3));
    }
}
