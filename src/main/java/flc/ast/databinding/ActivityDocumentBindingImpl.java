/*
 * Completes a binding for seven views: a container, two images, a recycler view and three texts,
 * with no variables to bind. Each view id gets an index in the static table. A pending rebind is
 * marked by one flag under the object's monitor: invalidateAll sets it and schedules a pass,
 * hasPendingBindings reads it, and executeBindings resets it.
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

public class ActivityDocumentBindingImpl extends ActivityDocumentBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven entries with indices 1 to 7, matching the seven constructor views;
        // R.id.rv_document takes 6.
        sViewsWithIds.put(R.id.iv_document_back, 1);
        sViewsWithIds.put(R.id.tvDocumentCancel, 2);
        sViewsWithIds.put(R.id.tvDocumentDelete, 3);
        sViewsWithIds.put(R.id.llDocumentEdit, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.rv_document, 6);
        sViewsWithIds.put(R.id.tv_document_no_data, 7);
    }

    public ActivityDocumentBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView1, ImageView imageView2, StkRecycleView recycleView, TextView textView1,
            TextView textView2, TextView textView3) {
        super(bindingComponent, root, container, imageView1, imageView2, recycleView, textView1, textView2,
                textView3);
    }

    @Override
    public final void invalidateAll() {
        {
            synchronized(this) {
                // 0x1L is the only bit used; any nonzero value means a rebind is pending.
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
        // No observable fields are watched, so there is never a field change to act on.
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
