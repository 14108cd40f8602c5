package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyProgressBar;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds 29 views, yet still has no variables and no observed fields.
 */
public class FragmentFileBindingImpl extends FragmentFileBinding {

    /**
     * Keys map to slots 1 through 29, each key once. SparseIntArray.put overwrites on a repeated
     * key, so a duplicate would silently drop a slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(2131362252, 1);
        viewIds.put(2131362041, 2);
        viewIds.put(2131362253, 3);
        viewIds.put(2131361967, 4);
        viewIds.put(2131363127, 5);
        viewIds.put(2131363523, 6);
        viewIds.put(2131363530, 7);
        viewIds.put(2131363538, 8);
        viewIds.put(2131363524, 9);
        viewIds.put(2131363035, 10);
        viewIds.put(2131363567, 11);
        viewIds.put(2131363566, 12);
        viewIds.put(2131363267, 13);
        viewIds.put(2131363045, 14);
        viewIds.put(2131363597, 15);
        viewIds.put(2131363596, 16);
        viewIds.put(2131363268, 17);
        viewIds.put(2131363030, 18);
        viewIds.put(2131363521, 19);
        viewIds.put(2131363520, 20);
        viewIds.put(2131363265, 21);
        viewIds.put(2131363034, 22);
        viewIds.put(2131363554, 23);
        viewIds.put(2131363553, 24);
        viewIds.put(2131363266, 25);
        viewIds.put(2131363029, 26);
        viewIds.put(2131363495, 27);
        viewIds.put(2131363493, 28);
        viewIds.put(2131363263, 29);

    }

    /**
     * Views are passed strictly by position. Several share a type (five LinearLayout, five
     * MyProgressBar, fourteen TextView), so a swap would still compile; keep the superclass order.
     */
    public FragmentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container bindings0, EditText bindings1, ImageView bindings2, ImageView bindings3, LinearLayout bindings4, LinearLayout bindings5, LinearLayout bindings6, LinearLayout bindings7, LinearLayout bindings8, CircularProgressView bindings9, MyProgressBar bindings10, MyProgressBar bindings11, MyProgressBar bindings12, MyProgressBar bindings13, MyProgressBar bindings14, TextView bindings15, TextView bindings16, TextView bindings17, TextView bindings18, TextView bindings19, TextView bindings20, TextView bindings21, TextView bindings22, TextView bindings23, TextView bindings24, TextView bindings25, TextView bindings26, TextView bindings27, TextView bindings28) {
        super(bindingComponent, root, bindings0, bindings1, bindings2, bindings3, bindings4, bindings5, bindings6, bindings7, bindings8, bindings9, bindings10, bindings11, bindings12, bindings13, bindings14, bindings15, bindings16, bindings17, bindings18, bindings19, bindings20, bindings21, bindings22, bindings23, bindings24, bindings25, bindings26, bindings27, bindings28);
    }

    @Override
    public final void executeBindings() {
        // No view is updated; resetting the flag is the whole pass.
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
            // Set before the rebind is requested, so the pending state is already visible.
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
        // Returning false means field changes never mark this binding dirty.
        return false;
    }
    
    
}
