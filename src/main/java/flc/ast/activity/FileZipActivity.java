/*
 * Runs zip or unzip jobs, one at a time, on files the user picks, with a list showing each file's
 * progress. The static isZip sets the mode for the whole screen: the titles, the adapter's edit
 * mode, the picker's mode, and whether compress or disCompress runs. A picked file is appended
 * with a random starting progress. If no job is running, itemPos moves to that file and a
 * background ZipCallback or UnzipCallback starts. Those callbacks read and write the private state
 * through the static accessors and raise the item at itemPos to a higher random progress.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ZipAdapter;
import flc.ast.databinding.ActivityFileZipBinding;

import entity.ZipItemBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class FileZipActivity extends BaseAc<ActivityFileZipBinding> {

    private ZipAdapter zipAdapter;
    /**
     * This is the index of the item whose job started last, and -1 means none. That way the first
     * job's increment gives index 0.
     */
    private int itemPos = -1;
    private List<ZipItemBean> listZip = new ArrayList<>();
    /**
     * True while no job is running. onActivityResult clears it when it starts a job, and the
     * finish button does nothing while it is false.
     */
    private boolean isCompCom = true;
    /**
     * Set before this screen starts, and read in initView and initData to fix the mode.
     */
    public static boolean isZip;

    @Override
    public int onCreate() {
        return R.layout.activity_file_zip;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvFinish.setOnClickListener(this);
        mDataBinding.tvSelFile.setOnClickListener(this);
        mDataBinding.rvZipList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        zipAdapter = new ZipAdapter();
        mDataBinding.rvZipList.setAdapter(zipAdapter);
        zipAdapter.setOnItemClickListener(this);
        zipAdapter.editMode = isZip;
    }

    private int getRandom(int max, int min) {
        Random random = new Random();
        // The result is min plus nextInt(max) taken modulo max - min + 1. With (90, 60) that is
        // 0..89 % 31 + 60, so 60..90. With (50, 20) it is 0..49 % 31 + 20, so 20..50.
        return random.nextInt(max) % (max - min + 1) + min;
    }

    // Accessors used by the background callbacks
    public static int getItemPos(FileZipActivity activity) {
        return activity.itemPos;
    }

    public static ZipAdapter getZipAdapter(FileZipActivity activity) {
        return activity.zipAdapter;
    }

    public static void setCompCom(FileZipActivity activity, boolean isCompCom) {
        activity.isCompCom = isCompCom;
    }

    public static void setItemPos(FileZipActivity activity, int itemPos) {
        activity.itemPos = itemPos;
    }

    public static void startCompress(FileZipActivity activity, String filePath) {
        activity.compress(filePath);
    }

    public static void startDisCompress(FileZipActivity activity, String filePath) {
        activity.disCompress(filePath);
    }

    public static int getRandomProgress(FileZipActivity activity) {
        // A finished job shows 60 to 90, which is always above the 20 to 50 that a new item starts
        // with.
        return activity.getRandom(90, 60);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker launched with request code 1002 is handled, and a pick that does not
        // return RESULT_OK changes nothing.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            String filePath = data.getStringExtra("FilePath");
            // An empty path adds no row and leaves the empty view as it was.
            if (filePath == null || TextUtils.isEmpty(filePath)) {
                return;
            }
            mDataBinding.llNoData.setVisibility(View.GONE);
            ZipItemBean bean = new ZipItemBean();
            bean.title = com.blankj.utilcode.util.FileUtils.getFileName(filePath);
            bean.size = com.blankj.utilcode.util.FileUtils.getSize(filePath);
            bean.path = filePath;
            bean.progress = getRandom(50, 20);
            listZip.add(bean);
            zipAdapter.setList(listZip);
            // A file picked while a job runs is only listed, not started, and itemPos stays where
            // it was.
            if (isCompCom) {
                isCompCom = false;
                itemPos += 1;
                if (isZip) {
                    compress(filePath);
                } else {
                    disCompress(filePath);
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // After removing an item, itemPos points at the new last index, or at -1 once the list is
        // empty, when the empty view shows again.
        listZip.remove(position);
        zipAdapter.setList(listZip);
        zipAdapter.notifyDataSetChanged();
        itemPos = listZip.size() - 1;
        if (listZip.size() == 0) {
            itemPos = -1;
            mDataBinding.llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_zip_finish:
                // The finish button is ignored while a compress or extract job is still running.
                if (!isCompCom) {
                    return;
                }
                finish();
                break;
            case R.id.tv_zip_sel_file:
            case R.id.ll_zip_no_data:
                // The picker reads the mode from its own static field, so it must be set before
                // the launch.
                SelFileActivity.isZip = isZip;
                startActivityForResult(new Intent(this, SelFileActivity.class), 1002);
                break;
        }
    }

    @Override
    public void initData() {
        if (isZip) {
            mDataBinding.tvTitle.setText(R.string.zip_title);
            mDataBinding.tvTip.setText(R.string.zip_tip);
            mDataBinding.tvSelFile.setText(R.string.choose_zip_files);
        } else {
            mDataBinding.tvTitle.setText(R.string.unzip_title);
            mDataBinding.tvTip.setText(R.string.unzip_tip);
            mDataBinding.tvSelFile.setText(R.string.choose_unzip_files);
        }
    }

    private void compress(String filePath) {
        // The output .zip path is generated inside ZipCallback, not here.
        RxUtil.create(new ZipCallback(this, filePath));
    }

    /**
     * Extracts into a folder named after the archive without its extension. For example, a.zip
     * goes to the external storage path plus /MyUnZip/a.
     */
    private void disCompress(String filePath) {
        //解压文件路径
        final String unzipPath = com.blankj.utilcode.util.PathUtils.getExternalStoragePath() + "/MyUnZip/" + com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(filePath);
        //zip路径
        final File file = com.blankj.utilcode.util.FileUtils.getFileByPath(filePath);
        RxUtil.create(new UnzipCallback(this, file, unzipPath));
    }
}
