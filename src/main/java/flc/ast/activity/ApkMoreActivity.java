package flc.ast.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.i;
import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.apkextract.lib.model.AeExporter;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityApkMoreBinding;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;

/**
 * Shows one exported apk taken from the static info. A null info makes initData and every click do
 * nothing.
 */
public class ApkMoreActivity extends BaseAc<ActivityApkMoreBinding> {

    /**
     * Set by ApkImportActivity before starting this screen. Being static, it keeps the last item
     * chosen.
     */
    public static AeExportInfo info;

    @Override
    public int onCreate() {
        return 2131558450;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(new FinishOnClickListener(this, 3));
        mDataBinding.l.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (info == null)
            return;
        mDataBinding.c.setImageDrawable(i.k(info.packageName));
        mDataBinding.k.setText(i.o(info.packageName));
        mDataBinding.n.setText("(" + i.r(info.packageName) + ")");
        mDataBinding.l.setText(getString(2131821379) + info.packageName);
        // Size comes from the export record, not from the installed package as on the details
        // screen.
        mDataBinding.m.setText(getString(2131821436) + i.b(1, info.fileSize));
        PackageManager packageManager = mContext.getPackageManager();
        long firstInstallTime;
        try {
            // If the package was uninstalled after export, the install time falls back to 0. The
            // other fields still come from info.
            firstInstallTime = packageManager.getPackageInfo(info.packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            firstInstallTime = 0L;
        }
        mDataBinding.g.setText(getString(2131820572) + com.blankj.utilcode.util.Q_2.a(firstInstallTime, "yyyy/MM/dd   HH:mm"));
        // The export time is taken from the record, not from the file.
        mDataBinding.h.setText(getString(2131821202) + com.blankj.utilcode.util.Q_2.a(info.exportTime, "yyyy/MM/dd   HH:mm"));
        mDataBinding.f.setText(i.p(info.packageName));
    }


    @Override
    public void onClickCallback(View v) {
        if (info == null)
            return;
        switch (v.getId()) {
            case 2131363216:
                AeUtil.shareInstalledApk(info.packageName);
                break;
            // open the exported apk file
            case 2131363481:
                startActivity(i.v(info.exportFilePath));
                break;
            case 2131363480:
                showDelDialog(info);
                break;
            // copy the package name
            case 2131363483:
                i.e(info.packageName);
                W_2.a(2131820675);
                break;
            // copy the installed apk path
            case 2131363027:
                i.e(i.p(info.packageName));
                W_2.a(2131820675);
                break;
        }
    }

    /**
     * Static so ExportInfoClickListener can delete through onDeleteExportClick without holding the
     * activity.
     */
    private static void deleteExport(AeExportInfo info, View v) {
        AeExporter.getInstance().delExport(info);
    }

    /**
     * Confirmation first: deletion runs only from the right button's listener.
     */
    private void showDelDialog(AeExportInfo info) {
        // The tip shows the app name stored in the export record.
        String tip = getString(2131820576, info.appName);
        new GeneralEvtDialog.Builder(this)
                .title(getString(2131821397))
                .content(tip)
                .rightBtnTextColor(Color.parseColor("#0000FF"))
                .rightBtnListener(new ExportInfoClickListener(info, 0))
                .build().show();
    }

    public static void onDeleteExportClick(AeExportInfo info, View v) {
        deleteExport(info, v);
    }
}
