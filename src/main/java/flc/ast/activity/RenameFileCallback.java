/*
 * Renames the path chosen in LookFileActivity to the name typed in its dialog, then schedules a
 * follow-up task one second later. The target is read from the activity's selPath during
 * doBackground, so selPath must be set before this runs.
 */
package flc.ast.activity;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

public final class RenameFileCallback implements RxUtil.Callback<String> {
    public final LookFileActivity activity;
    public final String newName;

    @Override
    public final void accept(String result) {
        new Handler().postDelayed(new DelayedTaskRunnable(this, 7), 1000L);
    }

    public RenameFileCallback(LookFileActivity activity, String newName) {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public final void doBackground(ObservableEmitter<String> emitter) {
        File file = com.blankj.utilcode.util.FileUtils.getFileByPath(LookFileActivity.getSelPath(activity));
        boolean isFile = false;
        // A regular file keeps its extension. A folder, or a path that no longer exists, is
        // renamed to the bare new name.
        if (file != null && file.exists() && file.isFile()) {
            isFile = true;
        }
        if (isFile) {
            String suffix = com.blankj.utilcode.util.FileUtils.getFileExtension(LookFileActivity.getSelPath(activity));
            // newName "b" with suffix "txt" gives "b.txt". An empty suffix adds no dot.
            com.blankj.utilcode.util.FileUtils.rename(LookFileActivity.getSelPath(activity), suffix.isEmpty() ? newName : newName + "." + suffix);
        } else {
            com.blankj.utilcode.util.FileUtils.rename(LookFileActivity.getSelPath(activity), newName);
        }
        // The same empty string is emitted whatever rename returned.
        emitter.onNext("");
    }
}
