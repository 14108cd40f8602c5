/*
 * Deletes the file at the given path for FileManageActivity, then schedules follow-up work after a
 * delay.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FileDeleteCallback implements RxUtil.Callback<String> {

    public final FileManageActivity activity;
    public final String path;

    public FileDeleteCallback(FileManageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // The delete result is ignored, so accept behaves the same whether or not the file was
        // removed.
        FileUtils.delete(path);
        emitter.onNext("");
    }

    @Override
    public void accept(String s) {
        // Posts DelayedTaskRunnable with code 2 after 500 ms on a Handler tied to the current
        // thread's Looper.
        new Handler().postDelayed(new DelayedTaskRunnable(this, 2), 500);
    }
}
