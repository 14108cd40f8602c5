/*
 * Finishes the binding for a layout of fifteen views and no bound variables. The constructor hands
 * every view to the superclass, and the static table gives each view id its index. State is one
 * dirty flag read and written under the object's monitor: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings is true while it is set, and executeBindings resets it to zero, since
 * there are no values to push into views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent5Container;

public class ActivityApkDetailsBindingImpl extends ActivityApkDetailsBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // There are fifteen entries, indices 1 to 15, equal to the fifteen views the constructor
        // takes: one container, three images, one linear layout, two relative layouts and eight
        // texts.
        sViewsWithIds.put(R.id.iv_apk_details_back, 1);
        sViewsWithIds.put(R.id.iv_apk_details_icon, 2);
        sViewsWithIds.put(R.id.tv_apk_details_name, 3);
        sViewsWithIds.put(R.id.tv_apk_details_version, 4);
        sViewsWithIds.put(R.id.tv_apk_details_package, 5);
        sViewsWithIds.put(R.id.tv_apk_details_size, 6);
        sViewsWithIds.put(R.id.iv_apk_details_collect, 7);
        sViewsWithIds.put(R.id.tv_apk_details_install_time, 8);
        sViewsWithIds.put(R.id.ll_apk_details_path, 9);
        sViewsWithIds.put(R.id.tv_apk_path, 10);
        sViewsWithIds.put(R.id.rl_apk_details_share, 11);
        sViewsWithIds.put(R.id.rl_apk_details_export, 12);
        sViewsWithIds.put(R.id.container5, 13);
        sViewsWithIds.put(R.id.tv_apk_details_look, 14);
        sViewsWithIds.put(R.id.tv_apk_details_send, 15);
    }

    public ActivityApkDetailsBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container container,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8) {
        // Views are forwarded by position, so this argument order has to match the superclass
        // constructor's parameter order, or fields would receive the wrong views.
        super(bindingComponent, root, container, imageView1, imageView2, imageView3, linearLayout, relativeLayout1,
                relativeLayout2, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
                textView8);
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
        // Reports success for any id and value and stores nothing, because this class declares no
        // variables to hold them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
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
