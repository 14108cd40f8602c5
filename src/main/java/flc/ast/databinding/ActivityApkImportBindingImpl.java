/*
 * Supplies the rebind bookkeeping for a four-view layout with nothing to bind. The static table
 * pairs each view id with an index, and mDirtyFlags, touched only inside synchronized(this) blocks
 * here, moves from 1 after invalidateAll back to 0 after executeBindings. hasPendingBindings
 * reports whether that cycle is still open.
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

public class ActivityApkImportBindingImpl extends ActivityApkImportBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four entries with indices 1 to 4, one for each constructor view; R.id.rv_import takes 2
        // and R.id.container5 takes 4.
        sViewsWithIds.put(R.id.iv_apk_import_back, 1);
        sViewsWithIds.put(R.id.rv_import, 2);
        sViewsWithIds.put(R.id.tv_apk_import_no_data, 3);
        sViewsWithIds.put(R.id.container5, 4);
    }

    public ActivityApkImportBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container container,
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use, so a
        // write made on another thread is seen here.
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
