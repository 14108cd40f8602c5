/*
 * Binds the music list screen's layout through a class that holds no data variables. The
 * constructor hands seven views to the base class, and the binding methods do nothing but track
 * one dirty flag. invalidateAll sets the flag and asks the data binding library to rebind. That
 * rebind reaches executeBindings, which clears the flag, and hasPendingBindings reports whether it
 * is still set. Every read and write of the flag holds this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMusicBindingImpl extends ActivityMusicBinding {

    /**
     * Maps each view's resource id to an index from 1 to 7, with one entry per id. The indexes
     * follow layout order, not constructor order: container is 5 here but arrives as bindings0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(R.id.iv_music_back, 1);
        viewIds.put(R.id.cancelBt, 2);
        viewIds.put(R.id.deleteBt, 3);
        viewIds.put(R.id.editBt, 4);
        viewIds.put(R.id.container, 5);
        viewIds.put(R.id.rv_music, 6);
        viewIds.put(R.id.tv_music_list_empty, 7);

    }

    public ActivityMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container bindings0, ImageView bindings1, ImageView bindings2, StkRecycleView bindings3, TextView bindings4, TextView bindings5, TextView bindings6) {
        super(bindingComponent, root, bindings0, bindings1, bindings2, bindings3, bindings4, bindings5, bindings6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and keeps nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
}
