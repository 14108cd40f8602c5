/*
 * Binds the storage overview layout. It has a search bar, an overall storage gauge with free,
 * total, used and remaining labels, and five category rows for pictures, video, documents, music
 * and apps. Each category row has a size label, a count label and a bar. All 29 views go to the
 * base class, and no data is bound. invalidateAll sets one dirty bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, all under this object's lock.
 */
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

import flc.ast.R;
import flc.ast.utils.MyProgressBar;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkEvent1Container;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    /**
     * 29 ids map to indexes 1 to 29 in layout order. After the five storage entries (4 to 9), each
     * category takes four consecutive indexes: row layout, size, count and bar. For example,
     * document is 18 to 21 and app is 26 to 29.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(R.id.iv_file_mode, 1);
        viewIds.put(R.id.et_search, 2);
        viewIds.put(R.id.search_view, 3);
        viewIds.put(R.id.container, 4);
        viewIds.put(R.id.pb_storage, 5);
        viewIds.put(R.id.tv_free, 6);
        viewIds.put(R.id.tv_total, 7);
        viewIds.put(R.id.tv_used, 8);
        viewIds.put(R.id.tv_remaining, 9);
        viewIds.put(R.id.picture_layout, 10);
        viewIds.put(R.id.tv_picture_total_size, 11);
        viewIds.put(R.id.tv_picture_num, 12);
        viewIds.put(R.id.sb_picture, 13);
        viewIds.put(R.id.video_layout, 14);
        viewIds.put(R.id.tv_video_total_size, 15);
        viewIds.put(R.id.tv_video_num, 16);
        viewIds.put(R.id.sb_video, 17);
        viewIds.put(R.id.document_layout, 18);
        viewIds.put(R.id.tv_doc_size, 19);
        viewIds.put(R.id.tv_doc_count, 20);
        viewIds.put(R.id.sb_doc, 21);
        viewIds.put(R.id.music_layout, 22);
        viewIds.put(R.id.tv_music_total_size, 23);
        viewIds.put(R.id.tv_music_num, 24);
        viewIds.put(R.id.sb_music, 25);
        viewIds.put(R.id.app_layout, 26);
        viewIds.put(R.id.tv_app_total_size, 27);
        viewIds.put(R.id.tv_app_num, 28);
        viewIds.put(R.id.sb_app, 29);

    }

    /**
     * Parameters are grouped by view type rather than layout order. The groups are 1 container, 1
     * edit text, 2 image views, 5 linear layouts, 1 circular progress view, 5 progress bars and 14
     * text views. That makes 29, one per id in the map.
     */
    public FragmentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkEvent1Container bindings0, EditText bindings1, ImageView bindings2, ImageView bindings3, LinearLayout bindings4, LinearLayout bindings5, LinearLayout bindings6, LinearLayout bindings7, LinearLayout bindings8, CircularProgressView bindings9, MyProgressBar bindings10, MyProgressBar bindings11, MyProgressBar bindings12, MyProgressBar bindings13, MyProgressBar bindings14, TextView bindings15, TextView bindings16, TextView bindings17, TextView bindings18, TextView bindings19, TextView bindings20, TextView bindings21, TextView bindings22, TextView bindings23, TextView bindings24, TextView bindings25, TextView bindings26, TextView bindings27, TextView bindings28) {
        super(bindingComponent, root, bindings0, bindings1, bindings2, bindings3, bindings4, bindings5, bindings6, bindings7, bindings8, bindings9, bindings10, bindings11, bindings12, bindings13, bindings14, bindings15, bindings16, bindings17, bindings18, bindings19, bindings20, bindings21, bindings22, bindings23, bindings24, bindings25, bindings26, bindings27, bindings28);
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

    /**
     * Always false, because the base was given no observable fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
}
