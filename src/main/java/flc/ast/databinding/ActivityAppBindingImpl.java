/*
 * Supplies the binding for a seven-view layout with no bound variables. Its constructor forwards
 * every view to the superclass, and a static table gives each view id its index. mDirtyFlags,
 * changed only under synchronized(this) here, records a pending rebind: invalidateAll sets it to 1
 * and asks for a pass, hasPendingBindings tests it, and executeBindings returns it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAppBindingImpl extends ActivityAppBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries with indices 1 to 7, matching one container, two images, one recycler view
        // and three texts. The map is per class, so R.id.rv_app is 6 here but 22 in
        // ActivityFileTransferBindingImpl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_back, 1);
        sViewsWithIds.put(R.id.tvAppCancel, 2);
        sViewsWithIds.put(R.id.tvAppSend, 3);
        sViewsWithIds.put(R.id.llAppEdit, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.rv_app, 6);
        sViewsWithIds.put(R.id.tv_app_list_empty, 7);
    }

    public ActivityAppBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView1, ImageView imageView2, StkRecycleView recycleView, TextView textView1,
            TextView textView2, TextView textView3) {
        // Views pass by position, so this order has to match the superclass constructor, or
        // same-typed views such as the three texts would land in each other's fields.
        super(bindingComponent, root, container, imageView1, imageView2, recycleView, textView1, textView2,
                textView3);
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
        synchronized(this) {
            // Any nonzero value counts as pending; in practice only 0x1L is set here, so the
            // result tracks whether invalidateAll has run since the last executeBindings.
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
        // With no observable fields registered, nothing ever reaches this method with a change
        // that needs a rebind.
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
