/*
 * Binds the video list screen's layout, with no data variables. The constructor passes a
 * container, two image views, a recycler list and three text views to the base class.
 * invalidateAll sets the one dirty bit and requests a rebind, and the library's call to
 * executeBindings clears it. hasPendingBindings reads the bit under the same lock, so it is true
 * only between those two calls.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    /**
     * Seven ids map to indexes 1 to 7 in layout order. For example, rv_video is 6, while the list
     * arrives as bindings3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(R.id.iv_video_back, 1);
        viewIds.put(R.id.tv_video_cancel, 2);
        viewIds.put(R.id.tv_video_delete, 3);
        viewIds.put(R.id.iv_video_edit, 4);
        viewIds.put(R.id.container, 5);
        viewIds.put(R.id.rv_video, 6);
        viewIds.put(R.id.tv_video_list_empty, 7);

    }

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container bindings0, ImageView bindings1, ImageView bindings2, StkRecycleView bindings3, TextView bindings4, TextView bindings5, TextView bindings6) {
        super(bindingComponent, root, bindings0, bindings1, bindings2, bindings3, bindings4, bindings5, bindings6);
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
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
}
