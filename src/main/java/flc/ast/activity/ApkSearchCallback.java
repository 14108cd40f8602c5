package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.i;
import com.stark.apkextract.lib.model.AeUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Keeps only the user-installed packages whose app name contains the search text.
 */
public final class ApkSearchCallback implements RxUtil.Callback<List<String>> {

    public final ApkSearchActivity activity;

    public ApkSearchCallback(ApkSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        List<String> noSystemInstalledPackageNames = AeUtil.getNoSystemInstalledPackageNames();
        List<String> tmpList = new ArrayList<>();

        for (String packageName : noSystemInstalledPackageNames) {
            // The app name is matched, not the package name, and String.contains is
            // case-sensitive.
            String appName = i.o(packageName);
            // The search text is read again for every package.
            if (appName.contains(ApkSearchActivity.getSearchText(activity))) {
                tmpList.add(packageName);
            }
        }

        emitter.onNext(tmpList);
    }

    @Override
    public void accept(List<String> result) {
        activity.dismissDialog();
        // e shows the results and f the empty state; only one is visible at a time.
        if (result.size() > 0) {
            ApkSearchActivity.getAdapter(activity).setList(result);
            activity.mDataBinding.e.setVisibility(View.VISIBLE);
            activity.mDataBinding.f.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.e.setVisibility(View.GONE);
            activity.mDataBinding.f.setVisibility(View.VISIBLE);
        }
    }
}
