/*
 * Deletes every URI selected in PictureActivity through the content resolver, emits one value, and
 * then schedules a follow-up step half a second later.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;

import stark.common.basic.utils.RxUtil;

public final class PictureDeleteTask implements RxUtil.Callback<String> {
    public final PictureDeleteCallback callback;

    public PictureDeleteTask(PictureDeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(String s) {
        // new Handler() binds to the looper of the thread running accept, and the follow-up runs
        // 500 ms later.
        new Handler().postDelayed(new DelayedTaskRunnable(this, 9), 500L);
    }

    @Override
    public final void doBackground(@NonNull ObservableEmitter<String> emitter) {
        String str = "";
        // Reads the activity's live listUri, which must stay unchanged while this loop runs.
        Iterator it = PictureActivity.getListUri(this.callback.activity).iterator();
        while (it.hasNext()) {
            this.callback.activity.mContext.getContentResolver().delete(Uri.parse((String) it.next()),
                null, null);
        }
        emitter.onNext(str);
    }
}
