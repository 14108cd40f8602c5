package flc.ast.activity;

import android.view.View;

import flc.ast.bean.MyFileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import util.FileSizeUtil;

/**
 * Lists the entries of the activity's folder in the background and shows them, or the empty view
 * when there are none.
 */
public final class LoadFilesCallback implements RxUtil.Callback<List<MyFileBean>> {
    public final LookFileActivity activity;

    @Override
    public final void accept(List<MyFileBean> list) {
        // With an empty result the adapter is not cleared, only hidden.
        if (list.size() > 0) {
            LookFileActivity.getFileAdapter(activity).setList(list);
            activity.mDataBinding.rvFileList.setVisibility(View.VISIBLE);
            activity.mDataBinding.llNoData.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.rvFileList.setVisibility(View.GONE);
        activity.mDataBinding.llNoData.setVisibility(View.VISIBLE);
    }

    public LoadFilesCallback(LookFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<MyFileBean>> emitter) {
        List<MyFileBean> list = new ArrayList<>();
        File file = com.blankj.utilcode.util.FileUtils.getFileByPath(LookFileActivity.getFolderPath(activity));
        List<File> listFiles = com.blankj.utilcode.util.FileUtils.listFilesInDir(file, false);
        if (listFiles.size() > 0) {
            for (File fileA : listFiles) {
                list.add(new MyFileBean(fileA.getPath(), com.blankj.utilcode.util.UriUtils.file2Uri(fileA).toString(), fileA.getName(), FileSizeUtil.getFileSize(fileA)));
            }
        }
        // Always emits a list, possibly empty, never null.
        emitter.onNext(list);
    }
}
