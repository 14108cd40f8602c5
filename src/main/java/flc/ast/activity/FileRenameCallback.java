/*
 * Renames the file that FileManageActivity has selected, then schedules follow-up work after a
 * delay. The path comes from getSelPath, so it has to be set before this runs, as the rename menu
 * entry does.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

public final class FileRenameCallback implements RxUtil.Callback<String> {

    public final FileManageActivity activity;
    public final String newName;

    public FileRenameCallback(FileManageActivity activity, String newName) {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // isFile stays false for a missing path or a directory, and those are renamed to newName
        // exactly.
        boolean isFile = false;
        File file = FileUtils.getFileByPath(FileManageActivity.getSelPath(activity));
        if (file != null && file.exists() && file.isFile()) {
            isFile = true;
        }
        // For an existing regular file with an extension, "." plus fileExt is appended to newName;
        // otherwise newName is used as it is.
        if (isFile) {
            String fileExt = FileUtils.getFileExtension(FileManageActivity.getSelPath(activity));
            // For example, path "/a/report.pdf" with newName "summary" gives "summary.pdf", while
            // "/a/notes" with "summary" gives "summary".
            FileUtils.rename(FileManageActivity.getSelPath(activity), fileExt.isEmpty() ? newName : newName + "." + fileExt);
        } else {
            FileUtils.rename(FileManageActivity.getSelPath(activity), newName);
        }
        emitter.onNext("");
    }

    @Override
    public void accept(String s) {
        // Posts DelayedTaskRunnable with code 3 after 1000 ms on a Handler tied to the current
        // thread's Looper.
        new Handler().postDelayed(new DelayedTaskRunnable(this, 3), 1000);
    }
}
