/*
 * Shows device images in a three-column grid; a tap opens PreviewPictureActivity, or in edit mode
 * selects images for deletion. initData requests image access with PictureGrantCallback, and
 * getData, also reachable as reloadData, hands PictureLoadCallback to RxUtil to fill the grid.
 * Selection toggles each MyAlbumBean and listUri together, and setPosition numbers the picks by
 * their place in listUri. Delete goes through the storage permission to PictureDeleteCallback, and
 * a successful return from the preview reloads the grid.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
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
import flc.ast.databinding.ActivityPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PictureActivity extends BaseAc<ActivityPictureBinding> {

    /**
     * Created in initView; package classes reach it through getPictureAdapter.
     */
    private AlbumAdapter pictureAdapter;
    /**
     * True makes taps toggle selection and false opens the preview; pictureAdapter.editMode
     * mirrors it.
     */
    private boolean isEdit = false;
    /**
     * Selected URIs in pick order; each one's position becomes that item's selectIndex.
     */
    private List<String> listUri = new ArrayList<>();

    public static List<String> getListUri(PictureActivity activity) {
        return activity.listUri;
    }

    public static AlbumAdapter getPictureAdapter(PictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static void exitEdit(PictureActivity activity) {
        activity.cancelEdit();
    }

    public static void reloadData(PictureActivity activity) {
        activity.getData();
    }

    //获取图片数据
    private void getData() {
        RxUtil.create(new PictureLoadCallback(this));
    }

    //获取权限
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_picture_permission))
            .callback(new PictureGrantCallback(this))
            .request();
    }

    //删除图片
    private void deletePicture() {
        // Once the manage-storage permission is granted, PictureDeleteCallback.onGranted starts
        // PictureDeleteTask, which deletes each URI in listUri.
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.delete_permission))
            .callback(new PictureDeleteCallback(this))
            .request();
    }

    //取消编辑
    private void cancelEdit() {
        // Clears listUri and every item's selected flag together so the next edit session starts
        // with nothing picked.
        listUri.clear();
        isEdit = false;
        mDataBinding.backView.setVisibility(View.VISIBLE);
        mDataBinding.pictureEditBt.setVisibility(View.VISIBLE);
        mDataBinding.pictureCancelBt.setVisibility(View.GONE);
        mDataBinding.pictureDeleteBt.setVisibility(View.GONE);
        pictureAdapter.editMode = isEdit;
        List<MyAlbumBean> myAlbumBeans = pictureAdapter.getValidData();
        for (MyAlbumBean myAlbumBean : myAlbumBeans) {
            myAlbumBean.selected = false;
        }
        pictureAdapter.notifyDataSetChanged();
    }

    //设置选中序号
    private void setPosition() {
        // For each item whose URI is in listUri, selectIndex becomes that URI's position. Example:
        // picking A then B gives A 0 and B 1; unselecting A leaves listUri holding only B, so B
        // becomes 0. Each call compares every item with every selected URI.
        for (int i = 0; i < pictureAdapter.getValidData().size(); i++) {
            for (int j = 0; j < listUri.size(); j++) {
                if (pictureAdapter.getItem(i).uri.equals(listUri.get(j))) {
                    pictureAdapter.getItem(i).selectIndex = j;
                }
            }
        }
        pictureAdapter.notifyDataSetChanged();
        // The label ends with the pick count, e.g. (2) after two picks.
        mDataBinding.pictureDeleteBt.setText(getString(R.string.delete) + "(" + listUri.size() + ")");
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backView.setOnClickListener(new FinishOnClickListener(this, 13));
        mDataBinding.pictureEditBt.setOnClickListener(this);
        mDataBinding.pictureCancelBt.setOnClickListener(this);
        mDataBinding.pictureDeleteBt.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new AlbumAdapter();
        mDataBinding.recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.pictureCancelBt:
                cancelEdit();
                break;
            case R.id.pictureEditBt:
                isEdit = true;
                mDataBinding.backView.setVisibility(View.GONE);
                mDataBinding.pictureEditBt.setVisibility(View.GONE);
                mDataBinding.pictureCancelBt.setVisibility(View.VISIBLE);
                mDataBinding.pictureDeleteBt.setVisibility(View.VISIBLE);
                pictureAdapter.editMode = isEdit;
                pictureAdapter.notifyDataSetChanged();
                mDataBinding.pictureDeleteBt.setText(getString(R.string.delete) + "(0)");
                break;
            case R.id.pictureDeleteBt:
                // With nothing selected, return before any permission prompt.
                if (listUri.size() == 0) {
                    return;
                }
                deletePicture();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            if (pictureAdapter.getItem(position).selected) {
                // Toggle the item and keep listUri in step, then renumber all picks, since
                // removing one shifts the positions of later ones.
                pictureAdapter.getItem(position).selected = false;
                listUri.remove(pictureAdapter.getItem(position).uri);
            } else {
                pictureAdapter.getItem(position).selected = true;
                listUri.add(pictureAdapter.getItem(position).uri);
            }
            setPosition();
        } else {
            // PreviewPictureActivity reads these static fields in initData, so they must be set
            // before it starts.
            PreviewPictureActivity.imgPath = pictureAdapter.getItem(position).getPath();
            PreviewPictureActivity.imgUri = pictureAdapter.getItem(position).uri;
            Intent intent = new Intent(this, PreviewPictureActivity.class);
            // Request code 1001 matches the check in onActivityResult.
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 1001 with RESULT_OK; any other result keeps the current grid.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            getData();
        }
    }


}
