/*
 * Deletes through the content resolver every document URI that DocumentActivity has collected,
 * then schedules follow-up work. The activity is reached through the grant callback, so this runs
 * only after DocumentDeleteGrantCallback's onGranted starts it.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class DocumentDeleteCallback implements RxUtil.Callback<String> {

    public final DocumentDeleteGrantCallback grantCallback;

    public DocumentDeleteCallback(DocumentDeleteGrantCallback callback) {
        this.grantCallback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        DocumentActivity activity = grantCallback.activity;
        List<String> listUri = DocumentActivity.getListUri(activity);
        for (String str : listUri) {
            Uri uri = Uri.parse(str);
            // The deleted-row count is ignored; a URI that removes nothing does not stop the loop.
            activity.mContext.getContentResolver().delete(uri, null, null);
        }
        emitter.onNext("");
    }

    @Override
    public void accept(String s) {
        // Posts DelayedTaskRunnable with code 1 after 500 ms on a Handler bound to the current
        // thread's Looper.
        new Handler().postDelayed(new DelayedTaskRunnable(this, 1), 500);
    }
}
