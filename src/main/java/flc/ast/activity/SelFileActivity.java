/*
 * Lets the user pick one file and returns its path to the caller. The static isZip chooses which
 * type strings are handed to SelFileLoadCallback. Loading starts behind the manage-storage
 * permission through SelFileGrantCallback and the static loadFileData entry. The chosen item's
 * path goes back under FilePath with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.ActivitySelFileBinding;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelFileActivity extends BaseAc<ActivitySelFileBinding> {
    /**
     * Set by the caller before launch: true selects the document type list and false the rar and
     * zip types. It is static, so it keeps its last value.
     */
    public static boolean isZip = false;
    private FileAdapter fileAdapter;

    public static FileAdapter getFileAdapter(SelFileActivity activity) {
        return activity.fileAdapter;
    }

    //获取文件数据
    private void getFileData() {
        // A fresh list for each load, handed whole to SelFileLoadCallback.
        ArrayList<String> list = new ArrayList<>();
        if (isZip) {
            list.add("application/doc");
            list.add("application/docx");
            list.add("application/xls");
            list.add("application/xlsx");
            list.add("application/ppt");
            list.add("application/pptx");
            list.add("application/pdf");
            list.add("application/txt");
        } else {
            list.add("application/rar");
            list.add("application/zip");
        }
        RxUtil.create(new SelFileLoadCallback(this, list));
    }

    //获取权限
    private void getPermission() {
        // The file list needs the manage-storage permission; SelFileGrantCallback receives the
        // grant.
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.file_permission))
            .callback(new SelFileGrantCallback(this))
            .request();
    }

    public static void loadFileData(SelFileActivity activity) {
        activity.getFileData();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new FinishOnClickListener(this, 17));
        mDataBinding.fileListView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        fileAdapter = new FileAdapter();
        mDataBinding.fileListView.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent();
        // Returns the tapped file's path to the caller and closes, so only one file can be chosen
        // per launch.
        intent.putExtra("FilePath", fileAdapter.getItem(position).getPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_file;
    }


}
