/*
 * Compresses one file into a newly generated .zip path under /MyZip for FileZipActivity and emits
 * whether it worked. accept then raises the item at itemPos to a random 60 to 90 progress and
 * schedules a follow-up task a second later.
 */
package flc.ast.activity;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class ZipCallback implements RxUtil.Callback<Boolean> {
    public final FileZipActivity activity;
    public final String path;

    @Override
    public final void accept(Boolean zipped) {
        // The progress update is the same whether zipped is true or false.
        FileZipActivity.getZipAdapter(activity).getItem(FileZipActivity.getItemPos(activity)).progress = FileZipActivity.getRandomProgress(activity);
        FileZipActivity.getZipAdapter(activity).notifyItemChanged(FileZipActivity.getItemPos(activity));
        new Handler().postDelayed(new DelayedTaskRunnable(this, 4), 1000L);
    }

    public ZipCallback(FileZipActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        // bRet stays false if either File is null or an IOException is thrown.
        boolean bRet = false;
        String outPath = FileUtil.generateFilePath("/MyZip", ".zip");
        try {
            File zipFile = com.blankj.utilcode.util.FileUtils.getFileByPath(this.path);
            File outFile = com.blankj.utilcode.util.FileUtils.getFileByPath(outPath);
            if (zipFile != null && outFile != null) {
                // bRet holds whatever zipFile reports for zipping this single file into outFile.
                bRet = com.blankj.utilcode.util.ZipUtils.zipFile(zipFile, outFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        emitter.onNext(bRet);
    }
}
