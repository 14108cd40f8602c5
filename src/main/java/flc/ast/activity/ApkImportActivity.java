/*
 * Lists exported apks in a two-column grid, reloaded through ApkImportCallback on RxUtil every
 * time the screen resumes. A tap stores the tapped item in ApkMoreActivity's static info field and
 * starts that screen, which reads it in initData.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ApkImportAdapter;
import flc.ast.databinding.ActivityApkImportBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * 导入
 */
public class ApkImportActivity extends BaseAc<ActivityApkImportBinding> {

    private ApkImportAdapter importAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_apk_import;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 2));
        mDataBinding.rvApkList.setLayoutManager(new GridLayoutManager(mContext, 2));
        importAdapter = new ApkImportAdapter();
        mDataBinding.rvApkList.setAdapter(importAdapter);
        importAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This must come before startActivity because ApkMoreActivity reads the static info field
        // rather than intent extras.
        ApkMoreActivity.info = importAdapter.getItem(position);
        startActivity(ApkMoreActivity.class);
    }

    private void getApkData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new ApkImportCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        getApkData();
    }

    /**
     * Gives ApkImportCallback access to the private adapter so it can fill it.
     */
    public static ApkImportAdapter getImportAdapter(ApkImportActivity activity) {
        return activity.importAdapter;
    }
}
