/*
 * Finds user-installed apps whose display name contains the activity's search text. doBackground
 * goes through the non-system package names in order, looks up each app's name, and keeps the
 * package names that match. accept closes the dialog and shows the matches or the empty view.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.stark.apkextract.lib.model.AeUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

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
            String appName = AppUtils.getAppName(packageName);
            // The match is a case-sensitive substring test, so an empty search text keeps every
            // app. For example, "Cam" matches "Camera" but not "camera". The search text is read
            // again for each package.
            if (appName.contains(ApkSearchActivity.getSearchText(activity))) {
                tmpList.add(packageName);
            }
        }

        // The emitted list holds package names, not app names, so the adapter gets package names.
        emitter.onNext(tmpList);
    }

    @Override
    public void accept(List<String> result) {
        activity.dismissDialog();
        // rvApkList shows the results and tvNoData the empty state; only one is visible at a time.
        if (result.size() > 0) {
            // The adapter is updated only when there are matches; an empty result leaves old rows
            // in it, but they are hidden.
            ApkSearchActivity.getApkAdapter(activity).setList(result);
            activity.mDataBinding.rvApkList.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvApkList.setVisibility(View.GONE);
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
