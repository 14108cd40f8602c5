package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The largest binding here: twenty-five views with no bound variables, so the dirty flag is its
 * only state.
 */
public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-five entries with indices 1 to 25, one per constructor view: one container, seven
        // images, five linear layouts, five recycler views and seven texts. SparseIntArray keeps
        // its keys sorted, so insertion order is irrelevant; only the id-to-index pairs matter. A
        // repeated id would overwrite its earlier index and leave one view unmapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362256, 1);
        sViewsWithIds.put(2131363537, 2);
        sViewsWithIds.put(2131361967, 3);
        sViewsWithIds.put(2131363040, 4);
        sViewsWithIds.put(2131363531, 5);
        sViewsWithIds.put(2131362257, 6);
        sViewsWithIds.put(2131363041, 7);
        sViewsWithIds.put(2131363532, 8);
        sViewsWithIds.put(2131362258, 9);
        sViewsWithIds.put(2131363042, 10);
        sViewsWithIds.put(2131363533, 11);
        sViewsWithIds.put(2131362259, 12);
        sViewsWithIds.put(2131363043, 13);
        sViewsWithIds.put(2131363534, 14);
        sViewsWithIds.put(2131362260, 15);
        sViewsWithIds.put(2131363044, 16);
        sViewsWithIds.put(2131363535, 17);
        sViewsWithIds.put(2131362261, 18);
        sViewsWithIds.put(2131363240, 19);
        sViewsWithIds.put(2131363250, 20);
        sViewsWithIds.put(2131363239, 21);
        sViewsWithIds.put(2131363233, 22);
        sViewsWithIds.put(2131363234, 23);
        sViewsWithIds.put(2131363536, 24);
        sViewsWithIds.put(2131362262, 25);
    }

    public ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5, StkRecycleView recycleView1,
            StkRecycleView recycleView2, StkRecycleView recycleView3, StkRecycleView recycleView4,
            StkRecycleView recycleView5, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(bindingComponent, root, container, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
                recycleView1, recycleView2, recycleView3, recycleView4, recycleView5, textView1, textView2, textView3,
                textView4, textView5, textView6, textView7);
    }

    @Override
    public final void invalidateAll() {
        {
            synchronized(this) {
                // The flag is written under the lock because the long is also read and cleared
                // under it. requestRebind then runs outside the lock.
                mDirtyFlags = 0x1L;
            }
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag.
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
        // No expressions are evaluated, so resetting the flags is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
