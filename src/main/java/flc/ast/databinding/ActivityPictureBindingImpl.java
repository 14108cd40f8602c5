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

/**
 * Binds the picture list screen's layout without any data variables. The constructor passes a
 * container, two image buttons, a recycler list and three text views to the base class.
 * invalidateAll marks the single dirty bit and requests a rebind, and the library's later call to
 * executeBindings clears that bit. hasPendingBindings reads the bit under the same lock, so it
 * stays true only in the window between those two calls.
 */
public class ActivityPictureBindingImpl extends ActivityPictureBinding {

    /**
     * Seven resource ids map to indexes 1 to 7 in layout order. For example, rv_picture is 6,
     * while the list view is bindings3 in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(R.id.iv_picture_back, 1);
        viewIds.put(R.id.pictureCancelBt, 2);
        viewIds.put(R.id.pictureDeleteBt, 3);
        viewIds.put(R.id.pictureEditBt, 4);
        viewIds.put(R.id.container, 5);
        viewIds.put(R.id.rv_picture, 6);
        viewIds.put(R.id.tv_picture_list_empty, 7);

    }

    public ActivityPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container bindings0, ImageView bindings1, ImageView bindings2, StkRecycleView bindings3, TextView bindings4, TextView bindings5, TextView bindings6) {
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
        return true;
    }

    /**
     * Always false, because no observable fields are registered, so no field change can mark this
     * binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
}
