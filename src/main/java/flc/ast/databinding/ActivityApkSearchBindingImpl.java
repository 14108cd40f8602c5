/*
 * Completes the binding for a six-view layout made of a container, an EditText, two images, a
 * recycler view and a text. Views arrive through the constructor, and the static table assigns
 * each view id an index. One dirty flag under the object's monitor drives rebinding: invalidateAll
 * sets it and requests a pass, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityApkSearchBindingImpl extends ActivityApkSearchBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six entries with indices 1 to 6, one for each constructor view; R.id.et_apk_search takes
        // 2 and R.id.container5 takes 6.
        sViewsWithIds.put(R.id.iv_apk_search_back, 1);
        sViewsWithIds.put(R.id.et_apk_search, 2);
        sViewsWithIds.put(R.id.iv_apk_search_go, 3);
        sViewsWithIds.put(R.id.rv_search, 4);
        sViewsWithIds.put(R.id.tv_apk_search_no_data, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    public ActivityApkSearchBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container container,
            EditText editText, ImageView imageView1, ImageView imageView2, StkRecycleView recycleView,
            TextView textView) {
        super(bindingComponent, root, container, editText, imageView1, imageView2, recycleView, textView);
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
        // Returns true for any id and value and keeps nothing, because no variables exist here to
        // store them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // After this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
