/*
 * Searches the device for the text in searchText and shows matches in four sections: pictures,
 * videos, PDF documents and music. Every search starts at getPicture, which hides the sections,
 * shows noDataView and hands an image search to RxUtil.create. The callback classes get this
 * activity and use the adapter getters and the callGetVideo, callGetDocument and callGetMusic
 * accessors to reach the later steps. Because searchText is static, a value set before the
 * activity opens makes initData fill the box and search at once. Opening a picture or video
 * preview uses request 1001, and an OK result from it runs the search again.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SearchAdapter;
import flc.ast.databinding.ActivityFileSearchBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class FileSearchActivity extends BaseAc<ActivityFileSearchBinding> {

    /**
     * One adapter per section, told apart in onItemClickCallback by object identity; each gets its
     * searchType in initView.
     */
    private SearchAdapter pictureAdapter;
    private SearchAdapter videoAdapter;
    private SearchAdapter pdfAdapter;
    private SearchAdapter musicAdapter;
    /**
     * Static, so the last query outlives this activity and is searched again automatically the
     * next time the screen opens.
     */
    public static String searchText = "";

    // Accessors used by the search callbacks of this package.
    public static SearchAdapter getPictureAdapter(FileSearchActivity activity) {
        return activity.pictureAdapter;
    }

    public static SearchAdapter getVideoAdapter(FileSearchActivity activity) {
        return activity.videoAdapter;
    }

    public static SearchAdapter getPdfAdapter(FileSearchActivity activity) {
        return activity.pdfAdapter;
    }

    public static SearchAdapter getMusicAdapter(FileSearchActivity activity) {
        return activity.musicAdapter;
    }

    public static void callGetVideo(FileSearchActivity activity) {
        activity.getVideo();
    }

    public static void callGetDocument(FileSearchActivity activity) {
        activity.getDocument();
    }

    public static void callGetMusic(FileSearchActivity activity) {
        activity.getMusic();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 8));
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.rvPicture.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        pictureAdapter = new SearchAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
        // Each adapter gets a distinct searchType: 0 picture, 1 video, 2 pdf, 3 music.
        pictureAdapter.searchType = 0;
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        videoAdapter = new SearchAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.searchType = 1;
        mDataBinding.rvDocument.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        pdfAdapter = new SearchAdapter();
        mDataBinding.rvDocument.setAdapter(pdfAdapter);
        pdfAdapter.setOnItemClickListener(this);
        pdfAdapter.searchType = 2;
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        musicAdapter = new SearchAdapter();
        mDataBinding.rvMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
        musicAdapter.searchType = 3;
    }

    @Override
    public void initData() {
        // With no query, the screen keeps its layout defaults and no search runs.
        if (TextUtils.isEmpty(searchText)) {
            return;
        } else {
            mDataBinding.etSearch.setText(searchText);
            getPicture();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The field is overwritten before the emptiness check, so an empty entry also
                // clears the previous query.
                searchText = mDataBinding.etSearch.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    ToastUtils.showShort(R.string.please_enter_something);
                    return;
                }
                getPicture();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Identity comparison against each adapter decides which section's row was tapped.
        if (adapter == pictureAdapter) {
            // The preview screens read their path and uri from static fields, which must be set
            // before they start.
            PreviewPictureActivity.imgPath = pictureAdapter.getItem(position).getPath();
            PreviewPictureActivity.imgUri = pictureAdapter.getItem(position).uri;
            startActivityForResult(new Intent(this, PreviewPictureActivity.class), 1001);
        } else if (adapter == videoAdapter) {
            PreviewVideoActivity.videoPath = videoAdapter.getItem(position).getPath();
            PreviewVideoActivity.videoUri = videoAdapter.getItem(position).uri;
            startActivityForResult(new Intent(this, PreviewVideoActivity.class), 1001);
        } else if (adapter == pdfAdapter) {
            gotoPreviewDoc(pdfAdapter.getItem(position).uri);
        } else if (adapter == musicAdapter) {
            Uri uri = Uri.parse(musicAdapter.getItem(position).uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setDataAndType(uri, "audio/*");
            startActivity(intent);
        }
    }

    private void getPicture() {
        // Every search starts with images. The section views are hidden and noDataView is shown before
        // the background work begins.
        showDialog(getString(R.string.searching));
        mDataBinding.llPicture.setVisibility(View.GONE);
        mDataBinding.llVideo.setVisibility(View.GONE);
        mDataBinding.llDocument.setVisibility(View.GONE);
        mDataBinding.llMusic.setVisibility(View.GONE);
        mDataBinding.noDataView.setVisibility(View.VISIBLE);
        RxUtil.create(new FileSearchImageCallback(this));
    }

    private void getVideo() {
        RxUtil.create(new FileSearchVideoCallback(this));
    }

    private void getDocument() {
        // Only the PDF MIME type is listed, so the document section holds PDFs only.
        ArrayList<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("application/pdf");
        RxUtil.create(new DocSearchCallback(this, mimeTypes));
    }

    private void getMusic() {
        RxUtil.create(new FileSearchCallback(this));
    }

    private void gotoPreviewDoc(String path) {
        String type = "application/pdf";
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setType(type);
        // The probe intent carries only the PDF type; the intent actually started carries only the
        // parsed uri.
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(it, 0);
        if (resolveInfoList == null || resolveInfoList.isEmpty()) {
            ToastUtils.showShort(R.string.no_software);
        } else {
            Uri data = Uri.parse(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 re-runs the search; any other result leaves the
        // current lists unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    getPicture();
                    break;
            }
        }
    }
}
