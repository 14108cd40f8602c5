/*
 * Finishes a six-view binding with no variables and no observed fields. The constructor passes the
 * container, an image, two linear layouts, a recycler view and a text to the superclass by
 * position. State is one dirty flag, accessed under the object's monitor, that invalidateAll sets
 * before requesting a rebind and executeBindings clears, with hasPendingBindings reporting it in
 * between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityFileManageBindingImpl extends ActivityFileManageBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six entries with indices 1 to 6: one container, one image, two linear layouts, one
        // recycler view and one text. Because maps are per class, R.id.rv_file is 5 here but 2 in
        // ActivityLookFileBindingImpl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_file_manage_back, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tv_unzip, 3);
        sViewsWithIds.put(R.id.tv_zip, 4);
        sViewsWithIds.put(R.id.rv_file, 5);
        sViewsWithIds.put(R.id.tv_file_manage_no_data, 6);
    }

    public ActivityFileManageBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2, StkRecycleView recycleView,
            TextView textView) {
        // Both LinearLayout arguments share a type, so swapping them would still compile but bind
        // each field to the other layout.
        super(bindingComponent, root, container, imageView, linearLayout1, linearLayout2, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        {
            synchronized(this) {
                // Setting the bit inside the lock means a concurrent hasPendingBindings sees
                // either the old or the new value, never a partial update.
                mDirtyFlags = 0x1L;
            }
        }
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
        // Returns false because no observable fields exist to trigger a rebind.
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
