/*
 * Drives the file page: it shows internal storage totals and a colored usage bar, starts one
 * background scan per media category, and opens category, search and mode screens on click. Each
 * time the page resumes, setStorageData reads StatFs and fills the storage texts. It then hands
 * the used byte count to five scan callbacks, which write their counts, sizes and share bars back
 * into this fragment's binding.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.AppActivity;
import flc.ast.activity.DocumentActivity;
import flc.ast.activity.FileSearchActivity;
import flc.ast.activity.MusicActivity;
import flc.ast.activity.PictureActivity;
import flc.ast.activity.VideoActivity;
import flc.ast.databinding.FragmentFileBinding;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding>
{
    @Override
    public int onCreate()
    {
        return R.layout.fragment_file;
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statView);
        mDataBinding.modeView.setOnClickListener(this);
        mDataBinding.searchView.setOnClickListener(this);
        mDataBinding.appLayout.setOnClickListener(this);
        mDataBinding.documentLayout.setOnClickListener(this);
        mDataBinding.musicLayout.setOnClickListener(this);
        mDataBinding.pictureLayout.setOnClickListener(this);
        mDataBinding.videoLayout.setOnClickListener(this);
    }

    @Override
    public int getPageType()
    {
        return 3;
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onClickCallback(View view)
    {
        switch(view.getId()) {
            case R.id.app_layout:
                startActivity(AppActivity.class);
                break;
            case R.id.document_layout:
                startActivity(DocumentActivity.class);
                break;
            case R.id.music_layout:
                startActivity(MusicActivity.class);
                break;
            case R.id.picture_layout:
                startActivity(PictureActivity.class);
                break;
            case R.id.video_layout:
                startActivity(VideoActivity.class);
                break;
            case R.id.iv_file_mode:
                // Broadcasts ACTION_MODE with no extras; this fragment does nothing else for the
                // mode change.
                mContext.sendBroadcast(new Intent("ACTION_MODE"));
                break;
            case R.id.search_view:
                String searchStr = mDataBinding.searchInput.getText().toString();
                // Empty input shows a toast and returns before any activity starts.
                if (TextUtils.isEmpty(searchStr)) {
                    ToastUtils.showShort(R.string.search_input);
                    return;
                }
                // The query is passed through a static field rather than an Intent extra, and it
                // is set before startActivity.
                FileSearchActivity.searchText = searchStr;
                startActivity(FileSearchActivity.class);
                break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Clears the search box and recomputes storage and all category scans on every return to
        // the page, so the counts reflect files added or removed elsewhere.
        mDataBinding.searchInput.setText("");
        setStorageData();
    }

    private void setStorageData()
    {
        // Reads the total and available bytes of internal storage; used is the difference, so the
        // free and remaining texts below both equal the available bytes.
        StatFs statFs = StorageUtil.getInternalMemory();
        long usedSize = statFs.getTotalBytes() - statFs.getAvailableBytes();
        long totalSize = statFs.getTotalBytes();
        // Usage percent is computed in float and then truncated: 96 GB used of 128 GB gives 75.0,
        // so 75, which selects the color75 band.
        int progress = (int) ((statFs.getTotalBytes() - statFs.getAvailableBytes()) * 100.0F / statFs.getTotalBytes());
        mDataBinding.storageProgress.setProgress(progress);
        mDataBinding.totalText.setText(getString(R.string.total) + ConvertUtils.byte2FitMemorySize(totalSize, 0));
        mDataBinding.usedText.setText(ConvertUtils.byte2FitMemorySize(usedSize, 0));
        mDataBinding.freeText.setText(ConvertUtils.byte2FitMemorySize(totalSize - usedSize, 0));
        mDataBinding.remainingText.setText(ConvertUtils.byte2FitMemorySize(totalSize - usedSize, 0));
        // Bands are checked upward and the first match wins: 30 or less, then up to 50, 65, 75 and
        // 85; 60 falls in the 65 band.
        if (progress <= 30) {
            mDataBinding.storageProgress.setProgColor(R.color.colorProgress, R.color.color30);
        } else if (progress <= 50) {
            mDataBinding.storageProgress.setProgColor(R.color.colorProgress, R.color.color50);
        } else if (progress <= 65) {
            mDataBinding.storageProgress.setProgColor(R.color.colorProgress, R.color.color65);
        } else if (progress <= 75) {
            mDataBinding.storageProgress.setProgColor(R.color.colorProgress, R.color.color75);
        } else if (progress <= 85) {
            mDataBinding.storageProgress.setProgColor(R.color.colorProgress, R.color.color85);
        }

        // A non-positive used size falls back to 100 so the share computed by the callbacks stays finite
        getPictureNum(usedSize <= 0 ? 100 : usedSize);
        getVideoNum(usedSize <= 0 ? 100 : usedSize);
        getDocNum(usedSize <= 0 ? 100 : usedSize);
        getMusicNum(usedSize <= 0 ? 100 : usedSize);
        getAppNum(usedSize <= 0 ? 100 : usedSize);
    }

    private void getAppNum(long totalSize)
    {
        // Each getXxxNum call starts a separate RxUtil task with its own callback, so each of the
        // five category rows is filled by a separate result.
        RxUtil.create(new AppScanCallback(this, totalSize));
    }

    private void getDocNum(long totalSize)
    {
        ArrayList<String> mimeTypes = new ArrayList<>();
        // Only PDF is scanned as a document; adding types here widens the document count and size.
        mimeTypes.add("application/pdf");
        RxUtil.create(new DocumentScanCallback(this, mimeTypes, totalSize));
    }

    private void getMusicNum(long totalSize)
    {
        RxUtil.create(new MusicScanCallback(this, totalSize));
    }

    private void getPictureNum(long totalSize)
    {
        RxUtil.create(new PictureScanCallback(this, totalSize));
    }

    private void getVideoNum(long totalSize)
    {
        RxUtil.create(new VideoScanCallback(this, totalSize));
    }

}
