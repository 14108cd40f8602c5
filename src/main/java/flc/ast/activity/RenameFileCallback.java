package flc.ast.activity;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

/**
 * Renames the entry at the activity's selPath to newName in the background, then posts code 7
 * after one second.
 */
public final class RenameFileCallback implements RxUtil.Callback {
    public final LookFileActivity activity;
    public final String newName;

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String str = (String) obj;
        new Handler().postDelayed(new DelayedTaskRunnable(this, 7), 1000L);
    }

    public RenameFileCallback(LookFileActivity lookFileActivity, String str) {
        this.activity = lookFileActivity;
        this.newName = str;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        LookFileActivity lookFileActivity = this.activity;
        File file = com.blankj.utilcode.util.FileUtils.getFileByPath(LookFileActivity.getSelPath(lookFileActivity));
        boolean isFile = false;
        // Only an existing regular file keeps its suffix. Folders and missing paths get newName
        // unchanged.
        if (file != null && file.exists() && file.isFile()) {
            isFile = true;
        }
        String newName = this.newName;
        if (isFile) {
            String suffix = com.blankj.utilcode.util.FileUtils.getFileExtension(LookFileActivity.getSelPath(lookFileActivity));
            // newName "b" with suffix "txt" gives "b.txt". An empty suffix adds no dot.
            com.blankj.utilcode.util.FileUtils.rename(LookFileActivity.getSelPath(lookFileActivity), suffix.isEmpty() ? newName : newName + "." + suffix);
        } else {
            com.blankj.utilcode.util.FileUtils.rename(LookFileActivity.getSelPath(lookFileActivity), newName);
        }
        observableEmitter.onNext("");
    }
}
