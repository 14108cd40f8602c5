/*
 * Detail screen for one exported apk, driven by the static info field set by the import list.
 * initData takes the icon, name, version and install time from the installed package, and the size
 * and export time from the AeExportInfo record. Clicks share, install the exported file, copy the
 * package name or path, or delete the export after confirming in a dialog. When info is null,
 * initData and onClickCallback both do nothing.
 */
package flc.ast.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.apkextract.lib.model.AeExporter;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityApkMoreBinding;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;

public class ApkMoreActivity extends BaseAc<ActivityApkMoreBinding> {

    /**
     * Set before this screen starts. Being static, it keeps the last item opened after the
     * activity finishes.
     */
    public static AeExportInfo info;

    @Override
    public int onCreate() {
        return R.layout.activity_apk_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 3));
        mDataBinding.tvPackageName.setOnClickListener(this);
        mDataBinding.llCopyPath.setOnClickListener(this);
        mDataBinding.rlShare.setOnClickListener(this);
        mDataBinding.tvInstall.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (info == null)
            return;
        mDataBinding.ivIcon.setImageDrawable(AppUtils.getAppIcon(info.packageName));
        mDataBinding.tvAppName.setText(AppUtils.getAppName(info.packageName));
        mDataBinding.tvVersion.setText("(" + AppUtils.getAppVersionName(info.packageName) + ")");
        mDataBinding.tvPackageName.setText(getString(R.string.package_name) + info.packageName);
        // The size comes from the export record, whereas ApkDetailsActivity measures the installed
        // app with AppSizeUtil.
        mDataBinding.tvAppSize.setText(getString(R.string.size) + ConvertUtils.byte2FitMemorySize(info.fileSize, 1));
        PackageManager packageManager = mContext.getPackageManager();
        long firstInstallTime;
        try {
            firstInstallTime = packageManager.getPackageInfo(info.packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package is no longer installed, the value falls back to 0 and shows as the
            // epoch start, while the export time still comes from the record.
            firstInstallTime = 0L;
        }
        mDataBinding.tvInstallTime.setText(getString(R.string.apk_install_time) + TimeUtils.millis2String(firstInstallTime, "yyyy/MM/dd   HH:mm"));
        mDataBinding.tvExportTime.setText(getString(R.string.export_time) + TimeUtils.millis2String(info.exportTime, "yyyy/MM/dd   HH:mm"));
        mDataBinding.tvApkPath.setText(AppUtils.getAppPath(info.packageName));
    }


    @Override
    public void onClickCallback(View v) {
        if (info == null)
            return;
        switch (v.getId()) {
            case R.id.rl_apk_more_share:
                // Sharing goes by package name, while the install branch below uses
                // info.exportFilePath.
                AeUtil.shareInstalledApk(info.packageName);
                break;
            // open the exported apk file
            case R.id.tv_apk_more_install:
                // getInstallAppIntent builds an install intent for the exported file at
                // exportFilePath.
                startActivity(IntentUtils.getInstallAppIntent(info.exportFilePath));
                break;
            case R.id.tv_apk_more_delete:
                showDelDialog(info);
                break;
            // copy the package name
            case R.id.tv_apk_more_package:
                ClipboardUtils.copyText(info.packageName);
                ToastUtils.showShort(R.string.copied);
                break;
            // copy the installed apk path
            case R.id.ll_apk_more_path:
                ClipboardUtils.copyText(AppUtils.getAppPath(info.packageName));
                ToastUtils.showShort(R.string.copied);
                break;
        }
    }

    /**
     * Static, so ExportInfoClickListener can delete with only the AeExportInfo and no activity
     * reference.
     */
    private static void deleteExport(AeExportInfo info, View v) {
        AeExporter.getInstance().delExport(info);
    }

    private void showDelDialog(AeExportInfo info) {
        // The confirm text uses appName from the export record. ExportInfoClickListener with kind
        // 0 handles the right button.
        String tip = getString(R.string.apk_export_delete_tip, info.appName);
        new GeneralEvtDialog.Builder(this)
                .title(getString(R.string.tip))
                .content(tip)
                .rightBtnTextColor(Color.parseColor("#0000FF"))
                .rightBtnListener(new ExportInfoClickListener(info, 0))
                .build().show();
    }

    /**
     * Public bridge that lets ExportInfoClickListener reach the private deleteExport.
     */
    public static void onDeleteExportClick(AeExportInfo info, View v) {
        deleteExport(info, v);
    }
}
