/*
 * Completes a three-view binding with no container and no variables. The static table gives the
 * three view ids the indices 1 to 3. One dirty flag under the object's monitor tracks rebinding:
 * invalidateAll sets it and requests a pass, hasPendingBindings reads it, and executeBindings
 * resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityLookFileBindingImpl extends ActivityLookFileBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.rv_file takes 2 here but 5 in ActivityFileManageBindingImpl, because each class
        // builds its own table.
        sViewsWithIds.put(R.id.iv_look_file_back, 1);
        sViewsWithIds.put(R.id.rv_file, 2);
        sViewsWithIds.put(R.id.tv_look_file_no_data, 3);
    }

    public ActivityLookFileBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, imageView, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        {
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
        }
        // This is called after the synchronized block, so the rebind is scheduled without holding
        // the monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
