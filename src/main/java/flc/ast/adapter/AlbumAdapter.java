package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import flc.ast.bean.MyAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid of pictures or videos, with edit mode off at start.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {

    public boolean editMode;

    public AlbumAdapter() {
        this.editMode = false;
        addItemProvider(new StkSingleSpanProvider<>(90));
        // Gets this adapter so it can read editMode.
        addItemProvider(new MultiTypeItemProvider(this, 1));
    }
}
