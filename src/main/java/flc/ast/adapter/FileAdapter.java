/*
 * Adapter over MyFileBean rows that registers a single-span provider and a TypedItemProvider built
 * from the adapter itself.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FileAdapter extends StkProviderMultiAdapter<MyFileBean> {

    /**
     * Public constant 0, readable by other classes without an instance.
     */
    public static final int TYPE_FILE = 0;

    public FileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(88));
        addItemProvider(new TypedItemProvider(this));
    }
}
