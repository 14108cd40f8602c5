/*
 * Binds the picture preview layout, passing its four views to the base class and keeping only a
 * one-bit dirty flag. invalidateAll sets the bit to 1 under the object's lock and then requests a
 * rebind. executeBindings later resets the bit to 0 without writing anything into the views.
 * hasPendingBindings is true only between those two steps.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPreviewPictureBindingImpl extends ActivityPreviewPictureBinding {

    /**
     * Indexes here follow layout order, not constructor order. The share button is 3 and the
     * delete button is 4, yet the constructor receives delete as bindings1 and share as bindings3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(R.id.iv_preview_picture_back, 1);
        viewIds.put(R.id.iv_preview_picture_image, 2);
        viewIds.put(R.id.pictureShareView, 3);
        viewIds.put(R.id.deleteView, 4);

    }

    /**
     * Views arrive as back, delete, picture, share, matching the base constructor's order.
     */
    public ActivityPreviewPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView bindings0, ImageView bindings1, ImageViewTouch bindings2, ImageView bindings3) {
        super(bindingComponent, root, bindings0, bindings1, bindings2, bindings3);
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
        // Accepts any variable id without storing it, because no variables exist to bind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
}
