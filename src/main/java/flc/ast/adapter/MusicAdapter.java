/*
 * Adapter over AudioBean rows with an editMode flag that starts false; it registers a single-span
 * provider, then a MultiTypeItemProvider given itself and 6.
 */
package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class MusicAdapter extends StkProviderMultiAdapter<AudioBean> {

    public boolean editMode;

    public MusicAdapter() {
        this.editMode = false;
        addItemProvider(new StkSingleSpanProvider<>(88));
        addItemProvider(new MultiTypeItemProvider(this,6));
    }
}
