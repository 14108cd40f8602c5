/*
 * Adapter over String items registering a single-span provider, then a TypedItemProvider built
 * with 4; it keeps no edit state.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordAppAdapter extends StkProviderMultiAdapter<String> {

    public RecordAppAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new TypedItemProvider(4));
    }
}
