/*
 * Binds the send file layout's single container through the base class. Its dirty flag is set by
 * invalidateAll before a rebind is requested, cleared by executeBindings, and read by
 * hasPendingBindings, all while holding this object's lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySendFileBindingImpl extends ActivitySendFileBinding {

    /**
     * Only 0 and 0x1 are ever stored here.
     */
    public long dirtyFlags;


    public ActivitySendFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, FrameLayout bindings0) {
        super(bindingComponent, root, bindings0);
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
        // Returns true for any id and discards the value, since nothing is bound.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
}
