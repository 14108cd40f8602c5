package flc.ast.activity;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Deletes one path in the background. The follow-up with code 6 is posted 500 ms later.
 */
public final class DeleteFileCallback implements RxUtil.Callback {
    public final LookFileActivity activity;
    public final String path;

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String str = (String) obj;
        new Handler().postDelayed(new DelayedTaskRunnable(this, 6), 500L);
    }

    public DeleteFileCallback(LookFileActivity lookFileActivity, String str) {
        this.activity = lookFileActivity;
        this.path = str;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The delete result is discarded, and an empty string is emitted either way.
        com.blankj.utilcode.util.FileUtils.delete(this.path);
        observableEmitter.onNext("");
    }
}
