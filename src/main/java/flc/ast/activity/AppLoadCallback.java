/*
 * Turns the non-system installed package names from AeUtil into MyAppBean rows, hands a non-empty
 * list to the activity's app adapter and records on the activity whether any apps were found.
 */
package flc.ast.activity;

import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.bean.MyAppBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AppLoadCallback implements RxUtil.Callback<List<MyAppBean>> {

    public final FileTransferActivity activity;

    @Override
    public final void accept(List<MyAppBean> list) {
        // An empty list only clears the flag, so the adapter keeps whatever rows it already had.
        if (list.size() > 0) {
            FileTransferActivity.getAppAdapter(this.activity).setList(list);
            FileTransferActivity.setHaveApk(this.activity, true);
        } else {
            FileTransferActivity.setHaveApk(this.activity, false);
        }
    }

    public AppLoadCallback(FileTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<MyAppBean>> observableEmitter) {
        List arrayList = new ArrayList();
        List<String> noSystemInstalledPackageNames = AeUtil.getNoSystemInstalledPackageNames();
        // A null or empty name list still ends in an empty list being emitted, and a repeated name
        // gives a repeated row.
        if (noSystemInstalledPackageNames != null && noSystemInstalledPackageNames.size() > 0) {
            for (String packageName : noSystemInstalledPackageNames) {
                arrayList.add(new MyAppBean(packageName));
            }
        }
        observableEmitter.onNext(arrayList);
    }
}
