/*
 * Finishes the binding for a twenty-five-view layout: one container, seven images, five linear
 * layouts, five recycler views and seven texts, with no bound variables. The constructor forwards
 * all of them positionally to the superclass, and the static table gives each view id its index. A
 * single dirty flag, guarded by the object's monitor, handles rebinding: invalidateAll sets it and
 * requests a pass, hasPendingBindings checks it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twenty-five entries with indices 1 to 25, one for each constructor view. The map belongs
        // to this class alone, so R.id.container is 3 here, although R.id.container takes 5 in
        // ActivityAppBindingImpl.
        sViewsWithIds.put(R.id.iv_transfer_apk, 1);
        sViewsWithIds.put(R.id.tv_send, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ll_picture_tab, 4);
        sViewsWithIds.put(R.id.tv_tab_picture, 5);
        sViewsWithIds.put(R.id.iv_transfer_back, 6);
        sViewsWithIds.put(R.id.ll_video_tab, 7);
        sViewsWithIds.put(R.id.tv_tab_video, 8);
        sViewsWithIds.put(R.id.iv_transfer_contacts, 9);
        sViewsWithIds.put(R.id.ll_music_tab, 10);
        sViewsWithIds.put(R.id.tv_tab_music, 11);
        sViewsWithIds.put(R.id.iv_transfer_music, 12);
        sViewsWithIds.put(R.id.ll_apk_tab, 13);
        sViewsWithIds.put(R.id.tv_tab_apk, 14);
        sViewsWithIds.put(R.id.iv_transfer_picture, 15);
        sViewsWithIds.put(R.id.ll_contacts_tab, 16);
        sViewsWithIds.put(R.id.tv_tab_contacts, 17);
        sViewsWithIds.put(R.id.iv_transfer_video, 18);
        sViewsWithIds.put(R.id.rv_picture, 19);
        sViewsWithIds.put(R.id.rv_video, 20);
        sViewsWithIds.put(R.id.rv_music, 21);
        sViewsWithIds.put(R.id.rv_app, 22);
        sViewsWithIds.put(R.id.rv_contacts, 23);
        sViewsWithIds.put(R.id.tv_transfer_no_data, 24);
        sViewsWithIds.put(R.id.iv_transfer_scan, 25);
    }

    public ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5, StkRecycleView recycleView1,
            StkRecycleView recycleView2, StkRecycleView recycleView3, StkRecycleView recycleView4,
            StkRecycleView recycleView5, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // With seven images, five layouts, five recycler views and seven texts of repeated types,
        // a reordering here would still compile but mix up the fields, so the order must match the
        // superclass constructor.
        super(bindingComponent, root, container, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
                recycleView1, recycleView2, recycleView3, recycleView4, recycleView5, textView1, textView2, textView3,
                textView4, textView5, textView6, textView7);
    }

    @Override
    public final void invalidateAll() {
        {
            synchronized(this) {
                // Only the low bit is used; the whole binding is refreshed as one unit.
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
        boolean variableSet = true;
        // Reports true for every id and value while keeping nothing, because no variables are
        // declared.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero completes the pass; there are no expressions to write into the
            // views.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
