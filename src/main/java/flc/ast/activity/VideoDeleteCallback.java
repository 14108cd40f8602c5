/*
 * Deletes every selected video for VideoActivity. doBackground deletes each uri in the activity's
 * listUri through the content resolver and emits an empty string. accept waits 500 ms and then
 * runs DelayedTaskRunnable index 13, which dismisses the dialog, ends edit mode and reloads.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class VideoDeleteCallback implements RxUtil.Callback<String> {

    public final VideoDeleteGrantCallback owner;

    @Override
    public final void accept(String t) {
        new Handler().postDelayed(new DelayedTaskRunnable(this, 13), 500L);
    }

    @Override
    public void doBackground(@NonNull ObservableEmitter<String> emitter) {
        VideoActivity videoActivity = owner.activity;
        // Reads listUri directly rather than a copy, so the selection must stay unchanged until
        // endEdit clears it in the delayed step.
        for (String uri : VideoActivity.getUris(videoActivity)) {
            videoActivity.mContext.getContentResolver().delete(Uri.parse(uri), null, null);
        }
        // The empty string only signals that all deletions finished.
        emitter.onNext("");
    }

    public VideoDeleteCallback(VideoDeleteGrantCallback owner) {
        this.owner = owner;
    }
}
