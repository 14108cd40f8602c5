/*
 * Lists device videos in a three-column grid and lets the user pick several for deletion. A normal
 * tap opens PreviewVideoActivity and passes the tapped video's path and uri through static fields.
 * In edit mode a tap toggles a selection kept in listUri, and setPosition numbers the picks. Data
 * loads only after VideoDataGrantCallback reports the media permission granted. Deletion passes
 * through VideoDeleteGrantCallback, VideoDeleteCallback and DelayedTaskRunnable, which calls
 * endEdit and then reloadData; a preview returning RESULT_OK for request 1001 also reloads.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoActivity extends BaseAc<ActivityVideoBinding> {

    private AlbumAdapter videoAdapter;

    /**
     * Set when the edit icon is tapped and cleared by cancelEdit. It decides whether an item tap
     * toggles a selection or opens the preview, and it is copied into the adapter's editMode.
     */
    private boolean isEdit = false;

    /**
     * URIs of the selected videos in the order they were picked; that order gives each item its
     * pick number, and VideoDeleteCallback deletes exactly these entries. Only cancelEdit clears
     * the list.
     */
    private List<String> listUri = new ArrayList<>();

    // Accessors used by the callbacks of this package.
    public static List<String> getUris(VideoActivity activity) {
        return activity.listUri;
    }

    public static AlbumAdapter getVideoAdapter(VideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void endEdit(VideoActivity activity) {
        activity.cancelEdit();
    }

    public static void reloadData(VideoActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // 19 is past FinishOnClickListener's named cases, so the click reaches its default branch,
        // which casts to VideoActivity.
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 19));
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        // The grid shows three videos per row.
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new AlbumAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Nothing is loaded here; the list first fills when VideoDataGrantCallback calls
        // reloadData after the permission is granted.
        getPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when opening the preview. A preview that deleted its video
        // returns RESULT_OK, so the grid is queried again.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_video_cancel:
                cancelEdit();
                break;
            case R.id.tv_video_delete:
                // With no selection, a delete tap is ignored, so no permission request or dialog
                // appears.
                if (listUri.size() == 0) {
                    return;
                }
                deleteVideo();
                break;
            case R.id.iv_video_edit:
                isEdit = true;
                mDataBinding.ivBack.setVisibility(View.GONE);
                mDataBinding.ivEdit.setVisibility(View.GONE);
                mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                mDataBinding.tvDelete.setVisibility(View.VISIBLE);
                videoAdapter.editMode = isEdit;
                videoAdapter.notifyDataSetChanged();
                // The count starts at (0) because listUri is empty on entry: it is only filled in
                // edit mode and is cleared whenever edit mode ends.
                mDataBinding.tvDelete.setText(getString(R.string.delete) + "(0)");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // The tapped item's selected flag flips, and its uri is removed from or appended to
            // listUri, so the list order follows pick order.
            if (videoAdapter.getItem(position).selected) {
                videoAdapter.getItem(position).selected = false;
                listUri.remove(videoAdapter.getItem(position).uri);
            } else {
                videoAdapter.getItem(position).selected = true;
                listUri.add(videoAdapter.getItem(position).uri);
            }
            setPosition();
        } else {
            // The path and uri travel through static fields rather than the intent, so both must
            // be set before startActivityForResult.
            PreviewVideoActivity.videoPath = videoAdapter.getItem(position).getPath();
            PreviewVideoActivity.videoUri = videoAdapter.getItem(position).uri;
            startActivityForResult(new Intent(this, PreviewVideoActivity.class), 1001);
        }
    }

    /**
     * For each item whose uri is selected, stores its index in listUri as its pick number. For
     * example, the third video picked gets number 2. Then refreshes the delete count.
     */
    private void setPosition() {
        // Each item is compared against every picked uri, so the work grows with items times
        // picks; removing the first pick shifts the later numbers down by one.
        for (int i = 0; i < videoAdapter.getValidData().size(); i++) {
            for (int j = 0; j < listUri.size(); j++) {
                if (videoAdapter.getItem(i).uri.equals(listUri.get(j))) {
                    videoAdapter.getItem(i).selectIndex = j;
                }
            }
        }
        videoAdapter.notifyDataSetChanged();
        mDataBinding.tvDelete.setText(getString(R.string.delete) + "(" + listUri.size() + ")");
    }

    private void cancelEdit() {
        listUri.clear();
        isEdit = false;
        mDataBinding.ivBack.setVisibility(View.VISIBLE);
        mDataBinding.ivEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        mDataBinding.tvDelete.setVisibility(View.GONE);
        videoAdapter.editMode = isEdit;
        // Every item's selected flag is reset to false; their selectIndex values are left
        // unchanged.
        for (MyAlbumBean albumBean : videoAdapter.getValidData()) {
            albumBean.selected = false;
        }
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Obtaining data permissions.
     */
    private void getPermission() {
        // The permission name is a custom string handed to StkPermissionHelper, with the
        // video_permission text as the explanation shown to the user.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.video_permission))
            .callback(new VideoDataGrantCallback(this))
            .request();
    }

    /**
     * Get Video Data.
     */
    private void getData() {
        RxUtil.create(new VideoListCallback(this));
    }

    /**
     * Delete the selected videos.
     */
    private void deleteVideo() {
        // Deleting asks for the manage-external-storage permission separately from the read
        // permission; the grant callback shows the dialog and starts the delete.
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.delete_permission))
            .callback(new VideoDeleteGrantCallback(this))
            .request();
    }
}
