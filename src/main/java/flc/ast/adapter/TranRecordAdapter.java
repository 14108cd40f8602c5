/*
 * Adapter over TranRecordBean rows; it registers a single-span provider followed by a
 * TranRecordProvider and keeps no state of its own.
 */
package flc.ast.adapter;

import provider.TranRecordProvider;

import bean.TranRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TranRecordAdapter extends StkProviderMultiAdapter<TranRecordBean> {

    public TranRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(240));
        addItemProvider(new TranRecordProvider());
    }
}
