/*
 * Completes a binding whose layout has no bound variables. A static table records the index each
 * of four view ids takes, and a single dirty bit, guarded by the object's monitor, marks whether a
 * rebind is pending. invalidateAll sets the bit and schedules a rebind, hasPendingBindings reports
 * the bit, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityApkCollBindingImpl extends ActivityApkCollBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 4, one for each view the constructor receives; for example
        // R.id.rv_apk_coll takes 2 and R.id.container5 takes 4.
        sViewsWithIds.put(R.id.iv_apk_coll_back, 1);
        sViewsWithIds.put(R.id.rv_apk_coll, 2);
        sViewsWithIds.put(R.id.tv_apk_coll_no_data, 3);
        sViewsWithIds.put(R.id.container5, 4);
    }

    public ActivityApkCollBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container container,
            ImageView ivBack, StkRecycleView rvApkList, TextView tvNoData) {
        super(bindingComponent, root, container, ivBack, rvApkList, tvNoData);
    }

    @Override
    public final void invalidateAll() {
        {
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
        }
        // This runs after the lock is released, so the monitor is not held while ViewDataBinding
        // schedules the pass that later reaches executeBindings.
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
