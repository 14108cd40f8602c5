/*
 * Extracts one archive into targetPath for FileZipActivity. It then sets the current list item to
 * a random progress of 60 to 90 and schedules a follow-up task a second later.
 */
package flc.ast.activity;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import stark.common.basic.utils.RxUtil;

public final class UnzipCallback implements RxUtil.Callback<String> {
    public final FileZipActivity activity;
    public final File file;
    public final String targetPath;

    @Override
    public final void accept(String result) {
        // itemPos is read when accept runs, so it names the item whose job started last.
        FileZipActivity.getZipAdapter(activity).getItem(FileZipActivity.getItemPos(activity)).progress = FileZipActivity.getRandomProgress(activity);
        FileZipActivity.getZipAdapter(activity).notifyItemChanged(FileZipActivity.getItemPos(activity));
        new Handler().postDelayed(new DelayedTaskRunnable(this, 5), 1000L);
    }

    public UnzipCallback(FileZipActivity activity, File file, String targetPath) {
        this.activity = activity;
        this.file = file;
        this.targetPath = targetPath;
    }

    @Override
    public final void doBackground(ObservableEmitter<String> emitter) {
        try {
            com.blankj.utilcode.util.ZipUtils.unzipFile(this.file.getPath(), this.targetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        emitter.onNext("");
    }
}
