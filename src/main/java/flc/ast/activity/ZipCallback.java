package flc.ast.activity;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Zips one file into a new .zip under /MyZip in the background, then updates the item at itemPos.
 */
public final class ZipCallback implements RxUtil.Callback {
    public final FileZipActivity activity;
    public final String path;

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        FileZipActivity fileZipActivity = this.activity;
        // Bumps the item at itemPos to a random 60..90 progress. A follow-up with code 4 runs one
        // second later.
        FileZipActivity.getZipAdapter(fileZipActivity).getItem(FileZipActivity.getItemPos(fileZipActivity)).progress = FileZipActivity.getRandomProgress(fileZipActivity);
        FileZipActivity.getZipAdapter(fileZipActivity).notifyItemChanged(FileZipActivity.getItemPos(fileZipActivity));
        // new Handler() binds to the current thread's looper, so accept must run on a looper
        // thread.
        new Handler().postDelayed(new DelayedTaskRunnable(this, 4), 1000L);
    }

    public ZipCallback(FileZipActivity fileZipActivity, String str) {
        this.activity = fileZipActivity;
        this.path = str;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        boolean bRet = false;
        String outPath = FileUtil.generateFilePath("/MyZip", ".zip");
        try {
            File zipFile = com.blankj.utilcode.util.FileUtils.getFileByPath(this.path);
            File outFile = com.blankj.utilcode.util.FileUtils.getFileByPath(outPath);
            // If either File is null, nothing is written and the result stays false.
            if (zipFile != null && outFile != null) {
                bRet = com.blankj.utilcode.util.ZipUtils.zipFile(zipFile, outFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Emits exactly one Boolean, success or not.
        observableEmitter.onNext(Boolean.valueOf(bRet));
    }
}
