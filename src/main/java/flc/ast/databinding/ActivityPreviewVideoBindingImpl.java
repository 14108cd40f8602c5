/*
 * Binds the video preview layout, which has a player, a play button, a seek bar and a time label,
 * and binds no data variables. Seven views go straight to the base class. The dirty flag moves
 * from 1, set by invalidateAll before it requests a rebind, back to 0 in executeBindings.
 * hasPendingBindings reads that flag under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPreviewVideoBindingImpl extends ActivityPreviewVideoBinding {

    /**
     * Seven ids map to indexes 1 to 7 in layout order. video_view is 2 here, but the VideoView is
     * the last constructor parameter, bindings6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;


    static {
        viewIds.put(R.id.iv_preview_video_back, 1);
        viewIds.put(R.id.video_view, 2);
        viewIds.put(R.id.playIv, 3);
        viewIds.put(R.id.shareView, 4);
        viewIds.put(R.id.videoDeleteView, 5);
        viewIds.put(R.id.sb_video, 6);
        viewIds.put(R.id.tv_preview_video_time, 7);

    }

    public ActivityPreviewVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView bindings0, ImageView bindings1, ImageView bindings2, ImageView bindings3, SeekBar bindings4, TextView bindings5, VideoView bindings6) {
        super(bindingComponent, root, bindings0, bindings1, bindings2, bindings3, bindings4, bindings5, bindings6);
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
            // Marks everything dirty. With no variables, 0x1 is the only bit ever used.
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
