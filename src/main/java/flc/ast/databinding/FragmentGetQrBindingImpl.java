/*
 * Binds the QR display layout, with a back button, the QR image and a hint label, passing the
 * three views to the base class. A single dirty flag is set by invalidateAll before a rebind
 * request, cleared by executeBindings, and read by hasPendingBindings, each under this object's
 * lock.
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

public class FragmentGetQrBindingImpl extends FragmentGetQrBinding {

    /**
     * Indexes are back 1, hint 2 and QR image 3. This is layout order, which differs from the
     * constructor's order of back, QR image, hint.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(R.id.iv_qr_back, 1);
        viewIds.put(R.id.tv_qr_hint, 2);
        viewIds.put(R.id.iv_qr_code, 3);

    }

    /**
     * bindings0 becomes backView and bindings1 becomes qrCodeView, following the base
     * constructor's order rather than field order.
     */
    public FragmentGetQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView bindings0, ImageView bindings1, TextView bindings2) {
        super(bindingComponent, root, bindings0, bindings1, bindings2);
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
        // Reports success for any variable and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
}
