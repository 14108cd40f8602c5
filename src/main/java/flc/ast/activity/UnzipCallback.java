package flc.ast.activity;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import stark.common.basic.utils.RxUtil;

/**
 * Extracts one archive into targetPath in the background, then bumps the item at itemPos.
 */
public final class UnzipCallback implements RxUtil.Callback {
    public final FileZipActivity activity;
    public final File file;
    public final String targetPath;

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String str = (String) obj;
        FileZipActivity fileZipActivity = this.activity;
        FileZipActivity.getZipAdapter(fileZipActivity).getItem(FileZipActivity.getItemPos(fileZipActivity)).progress = FileZipActivity.getRandomProgress(fileZipActivity);
        FileZipActivity.getZipAdapter(fileZipActivity).notifyItemChanged(FileZipActivity.getItemPos(fileZipActivity));
        // The follow-up with code 5 runs one second after the result arrives.
        new Handler().postDelayed(new DelayedTaskRunnable(this, 5), 1000L);
    }

    public UnzipCallback(FileZipActivity fileZipActivity, File file, String str) {
        this.activity = fileZipActivity;
        this.file = file;
        this.targetPath = str;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        try {
            com.blankj.utilcode.util.ZipUtils.unzipFile(this.file.getPath(), this.targetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Emits an empty string whether or not extraction failed, so accept cannot tell the two
        // apart.
        observableEmitter.onNext("");
    }
}
