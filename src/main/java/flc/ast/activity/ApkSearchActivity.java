/*
 * Searches apps by the text typed in the search box and shows matches in a two-column grid. The
 * search button copies the box text into searchText; when it is not empty, a loading dialog is
 * shown and ApkSearchCallback starts through RxUtil. Static accessors expose the search text and
 * the adapter to that callback. Tapping a result hands its package name to ApkDetailsActivity
 * through that class's static field.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ApkAdapter;
import flc.ast.databinding.ActivityApkSearchBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ApkSearchActivity extends BaseAc<ActivityApkSearchBinding> {
    private ApkAdapter apkAdapter;

    /**
     * Holds the text of the last search. It changes only when the search button is pressed, so
     * edits to the box alone do not change it.
     */
    private String searchText = "";

    @Override
    public int onCreate() {
        return R.layout.activity_apk_search;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 4));
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.rvApkList.setLayoutManager(new GridLayoutManager(mContext, 2));
        apkAdapter = new ApkAdapter();
        mDataBinding.rvApkList.setAdapter(apkAdapter);
        apkAdapter.setOnItemClickListener(this);
        apkAdapter.editMode = true;
    }

    @Override
    public void initData() {
        mDataBinding.etSearch.setText("");
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // search button
            case R.id.iv_apk_search_go:
                searchText = mDataBinding.etSearch.getText().toString();
                // Empty input such as "" only shows a toast and leaves the current results on
                // screen.
                if (TextUtils.isEmpty(searchText)) {
                    ToastUtils.showShort(R.string.please_enter_something);
                } else {
                    getApkData();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items are cast to String, so the adapter is expected to hold package names.
        ApkDetailsActivity.packageName = (String) adapter.getItem(position);
        startActivity(ApkDetailsActivity.class);
    }

    private void getApkData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new ApkSearchCallback(this));
    }

    public static ApkAdapter getApkAdapter(ApkSearchActivity activity) {
        return activity.apkAdapter;
    }

    public static String getSearchText(ApkSearchActivity activity) {
        return activity.searchText;
    }
}
