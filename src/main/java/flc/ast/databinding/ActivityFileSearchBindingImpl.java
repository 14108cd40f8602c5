/*
 * Completes a binding for twelve views: an EditText, two images, four linear layouts, four
 * recycler views and a text. Unlike most bindings in this package, it takes no container. The
 * static table gives each view id an index, and a single dirty flag under the object's monitor
 * tracks pending rebinds: invalidateAll sets it and schedules a pass, and executeBindings clears
 * it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityFileSearchBindingImpl extends ActivityFileSearchBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twelve entries with indices 1 to 12, equal to the twelve constructor views;
        // R.id.container is not listed, matching the absence of a container parameter.
        sViewsWithIds.put(R.id.iv_file_search_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.ll_search_picture, 4);
        sViewsWithIds.put(R.id.rv_search_picture, 5);
        sViewsWithIds.put(R.id.ll_search_video, 6);
        sViewsWithIds.put(R.id.rv_search_video, 7);
        sViewsWithIds.put(R.id.ll_search_document, 8);
        sViewsWithIds.put(R.id.rv_search_document, 9);
        sViewsWithIds.put(R.id.ll_search_music, 10);
        sViewsWithIds.put(R.id.rv_search_music, 11);
        sViewsWithIds.put(R.id.tv_search_no_data, 12);
    }

    public ActivityFileSearchBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView imageView1, ImageView imageView2, LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout linearLayout4, StkRecycleView recycleView1,
            StkRecycleView recycleView2, StkRecycleView recycleView3, StkRecycleView recycleView4, TextView textView) {
        // The four linear layouts and four recycler views are forwarded by position, so their
        // order has to stay aligned with the superclass constructor.
        super(bindingComponent, root, editText, imageView1, imageView2, linearLayout1, linearLayout2, linearLayout3,
                linearLayout4, recycleView1, recycleView2, recycleView3, recycleView4, textView);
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
        // Any id and value are accepted and dropped, and the method reports true, because there
        // are no variables to hold them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
