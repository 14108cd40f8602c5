/*
 * Builds the list of user-installed apps for AppActivity. doBackground wraps each non-system
 * package name in a MyAppBean, keeping the source order, and emits the list. accept closes the
 * dialog, then fills the app adapter or shows the empty view.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.bean.MyAppBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AppListCallback implements RxUtil.Callback<List<MyAppBean>> {

    public final AppActivity activity;

    public AppListCallback(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<MyAppBean>> emitter) {
        List<MyAppBean> tmpList = new ArrayList<>();
        List<String> packageNames = AeUtil.getNoSystemInstalledPackageNames();
        // A null or empty package list gives an empty result, so the empty view tvNoData is shown.
        if (packageNames != null && packageNames.size() > 0) {
            for (String packageName : packageNames) {
                // One bean is made per package name, so a name repeated in the source list gives a
                // repeated row.
                tmpList.add(new MyAppBean(packageName));
            }
        }
        emitter.onNext(tmpList);
    }

    @Override
    public void accept(List<MyAppBean> myAppBeans) {
        // Dismissing before the branch closes the dialog on both outcomes.
        activity.dismissDialog();
        // rvAppList holds the list and tvNoData the empty view.
        if (myAppBeans.size() > 0) {
            // setList is skipped for an empty list, so earlier rows stay in the adapter while
            // rvAppList is hidden.
            AppActivity.getAppAdapter(activity).setList(myAppBeans);
            activity.mDataBinding.rvAppList.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvAppList.setVisibility(View.GONE);
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
