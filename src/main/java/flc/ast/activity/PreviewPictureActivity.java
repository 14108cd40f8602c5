/*
 * Shows one image full screen and offers share and delete. The caller sets the static imgPath and
 * imgUri before starting it. An empty imgPath means no image is loaded and the share and delete
 * buttons do nothing. Deletion goes through the manage-storage permission to
 * PreviewPictureGrantCallback.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewPictureBinding;

import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class PreviewPictureActivity extends BaseAc<ActivityPreviewPictureBinding> {

    /**
     * Static so PictureActivity can set them before launch; they keep their last value across
     * launches.
     */
    public static String imgPath = "";
    public static String imgUri = "";

    //删除图片
    private void deletePicture() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.delete_permission))
            .callback(new PreviewPictureGrantCallback(this))
            .request();
    }

    private void sharePicture(String imgPath) {
        // The path is turned into a URI for EXTRA_STREAM and offered through a chooser titled
        // Share, so the user picks the receiving app.
        Uri uri = UriUtil.path2Uri(mContext, imgPath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // Glide loads from the file path, not from imgUri.
        Glide.with(this).load(imgPath).into(mDataBinding.pictureView);
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new FinishOnClickListener(this, 14));
        mDataBinding.pictureShareView.setOnClickListener(this);
        mDataBinding.deleteView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        switch (v.getId()) {
            case R.id.deleteView:
                deletePicture();
                break;
            case R.id.pictureShareView:
                sharePicture(imgPath);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_picture;
    }


}
