/*
 * Deletes one file or folder path chosen in LookFileActivity and then schedules a follow-up task.
 * doBackground does the deletion and emits one empty string, and accept reacts to that emission by
 * posting the task.
 */
package flc.ast.activity;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteFileCallback implements RxUtil.Callback<String> {
    public final LookFileActivity activity;
    public final String path;

    @Override
    public final void accept(String result) {
        // The emitted string is not used. The tag 6 and the 500 ms delay pick and time the
        // follow-up.
        new Handler().postDelayed(new DelayedTaskRunnable(this, 6), 500L);
    }

    public DeleteFileCallback(LookFileActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void doBackground(ObservableEmitter<String> emitter) {
        // The path is a file or folder path from the popup's bean.
        com.blankj.utilcode.util.FileUtils.delete(this.path);
        emitter.onNext("");
    }
}
