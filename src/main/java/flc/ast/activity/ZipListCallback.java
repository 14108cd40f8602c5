/*
 * Lists the direct entries of the MyZip folder under external storage as MyFileBean records and
 * hands them to FileManageActivity's callGetUnZipRecord. Nothing is shown here; UnzipListCallback
 * merges records of this kind with the MyUnZip entries and decides between the list and the empty
 * view.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.bean.MyFileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import util.FileSizeUtil;

public final class ZipListCallback implements RxUtil.Callback<List<MyFileBean>> {

    public final FileManageActivity activity;

    public ZipListCallback(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<MyFileBean>> emitter) {
        List<MyFileBean> zipRecords = new ArrayList<>();
        File file = FileUtils.getFileByPath(PathUtils.getExternalStoragePath() + "/MyZip");
        List<File> filesInDir = FileUtils.listFilesInDir(file, false);
        if (filesInDir.size() > 0) {
            for (File f : filesInDir) {
                // Each entry records its path, file uri, name and a size from FileSizeUtil.
                zipRecords.add(new MyFileBean(f.getPath(), UriUtils.file2Uri(f).toString(), f.getName(), FileSizeUtil.getFileSize(f)));
            }
        }
        emitter.onNext(zipRecords);
    }

    @Override
    public void accept(List<MyFileBean> myFileBeans) {
        // This call is made even when the list is empty, so no empty check happens at this step.
        FileManageActivity.callGetUnZipRecord(activity, myFileBeans);
    }
}
