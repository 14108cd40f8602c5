/*
 * Completes a fourteen-view binding that has no bound variables or observed fields. The
 * constructor forwards every view to the superclass in a fixed order. A single-bit dirty flag,
 * guarded by the object's monitor, carries the only state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without changing any view.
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

public class ActivityApkMoreBindingImpl extends ActivityApkMoreBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen entries with indices 1 to 14, one per view: one container, two images, one
        // linear layout, one relative layout and nine texts. Each class owns its own static map,
        // so R.id.tv_apk_path mapping to 10 here has no link to the same pair in
        // ActivityApkDetailsBindingImpl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_apk_more_back, 1);
        sViewsWithIds.put(R.id.iv_apk_more_icon, 2);
        sViewsWithIds.put(R.id.tv_apk_more_name, 3);
        sViewsWithIds.put(R.id.tv_apk_more_version, 4);
        sViewsWithIds.put(R.id.tv_apk_more_package, 5);
        sViewsWithIds.put(R.id.tv_apk_more_size, 6);
        sViewsWithIds.put(R.id.tv_apk_more_install_time, 7);
        sViewsWithIds.put(R.id.tv_apk_more_export_time, 8);
        sViewsWithIds.put(R.id.ll_apk_more_path, 9);
        sViewsWithIds.put(R.id.tv_apk_path, 10);
        sViewsWithIds.put(R.id.rl_apk_more_share, 11);
        sViewsWithIds.put(R.id.container5, 12);
        sViewsWithIds.put(R.id.tv_apk_more_install, 13);
        sViewsWithIds.put(R.id.tv_apk_more_delete, 14);
    }

    public ActivityApkMoreBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container container,
            ImageView imageView1, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        // Arguments go through positionally, so swapping two views of the same type would compile
        // yet bind each field to the wrong view.
        super(bindingComponent, root, container, imageView1, imageView2, linearLayout, relativeLayout, textView1,
                textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
    }

    @Override
    public final void invalidateAll() {
        {
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
        }
        // Called outside the synchronized block so the monitor is free while ViewDataBinding
        // schedules the rebind that ends in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after invalidateAll the flag is 1 and this returns true; once
            // executeBindings has set it to 0, this returns false.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is all the binding pass has to do, because no variables or expressions are
        // bound to these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
