/*
 * Deletes the image being previewed, then closes the preview. doBackground deletes
 * PreviewPictureActivity.imgUri through the content resolver and emits an empty string. accept
 * waits 500 ms and then runs DelayedTaskRunnable branch 10, which dismisses the dialog, shows a
 * toast, sets RESULT_OK and finishes.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeletePreviewPictureCallback implements RxUtil.Callback<String> {

    public final PreviewPictureGrantCallback owner;

    @Override
    public final void accept(String t) {
        // Handler() with no arguments binds to the looper of the thread that calls accept.
        new Handler().postDelayed(new DelayedTaskRunnable(this, 10), 500L);
    }

    @Override
    public void doBackground(@NonNull ObservableEmitter<String> emitter) {
        owner.activity.mContext.getContentResolver().delete(Uri.parse(PreviewPictureActivity.imgUri), null, null);
        // The empty string only signals that the delete finished; accept ignores its value.
        emitter.onNext("");
    }

    public DeletePreviewPictureCallback(PreviewPictureGrantCallback owner) {
        this.owner = owner;
    }
}
