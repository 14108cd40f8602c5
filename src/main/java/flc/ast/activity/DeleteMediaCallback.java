package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Deletes every uri in the music activity's list through the content resolver, then posts code 8
 * after 500 ms.
 */
public final class DeleteMediaCallback implements RxUtil.Callback {
    public final MusicDeleteCallback holder;

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String str = (String) obj;
        new Handler().postDelayed(new DelayedTaskRunnable(this, 8), 500L);
    }

    public DeleteMediaCallback(MusicDeleteCallback musicDeleteCallback) {
        this.holder = musicDeleteCallback;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        MusicActivity musicActivity = this.holder.activity;
        for (String uri : (List<String>) MusicActivity.getListUri(musicActivity)) {
            // With no selection, each call targets exactly the row its uri names. The returned
            // counts are ignored.
            musicActivity.mContext.getContentResolver().delete(Uri.parse(uri), null, null);
        }
        observableEmitter.onNext("");
    }
}
