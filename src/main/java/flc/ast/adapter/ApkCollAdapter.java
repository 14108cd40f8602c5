/*
 * Adapter over String items that registers a single-span provider and a TypedItemProvider built
 * with 0, with no edit state.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ApkCollAdapter extends StkProviderMultiAdapter<String> {

    public ApkCollAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(98));
        addItemProvider(new TypedItemProvider(0));
    }
}
