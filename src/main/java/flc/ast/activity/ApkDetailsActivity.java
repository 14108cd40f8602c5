/*
 * Detail screen for one installed app, driven by the static packageName field that callers set
 * before starting it. initData fills in the icon, name, version, size, install time, apk path and
 * collected state from AppUtils, AppSizeUtil, PackageManager and AeCollectManager. Clicks can
 * share, copy, toggle the collection, open the settings page, send or export. Exporting first
 * secures all-files access, then confirms in a dialog whose listener calls the static bridge
 * methods, which run the export through RxUtil behind a progress dialog. With an empty
 * packageName, initData and onClickCallback both do nothing.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.apkextract.lib.model.AeCollectManager;
import com.stark.apkextract.lib.model.AeExporter;
import com.stark.apkextract.lib.model.AeUtil;

import appsize.AppSizeUtil;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityApkDetailsBinding;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ApkDetailsActivity extends BaseAc<ActivityApkDetailsBinding> {
    /**
     * Shared static state written by other screens before this one starts, so the last value
     * written wins. The empty default makes the isEmpty guards skip all work.
     */
    public static String packageName = "";
    /**
     * Mirrors whether packageName is in AeCollectManager. It is read in initData and flipped on
     * each collect click.
     */
    private boolean isColl = false;

    @Override
    public int onCreate() {
        return R.layout.activity_apk_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 1));
        mDataBinding.tvPackageName.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.llCopyPath.setOnClickListener(this);
        mDataBinding.rlShare.setOnClickListener(this);
        mDataBinding.rlExport.setOnClickListener(this);
        mDataBinding.tvAppSettings.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(packageName))
            return;
        mDataBinding.ivIcon.setImageDrawable(AppUtils.getAppIcon(packageName));
        mDataBinding.tvAppName.setText(AppUtils.getAppName(packageName));
        mDataBinding.tvVersion.setText("(" + AppUtils.getAppVersionName(packageName) + ")");
        mDataBinding.tvPackageName.setText(getString(R.string.package_name) + packageName);
        // The size is in bytes. byte2FitMemorySize with precision 1 picks a unit and keeps one
        // decimal, so for example 1572864 bytes shows as 1.5MB.
        long fileSize = AppSizeUtil.getAppSize(mContext, packageName);
        mDataBinding.tvAppSize.setText(getString(R.string.size) + ConvertUtils.byte2FitMemorySize(fileSize, 1));
        PackageManager packageManager = mContext.getPackageManager();
        long firstInstallTime;
        try {
            firstInstallTime = packageManager.getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the package is not found, the value falls back to 0, so the time shows as the
            // epoch start in local time instead of failing.
            firstInstallTime = 0L;
        }
        mDataBinding.tvInstallTime.setText(getString(R.string.install_time) + TimeUtils.millis2String(firstInstallTime, "yyyy/MM/dd   HH:mm"));
        mDataBinding.tvApkPath.setText(AppUtils.getAppPath(packageName));
        isColl = AeCollectManager.getInstance().isPackageCollected(packageName);
        mDataBinding.ivCollect.setImageResource(isColl ? R.drawable.ic_collect_on : R.drawable.ic_collect_off);
    }

    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(packageName))
            return;
        switch (v.getId()) {
            case R.id.rl_apk_details_share:
                AeUtil.shareInstalledApk(packageName);
                break;
            case R.id.tv_apk_details_look:
                lookAppDetail(packageName);
                break;
            // copy the installed apk path
            case R.id.ll_apk_details_path:
                ClipboardUtils.copyText(AppUtils.getAppPath(packageName));
                ToastUtils.showShort(R.string.copied);
                break;
            case R.id.rl_apk_details_export:
                handleExport(packageName);
                break;
            // toggle the collected state
            case R.id.iv_apk_details_collect:
                // The flag flips first, so the icon and the AeCollectManager update both follow
                // the new state. Two taps add the name and then remove it again.
                isColl = !isColl;
                mDataBinding.ivCollect.setImageResource(isColl ? R.drawable.ic_collect_on : R.drawable.ic_collect_off);
                if (isColl) {
                    AeCollectManager.getInstance().addPackageName(packageName);
                } else {
                    AeCollectManager.getInstance().delPackageName(packageName);
                }
                break;
            case R.id.tv_apk_details_send:
                uploadApp(packageName);
                break;
            // copy the package name
            case R.id.tv_apk_details_package:
                ClipboardUtils.copyText(packageName);
                ToastUtils.showShort(R.string.copied);
                break;
        }
    }

    private void lookAppDetail(String pkgName) {
        // False asks for the intent without the new-task flag. Any exception from startActivity,
        // such as no matching settings screen, is printed and ignored.
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(pkgName, false);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleExport(String pkgName) {
        // On API 30 and above, all-files access is checked through isExternalStorageManager.
        // Without it, the user is sent to this app's settings page and no export starts, so export
        // must be tapped again after granting. Below 30, the permission helper asks at runtime and
        // ApkDetailsGrantCallback receives the result.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } else {
                exportAfterGetPermission(pkgName);
            }
        } else {
            StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.export_permission)).callback(new ApkDetailsGrantCallback(this, pkgName)).request();
        }
    }

    private void exportAfterGetPermission(String pkgName) {
        // If an export already exists, the dialog names the existing file and root directory and
        // offers export again through the kind 1 listener. Otherwise it confirms with the app name
        // through the kind 2 listener.
        if (AeExporter.getInstance().isExportExist(pkgName)) {
            String tip = getString(R.string.apk_export_exists_tip, AeExporter.getExportFileName(pkgName), AeExporter.getExportRootDir());
            new GeneralEvtDialog.Builder(ApkDetailsActivity.this)
                    .title(getString(R.string.tip))
                    .content(tip)
                    .rightBtnText(getString(R.string.cancel))
                    .rightBtnTextColor(Color.parseColor("#0000FF"))
                    .leftBtnText(getString(R.string.export_again))
                    .leftBtnListener(new ApkDetailsClickListener(this, pkgName, 1))
                    .build().show();
        } else {
            String tip = getString(R.string.apk_export_tip, AppUtils.getAppName(pkgName), AeExporter.getExportRootDir());
            new GeneralEvtDialog.Builder(this)
                    .title(getString(R.string.tip))
                    .content(tip)
                    .rightBtnListener(new ApkDetailsClickListener(this, pkgName, 2))
                    .rightBtnTextColor(Color.parseColor("#0000FF"))
                    .build().show();
        }
    }

    private void uploadApp(String pkgName) {
        // This method only shows a confirm dialog. The kind 0 listener decides what runs on the
        // right button.
        new GeneralEvtDialog.Builder(this).title(getString(R.string.tip))
                .content(getString(R.string.send_app) + AppUtils.getAppName(pkgName))
                .rightBtnListener(new ApkDetailsClickListener(this, pkgName, 0))
                .rightBtnTextColor(Color.parseColor("#0000FF"))
                .build().show();
    }

    private void startExport(String pkgName) {
        // The progress dialog is shown here, and the export for pkgName is carried by
        // ApkExportCallback running through RxUtil.
        showDialog(getString(R.string.exporting));
        RxUtil.create(new ApkExportCallback(this, pkgName));
    }

    /**
     * Both click entry points end in the same startExport call, so the two dialog buttons behave
     * alike.
     */
    private void startExportOnClick(String pkgName, View v) {
        startExport(pkgName);
    }

    private void startExportOnSecondClick(String pkgName, View v) {
        startExport(pkgName);
    }

    private void lookAppDetailOnClick(String pkgName, View v) {
        // For a system app, only a message is shown and the details page is not opened.
        if (AppUtils.isAppSystem(pkgName)) {
            ToastUtils.showShort(R.string.system_app_tip);
            return;
        }
        lookAppDetail(pkgName);
    }

    /**
     * Public static bridges let ApkDetailsGrantCallback and ApkDetailsClickListener, built with
     * this activity, call its private methods.
     */
    public static void exportAfterGetPermissionFrom(ApkDetailsActivity activity, String pkgName) {
        activity.exportAfterGetPermission(pkgName);
    }

    public static void onExportSecondClick(ApkDetailsActivity activity, String pkgName, View v) {
        activity.startExportOnSecondClick(pkgName, v);
    }

    public static void onExportClick(ApkDetailsActivity activity, String pkgName, View v) {
        activity.startExportOnClick(pkgName, v);
    }

    public static void onLookAppDetailClick(ApkDetailsActivity activity, String pkgName, View v) {
        activity.lookAppDetailOnClick(pkgName, v);
    }
}
