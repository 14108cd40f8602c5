/*
 * Supplies the binding for an eight-view layout: a container, an image, a linear layout, a
 * recycler view and four texts, with nothing bound. Each view id takes an index in the static
 * table. A single flag under the object's monitor records pending work: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it.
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

public class ActivityFileZipBindingImpl extends ActivityFileZipBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight entries with indices 1 to 8, equal to the eight constructor views; R.id.rv_zip
        // takes 6 and R.id.tv_zip_finish takes 8.
        sViewsWithIds.put(R.id.iv_file_zip_back, 1);
        sViewsWithIds.put(R.id.tv_zip_title, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ll_zip_no_data, 4);
        sViewsWithIds.put(R.id.tv_zip_sel_file, 5);
        sViewsWithIds.put(R.id.rv_zip, 6);
        sViewsWithIds.put(R.id.tv_zip_tip, 7);
        sViewsWithIds.put(R.id.tv_zip_finish, 8);
    }

    public ActivityFileZipBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView, LinearLayout linearLayout, StkRecycleView recycleView, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        // The four TextView arguments are forwarded by position, so they must stay in the
        // superclass's parameter order.
        super(bindingComponent, root, container, imageView, linearLayout, recycleView, textView1, textView2,
                textView3, textView4);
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
        // No observable fields are watched, so no field change ever causes a rebind.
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
