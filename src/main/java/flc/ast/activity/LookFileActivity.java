/*
 * Shows the entries of one folder and lets the user open, share, delete or rename them. Loading,
 * deleting and renaming each run as an RxUtil callback in this package, and these callbacks reach
 * the private fields through the static accessors. Tapping a row opens a regular file in another
 * app, or opens a folder in a new instance of this screen. Tapping the more button shows a popup
 * whose PopupClickListener stores the item's path in selPath before showing the rename dialog.
 * RenameFileCallback later reads that path back.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityLookFileBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Browses one folder, taken from the static lookPath when the screen is made. Opening a subfolder
 * sets lookPath and starts a new instance of this activity.
 */
public class LookFileActivity extends BaseAc<ActivityLookFileBinding> {
    /**
     * The caller sets this before starting the screen, and each instance reads it once when
     * folderPath is initialised.
     */
    public static String lookPath = "";
    /**
     * This screen's folder, so a reload here still lists it after a subfolder has been opened.
     */
    private final String folderPath = lookPath;
    private FileAdapter fileAdapter;
    private Dialog myRenameDialog;
    private EditText dialogRename;
    /**
     * The path the rename dialog acts on. It stays empty until a popup's rename action sets it.
     */
    private String selPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_look_file;
    }

    @Override
    public void initData() {
        // The first load runs in the background, so the list and the empty view update only when
        // LoadFilesCallback emits.
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        fileAdapter = new FileAdapter();
        mDataBinding.rvFileList.setAdapter(fileAdapter);
        // Registers the row and its more button as child-click views, and onItemClickCallback
        // tells them apart by view id.
        fileAdapter.addChildClickViewIds(R.id.rl_item, R.id.tv_more);
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemChildClickListener(this);

        // The dialog is built once here and reused for every rename.
        renameDialog();
    }

    // Accessors used by the popup listener and the background callbacks
    public static EditText getDialogRename(LookFileActivity activity) {
        return activity.dialogRename;
    }

    public static FileAdapter getFileAdapter(LookFileActivity activity) {
        return activity.fileAdapter;
    }

    public static Dialog getRenameDialog(LookFileActivity activity) {
        return activity.myRenameDialog;
    }

    public static String getFolderPath(LookFileActivity activity) {
        return activity.folderPath;
    }

    public static String getSelPath(LookFileActivity activity) {
        return activity.selPath;
    }

    public static void setSelPath(LookFileActivity activity, String selPath) {
        activity.selPath = selPath;
    }

    public static void startDeleteFile(LookFileActivity activity, String path) {
        activity.deleteFileData(path);
    }

    public static void reloadData(LookFileActivity activity) {
        activity.getData();
    }

    public static void startShareFile(LookFileActivity activity, Uri uri) {
        activity.shareFile(uri);
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.my_dialog_style);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(view);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 80% of the screen width; for example, a 1080 px wide screen gives 864
        // px.
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);
        dialogRename = view.findViewById(R.id.et_name);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_ok);
        // Both buttons route to onClickCallback, which dismisses the dialog on cancel or starts
        // renameFile on ok.
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.tv_more:
                showMore(view, fileAdapter.getItem(position));
                break;
            case R.id.rl_item:
                // Anything that is not an existing regular file, such as a folder, is browsed in a
                // new instance instead of being opened.
                File file = com.blankj.utilcode.util.FileUtils.getFileByPath(fileAdapter.getItem(position).getPath());
                if (file != null && file.exists() && file.isFile()) {
                    gotoPreviewFile(fileAdapter.getItem(position).getPath(), fileAdapter.getItem(position).uri);
                    return;
                }
                // The static path is set before the start so that the new instance captures this
                // folder.
                lookPath = fileAdapter.getItem(position).getPath();
                startActivity(LookFileActivity.class);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tv_ok:
                renameFile();
                break;
        }
    }

    private void showMore(View v, MyFileBean bean) {
        // The popup is anchored to the tapped button without a dimmed background. Each row gets a
        // listener with the same bean and an index: 0 shares, 1 deletes and 2 renames.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(v)
                .asCustom(new AttachPopupView(mContext) {
                    @Override
                    public final int getImplLayoutId() {
                        return R.layout.popup_menu;
                    }

                    @Override
                    public final void onCreate() {
                        super.onCreate();
                        findViewById(R.id.rl_share).setOnClickListener(new PopupClickListener(this, LookFileActivity.this, bean, 0));
                        findViewById(R.id.rl_delete).setOnClickListener(new PopupClickListener(this, LookFileActivity.this, bean, 1));
                        findViewById(R.id.rl_rename).setOnClickListener(new PopupClickListener(this, LookFileActivity.this, bean, 2));
                    }
                }).show();
    }

    private String getType(String filePath) {
        String suffix = com.blankj.utilcode.util.FileUtils.getFileExtension(filePath);
        // Matching ignores case, so Report.PDF maps to application/pdf. Any other extension, or
        // none, gives an empty type.
        if (suffix.equalsIgnoreCase("pdf")) {
            return "application/pdf";
        } else if (suffix.equalsIgnoreCase("ppt") || suffix.equalsIgnoreCase("pptx")) {
            return "application/vnd.ms-powerpoint";
        } else if (suffix.equalsIgnoreCase("txt")) {
            return "text/plain";
        } else if (suffix.equalsIgnoreCase("doc") || suffix.equalsIgnoreCase("docx")) {
            return "application/msword";
        } else if (suffix.equalsIgnoreCase("xls") || suffix.equalsIgnoreCase("xlsx")) {
            return "application/vnd.ms-excel";
        } else if (suffix.equalsIgnoreCase("zip")) {
            return "application/zip";
        } else if (suffix.equalsIgnoreCase("rar")) {
            return "application/rar";
        } else {
            return "";
        }
    }

    /**
     * 打开文件
     */
    private void gotoPreviewFile(String filePath, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(getType(filePath));
        // This type-only intent just checks that some app matches. The intent actually started
        // carries the uri, with leave to read it, and no type.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, 0);
        // When no app matches the type, a toast is shown and nothing is started.
        if (resInfoList == null || resInfoList.isEmpty()) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.no_software);
            return;
        }
        Uri data = Uri.parse(uri);
        Intent newIntent = new Intent(Intent.ACTION_VIEW);
        newIntent.setData(data);
        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(newIntent);
    }

    private void shareFile(Uri uri) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // Any MIME type is allowed, so the chooser lists every app that accepts a shared stream.
        share.setType("*/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share"));
    }

    private void deleteFileData(String path) {
        // The progress dialog is shown here, and the deletion itself runs in DeleteFileCallback.
        showDialog(getString(R.string.deleting));
        RxUtil.create(new DeleteFileCallback(this, path));
    }

    private void getData() {
        RxUtil.create(new LoadFilesCallback(this));
    }

    private void renameFile() {
        String newName = dialogRename.getText().toString();
        // An empty name shows a toast and leaves the dialog open for another try.
        if (TextUtils.isEmpty(newName)) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.please_enter_something);
            return;
        }
        myRenameDialog.dismiss();
        showDialog(getString(R.string.renaming));
        // The new name is passed in, while the path comes from selPath as the popup left it.
        RxUtil.create(new RenameFileCallback(this, newName));
    }
}
