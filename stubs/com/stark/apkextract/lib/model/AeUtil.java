// Stands in for the maker's APK extract library (com.stark.apkextract): installed-package helpers.
package com.stark.apkextract.lib.model;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AeUtil {

    /**
     * Package names of the installed apps that are not system apps, as PackageManager lists them.
     */
    public static List<String> getNoSystemInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : Utils.getApp().getPackageManager().getInstalledPackages(0)) {
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    /**
     * A content uri for the file, served by utilcodex's file provider.
     */
    public static Uri file2Uri(File file) {
        return UriUtils.file2Uri(file);
    }

    /**
     * Starts a share of the installed package's apk file.
     */
    public static void shareInstalledApk(String packageName) {
        String path = AppUtils.getAppPath(packageName);
        if (TextUtils.isEmpty(path)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/vnd.android.package-archive");
        intent.putExtra(Intent.EXTRA_STREAM, file2Uri(new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Utils.getApp().startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
