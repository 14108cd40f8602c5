/*
 * Shows a list of file records and lets the user open, share, delete or rename each one, or start
 * the zip and unzip screen. initView sets up the list and builds the rename dialog once, and
 * onResume reloads the records through getZipRecord each time the screen comes to the front. Row
 * actions go through FileMenuPopup and listener objects that reach this activity's private members
 * through the static call, get and set accessors; selPath holds the path an operation works on.
 * Renaming, deleting and loading records are each handed to RxUtil.create as a callback object
 * that holds a reference to this activity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityFileManageBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class FileManageActivity extends BaseAc<ActivityFileManageBinding> {

    /**
     * Holds the rows on screen; other classes reach it through getFileAdapter.
     */
    private FileAdapter fileAdapter;
    /**
     * Starts as an empty string rather than null, so reading it through getSelPath before any path
     * is set yields "".
     */
    private String selPath = "";
    /**
     * Both dialog fields are null until renameDialog runs in initView, and the same dialog
     * instance is reused for every rename.
     */
    private EditText dialogRename;
    private Dialog myRenameDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_file_manage;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 7));
        mDataBinding.llZip.setOnClickListener(this);
        mDataBinding.llUnzip.setOnClickListener(this);
        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        fileAdapter = new FileAdapter();
        mDataBinding.rvFileList.setAdapter(fileAdapter);
        // Only views with these ids raise child clicks; onItemClickCallback then tells the row
        // body from the "more" button by view id.
        fileAdapter.addChildClickViewIds(R.id.rl_item, R.id.tv_more);
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemChildClickListener(this);

        // Building the dialog here means it already exists before any popup menu can ask for it.
        renameDialog();
    }

    @Override
    public void initData() {

    }

    // Accessors used by the popup listener and the background callbacks
    public static void callDeleteFileData(FileManageActivity activity, String path) {
        activity.deleteFileData(path);
    }

    public static void callGetUnZipRecord(FileManageActivity activity, List<MyFileBean> fileZipBeans) {
        activity.getUnZipRecord(fileZipBeans);
    }

    public static void callGetZipRecord(FileManageActivity activity) {
        activity.getZipRecord();
    }

    public static void callShareFile(FileManageActivity activity, Uri shareUri) {
        activity.shareFile(shareUri);
    }

    public static EditText getDialogRename(FileManageActivity activity) {
        return activity.dialogRename;
    }

    public static FileAdapter getFileAdapter(FileManageActivity activity) {
        return activity.fileAdapter;
    }

    public static Dialog getMyRenameDialog(FileManageActivity activity) {
        return activity.myRenameDialog;
    }

    public static String getSelPath(FileManageActivity activity) {
        return activity.selPath;
    }

    /**
     * Writes the shared path that later operations read back through getSelPath.
     */
    public static void setSelPath(FileManageActivity activity, String selPath) {
        activity.selPath = selPath;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_zip:
                // The zip mode reaches FileZipActivity through this static flag rather than an
                // intent extra, so it must be set before startActivity.
                FileZipActivity.isZip = true;
                startActivity(FileZipActivity.class);
                break;
            case R.id.tv_unzip:
                FileZipActivity.isZip = false;
                startActivity(FileZipActivity.class);
                break;
            case R.id.tv_cancel://dialog取消
                myRenameDialog.dismiss();
                break;
            case R.id.tv_ok://dialog确定
                renameFile();
                break;
        }
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.my_dialog_style);
        View dialogItem = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(dialogItem);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is 80 percent of the screen width; on a 1080 px wide display that is (int)
        // 864.0, so 864 px.
        p.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(p);
        dialogRename = (EditText) dialogItem.findViewById(R.id.et_name);
        TextView dialogCancel = (TextView) dialogItem.findViewById(R.id.tv_cancel);
        TextView dialogOk = (TextView) dialogItem.findViewById(R.id.tv_ok);
        dialogCancel.setOnClickListener(this);
        dialogOk.setOnClickListener(this);
    }

    private void renameFile() {
        String etName = dialogRename.getText().toString();
        // An empty name shows a toast and returns early, leaving the dialog open so the user can
        // type again.
        if (TextUtils.isEmpty(etName)) {
            ToastUtils.showShort(R.string.please_enter_something);
            return;
        }
        // The rename dialog closes before the progress dialog opens, so only one is on screen; the
        // typed name goes to FileRenameCallback.
        myRenameDialog.dismiss();
        showDialog(getString(R.string.renaming));
        RxUtil.create(new FileRenameCallback(this, etName));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.rl_item:
                // An existing regular file is opened in an outside app; a directory, a missing
                // path or a null File falls through to LookFileActivity instead.
                File file = FileUtils.getFileByPath(fileAdapter.getItem(position).getPath());
                if (file != null) {
                    if (file.exists() && file.isFile()) {
                        gotoPreviewFile(fileAdapter.getItem(position).getPath(), fileAdapter.getItem(position).uri);
                        // This return keeps a previewed file from also opening LookFileActivity
                        // below.
                        return;
                    }
                }
                // LookFileActivity reads its path from this static field, so it is set before the
                // activity starts.
                LookFileActivity.lookPath = fileAdapter.getItem(position).getPath();
                startActivity(LookFileActivity.class);
                break;
            case R.id.tv_more:
                showMore(view, fileAdapter.getItem(position));
                break;
        }
    }

    private void showMore(View view, MyFileBean fileBean) {
        // The popup anchors to the tapped "more" view and draws no shadow behind itself.
        new XPopup.Builder(this).hasShadowBg(false).atView(view).asCustom(new FileMenuPopup(this, fileBean)).show();
    }

    /**
     * The more menu of one file row.
     */
    public static class FileMenuPopup extends AttachPopupView {

        /**
         * Both fields are public so the menu's listener objects can read the activity and the
         * row's bean.
         */
        public final FileManageActivity activity;
        public final MyFileBean bean;

        public FileMenuPopup(FileManageActivity activity, MyFileBean bean) {
            super(activity);
            this.activity = activity;
            this.bean = bean;
        }

        @Override
        public final int getImplLayoutId() {
            return R.layout.popup_menu;
        }

        @Override
        public final void onCreate() {
            super.onCreate();
            // Each row gets the same listener class. The index passed with it (0 share,
            // 1 delete, 2 rename) is what distinguishes them.
            findViewById(R.id.rl_delete).setOnClickListener(new FileItemMenuClickListener(this, 1));
            findViewById(R.id.rl_share).setOnClickListener(new FileItemMenuClickListener(this, 0));
            findViewById(R.id.rl_rename).setOnClickListener(new FileItemMenuClickListener(this, 2));
        }
    }

    private void shareFile(Uri shareUri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The wildcard type lets any app that accepts a stream appear in the chooser.
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    private void deleteFileData(String path) {
        // The loading dialog is shown before deletion is handed to FileDeleteCallback.
        showDialog(getString(R.string.loading));
        RxUtil.create(new FileDeleteCallback(this, path));
    }

    private void gotoPreviewFile(String path, String uri) {
        String type = getType(path);
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setType(type);
        // The probe intent carries only the MIME type from getType; the intent that is actually
        // started below carries only the item's uri, plus read permission so the receiving app can
        // open it.
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(it, 0);
        // If no installed activity handles the type, a toast is shown and nothing is started.
        if (resolveInfoList == null || resolveInfoList.isEmpty()) {
            ToastUtils.showShort(R.string.no_software);
        } else {
            Uri data = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(data);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
    }

    private String getType(String url) {
        // Matches the extension without regard to case, so "Report.DOCX" gives "docx" and then
        // "application/msword"; an extension matching none of these returns "".
        String suffix = FileUtils.getFileExtension(url);
        if (suffix.equalsIgnoreCase("pdf"))
            return "application/pdf";
        if (suffix.equalsIgnoreCase("ppt") || suffix.equalsIgnoreCase("pptx"))
            return "application/vnd.ms-powerpoint";
        if (suffix.equalsIgnoreCase("txt"))
            return "text/plain";
        if (suffix.equalsIgnoreCase("doc") || suffix.equalsIgnoreCase("docx"))
            return "application/msword";
        if (suffix.equalsIgnoreCase("xls") || suffix.equalsIgnoreCase("xlsx"))
            return "application/vnd.ms-excel";
        if (suffix.equalsIgnoreCase("zip"))
            return "application/zip";
        if (suffix.equalsIgnoreCase("rar"))
            return "application/rar";
        return "";
    }

    private void getZipRecord() {
        RxUtil.create(new ZipListCallback(this));
    }

    private void getUnZipRecord(List<MyFileBean> fileZipBeans) {
        RxUtil.create(new UnzipListCallback(this, fileZipBeans));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after initView, so the list is rebuilt after
        // any change made while another screen was on top.
        getZipRecord();
    }
}
