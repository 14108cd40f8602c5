/*
 * Binds the QR scanning layout with the same single-flag scheme as the other bindings, but
 * receives no views. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flc.ast.R;

public class ActivityScanQrBindingImpl extends ActivityScanQrBinding  {

    /**
     * Four ids map to indexes 1 to 4: flash toggle, camera surface, viewfinder overlay and file
     * picker.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(R.id.iv_scan_flash, 1);
        viewIds.put(R.id.surface_view, 2);
        viewIds.put(R.id.viewfinder_view, 3);
        viewIds.put(R.id.img_sel_file, 4);

    }

    /**
     * Takes only the component, the root and a local field count chosen by the caller, and passes
     * all three through unchanged.
     */
    public ActivityScanQrBindingImpl(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
}
