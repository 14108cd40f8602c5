/*
 * Adapter over AeExportInfo records that registers a single-span provider and a TypedItemProvider
 * built with 1; it holds no edit state.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import com.stark.apkextract.lib.model.AeExportInfo;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ApkImportAdapter extends StkProviderMultiAdapter<AeExportInfo> {

    public ApkImportAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(175));
        addItemProvider(new TypedItemProvider(1));
    }
}
