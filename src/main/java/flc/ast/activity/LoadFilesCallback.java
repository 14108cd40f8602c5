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
public final class LoadFilesCallback implements RxUtil.Callback {
    public final LookFileActivity activity;

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        LookFileActivity lookFileActivity = this.activity;
        // With an empty result the adapter is not cleared, only hidden.
        if (list.size() > 0) {
            LookFileActivity.getFileAdapter(lookFileActivity).setList(list);
            lookFileActivity.mDataBinding.rvFileList.setVisibility(View.VISIBLE);
            lookFileActivity.mDataBinding.llNoData.setVisibility(View.GONE);
            return;
        }
        lookFileActivity.mDataBinding.rvFileList.setVisibility(View.GONE);
        lookFileActivity.mDataBinding.llNoData.setVisibility(View.VISIBLE);
    }

    public LoadFilesCallback(LookFileActivity lookFileActivity) {
        this.activity = lookFileActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        List<MyFileBean> list = new ArrayList<>();
        File file = com.blankj.utilcode.util.FileUtils.getFileByPath(LookFileActivity.getFolderPath(activity));
        List<File> listFiles = com.blankj.utilcode.util.FileUtils.listFilesInDir(file, false);
        if (listFiles.size() > 0) {
            for (File fileA : listFiles) {
                list.add(new MyFileBean(fileA.getPath(), com.blankj.utilcode.util.UriUtils.file2Uri(fileA).toString(), fileA.getName(), FileSizeUtil.getFileSize(fileA)));
            }
        }
        // Always emits a list, possibly empty, never null.
        observableEmitter.onNext(list);
    }
}
