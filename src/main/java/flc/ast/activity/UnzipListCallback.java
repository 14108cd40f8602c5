/*
 * Builds FileManageActivity's file list from the entries of the MyUnZip folder plus the records
 * passed in. doBackground turns each direct entry of that folder into a MyFileBean and emits the
 * list. accept shows the unzip entries followed by the passed records, or shows the empty view
 * when both are empty.
 */
package flc.ast.activity;

import android.view.View;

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

public final class UnzipListCallback implements RxUtil.Callback<List<MyFileBean>> {

    public final FileManageActivity activity;
    /**
     * These records are shown after the unzip entries; ZipListCallback's results reach the
     * activity's callGetUnZipRecord in this form.
     */
    public final List<MyFileBean> existingFiles;

    public UnzipListCallback(FileManageActivity activity, List<MyFileBean> fileBeans) {
        this.activity = activity;
        existingFiles = fileBeans;
    }

    @Override
    public void doBackground(ObservableEmitter<List<MyFileBean>> emitter) {
        List<MyFileBean> unzipRecords = new ArrayList<>();
        File file = FileUtils.getFileByPath(PathUtils.getExternalStoragePath() + "/MyUnZip");
        // With false, only the folder's direct entries are listed, not the contents of its
        // subfolders.
        List<File> filesInDir = FileUtils.listFilesInDir(file, false);
        if (filesInDir.size() > 0) {
            for (File f : filesInDir) {
                // Each entry records its path, file uri, name and a size from FileSizeUtil.
                unzipRecords.add(new MyFileBean(f.getPath(), UriUtils.file2Uri(f).toString(), f.getName(), FileSizeUtil.getFileSize(f)));
            }
        }
        emitter.onNext(unzipRecords);
    }

    @Override
    public void accept(List<MyFileBean> unzipRecords) {
        // The empty view appears only when both lists are empty; for example, 0 passed records and
        // 2 unzip entries still shows the 2.
        if (existingFiles.size() <= 0 && unzipRecords.size() <= 0) {
            activity.mDataBinding.rvFileList.setVisibility(View.GONE);
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            // The order is unzip entries first, then the passed records; for example, [u1] plus
            // [z1, z2] gives [u1, z1, z2].
            unzipRecords.addAll(existingFiles);
            FileManageActivity.getFileAdapter(activity).setList(unzipRecords);
            activity.mDataBinding.rvFileList.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        }
    }
}
