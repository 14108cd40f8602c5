/*
 * Binds the file picker layout and passes its three views to the base class. Binding itself
 * reduces to a dirty flag guarded by this object's lock. invalidateAll raises the flag and
 * requests a rebind, the resulting executeBindings lowers it, and hasPendingBindings reports
 * whether it is raised.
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

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelFileBindingImpl extends ActivitySelFileBinding {

    /**
     * Three ids map to 1 to 3. Here layout order matches constructor order: back is bindings0,
     * list is bindings1 and the empty label is bindings2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(R.id.iv_sel_file_back, 1);
        viewIds.put(R.id.rv_sel_file, 2);
        viewIds.put(R.id.tv_sel_file_no_data, 3);

    }

    public ActivitySelFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView bindings0, StkRecycleView bindings1, TextView bindings2) {
        super(bindingComponent, root, bindings0, bindings1, bindings2);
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
     * Always false, because no observable fields were registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
}
