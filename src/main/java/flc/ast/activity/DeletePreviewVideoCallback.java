/*
 * Deletes the video being previewed, then closes the preview. doBackground deletes
 * PreviewVideoActivity.videoUri through the content resolver and emits an empty string. After a
 * 500 ms delay, DelayedTaskRunnable branch 12 dismisses the dialog, shows a toast, sets RESULT_OK
 * and finishes the activity.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeletePreviewVideoCallback implements RxUtil.Callback<String> {

    public final PreviewVideoGrantCallback owner;

    @Override
    public final void accept(String t) {
        new Handler().postDelayed(new DelayedTaskRunnable(this, 12), 500L);
    }

    @Override
    public void doBackground(@NonNull ObservableEmitter<String> emitter) {
        owner.activity.mContext.getContentResolver().delete(Uri.parse(PreviewVideoActivity.videoUri), null, null);
        // Only signals completion; the emitted value carries no data.
        emitter.onNext("");
    }

    public DeletePreviewVideoCallback(PreviewVideoGrantCallback owner) {
        this.owner = owner;
    }
}
