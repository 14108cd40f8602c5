/*
 * Loads the collected package names for ApkCollActivity and shows them. doBackground asks the
 * AeCollectManager singleton for the collected names and emits that list. accept closes the
 * activity's dialog. It then either hands a non-empty list to the collection adapter and shows the
 * list view, or hides the list and shows the no-data text.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.stark.apkextract.lib.model.AeCollectManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ApkCollLoadCallback implements RxUtil.Callback<List<String>> {

    public final ApkCollActivity activity;

    @Override
    public final void accept(List<String> list) {
        // The dialog is dismissed before the branch, so it closes for both an empty and a
        // non-empty result.
        activity.dismissDialog();
        if (list.size() > 0) {
            ApkCollActivity.getCollAdapter(activity).setList(list);
            activity.mDataBinding.rvApkList.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            // For an empty list the adapter keeps whatever items it held before; only the
            // visibility of the two views changes.
            activity.mDataBinding.rvApkList.setVisibility(View.GONE);
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doBackground(@NonNull ObservableEmitter<List<String>> emitter) {
        emitter.onNext(AeCollectManager.getInstance().getCollectPackageNames());
    }

    public ApkCollLoadCallback(ApkCollActivity activity) {
        this.activity = activity;
    }
}
