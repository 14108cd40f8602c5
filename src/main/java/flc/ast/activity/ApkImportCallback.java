/*
 * Loads the list of exported APKs and shows it in ApkImportActivity. doBackground fetches the
 * export infos from the AeExporter singleton and emits them unchanged. accept closes the dialog,
 * then either fills the import adapter or switches to the empty view.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.apkextract.lib.model.AeExporter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ApkImportCallback implements RxUtil.Callback<List<AeExportInfo>> {

    public final ApkImportActivity activity;

    public ApkImportCallback(ApkImportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<AeExportInfo>> emitter) {
        emitter.onNext(AeExporter.getInstance().getExportInfos());
    }

    @Override
    public void accept(List<AeExportInfo> exportInfos) {
        // The dialog is dismissed before the branch, so it closes for both empty and non-empty
        // results.
        activity.dismissDialog();
        // rvApkList holds the list and tvNoData the empty view; an empty result hides the list.
        if (exportInfos.size() > 0) {
            // setList runs only when there are rows; on an empty result the adapter keeps its
            // previous content, but the list is hidden.
            ApkImportActivity.getImportAdapter(activity).setList(exportInfos);
            activity.mDataBinding.rvApkList.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvApkList.setVisibility(View.GONE);
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
