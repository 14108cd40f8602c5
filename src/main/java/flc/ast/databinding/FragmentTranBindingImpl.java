/*
 * Binds the transfer screen's layout: a mode button, transfer and manage actions, tabs for sent
 * and received items with their lists and counts, and a label for empty data. It binds no data
 * variables. Eleven views go to the base class. The dirty flag is raised by invalidateAll, which
 * then requests a rebind, and is lowered by the executeBindings that follows. hasPendingBindings
 * reads the flag in between, each access holding this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentTranBindingImpl extends FragmentTranBinding {

    /**
     * Eleven ids map to indexes 1 to 11 in layout order. The two lists are 9 and 10 here, but they
     * arrive as bindings4 and bindings5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(R.id.mode_view, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.transfer_view, 3);
        viewIds.put(R.id.tv_zip_count, 4);
        viewIds.put(R.id.manage_view, 5);
        viewIds.put(R.id.tv_tran_no_data, 6);
        viewIds.put(R.id.receive_tab, 7);
        viewIds.put(R.id.tv_record_count, 8);
        viewIds.put(R.id.rv_transfer, 9);
        viewIds.put(R.id.rv_receive, 10);
        viewIds.put(R.id.transfer_tab, 11);

    }

    /**
     * Parameters are grouped by type: 1 container, 1 image view, 2 linear layouts, 2 recycler
     * lists and 5 text views. That makes 11, one per id.
     */
    public FragmentTranBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container bindings0, ImageView bindings1, LinearLayout bindings2, LinearLayout bindings3, StkRecycleView bindings4, StkRecycleView bindings5, TextView bindings6, TextView bindings7, TextView bindings8, TextView bindings9, TextView bindings10) {
        super(bindingComponent, root, bindings0, bindings1, bindings2, bindings3, bindings4, bindings5, bindings6, bindings7, bindings8, bindings9, bindings10);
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
        return true;
    }

    /**
     * Always false, so only invalidateAll ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
}
