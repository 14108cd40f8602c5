/*
 * Shows the collected package names and refills them from a background RxUtil load on each resume.
 * Tapping a row hands the package name to ApkDetailsActivity through its static field and starts
 * that screen. Tapping the delete icon removes the name from AeCollectManager and posts a task 500
 * ms later. Static accessors let the helper classes built with this activity reach the private
 * adapter and load method.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeCollectManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ApkCollAdapter;
import flc.ast.databinding.ActivityApkCollBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ApkCollActivity extends BaseAc<ActivityApkCollBinding> {

    private ApkCollAdapter collAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_apk_coll;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 0));
        mDataBinding.rvApkList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        collAdapter = new ApkCollAdapter();
        mDataBinding.rvApkList.setAdapter(collAdapter);
        // Both the row container and the delete icon are registered as child views, so their
        // clicks carry their own ids, which onItemClickCallback switches on.
        collAdapter.addChildClickViewIds(R.id.ll_apk_coll_item, R.id.iv_apk_coll_delete);
        collAdapter.setOnItemClickListener(this);
        collAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            // open the details page
            case R.id.ll_apk_coll_item:
                // ApkDetailsActivity reads this static field, not intent extras, so it must be set
                // before startActivity.
                ApkDetailsActivity.packageName = collAdapter.getItem(position);
                startActivity(ApkDetailsActivity.class);
                break;
            // remove from the collection
            case R.id.iv_apk_coll_delete:
                showDialog(getString(R.string.removing));
                AeCollectManager.getInstance().delPackageName(collAdapter.getItem(position));
                // The removing dialog stays up for the 500 ms delay. What happens next is up to
                // DelayedTaskRunnable.
                new Handler().postDelayed(new DelayedTaskRunnable(this, 0), 500);
                break;
        }
    }

    private void getApkData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new ApkCollLoadCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        getApkData();
    }

    /**
     * These static accessors give ApkCollLoadCallback and DelayedTaskRunnable, which are built
     * with this activity, access to its private members.
     */
    public static ApkCollAdapter getCollAdapter(ApkCollActivity activity) {
        return activity.collAdapter;
    }

    public static void reloadApkData(ApkCollActivity activity) {
        activity.getApkData();
    }
}
