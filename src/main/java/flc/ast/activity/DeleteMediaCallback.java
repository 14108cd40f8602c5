/*
 * Deletes every content uri that MusicActivity.getListUri returns for the holder's activity, using
 * that activity's content resolver, and then schedules a follow-up task half a second later.
 * doBackground emits a single empty string only after the whole loop has run.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteMediaCallback implements RxUtil.Callback<String> {
    public final MusicDeleteCallback holder;

    @Override
    public final void accept(String result) {
        new Handler().postDelayed(new DelayedTaskRunnable(this, 8), 500L);
    }

    public DeleteMediaCallback(MusicDeleteCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void doBackground(ObservableEmitter<String> emitter) {
        // The activity is reached through the holder, not passed in directly.
        MusicActivity musicActivity = this.holder.activity;
        for (String uri : MusicActivity.getListUri(musicActivity)) {
            // The null selection and arguments mean no where clause, so each uri is deleted as a
            // whole.
            musicActivity.mContext.getContentResolver().delete(Uri.parse(uri), null, null);
        }
        emitter.onNext("");
    }
}
