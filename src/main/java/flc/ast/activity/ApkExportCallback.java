/*
 * Exports one installed app by its package name and reports the result with a toast. doBackground
 * asks the AeExporter singleton to export and emits the Boolean it returns. accept receives that
 * value, shows a success or failure message, and then closes the activity's dialog.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.apkextract.lib.model.AeExporter;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ApkExportCallback implements RxUtil.Callback<Boolean> {

    public final ApkDetailsActivity activity;
    public final String packageName;

    public ApkExportCallback(ApkDetailsActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Boolean export = AeExporter.getInstance().export(packageName);
        emitter.onNext(export);
    }

    @Override
    public void accept(Boolean export) {
        // A null or false result counts as a failure.
        if (export != null && export) {
            ToastUtils.showShort(activity.getString(R.string.export_success));
        } else {
            ToastUtils.showShort(activity.getString(R.string.export_failed));
        }
        // The dialog is dismissed after either toast, so it closes whether the export worked or
        // not.
        activity.dismissDialog();
    }
}
