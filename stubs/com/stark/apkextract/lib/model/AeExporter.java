// Stands in for the maker's APK extract library (com.stark.apkextract): copies installed apks out.
package com.stark.apkextract.lib.model;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each export is the installed apk copied to getExportRootDir() under the name
 * "packageName.apk", so the file name gives the package back.
 */
public class AeExporter {

    private static final String EXT = ".apk";
    private static final AeExporter sInstance = new AeExporter();

    public static AeExporter getInstance() {
        return sInstance;
    }

    public static String getExportRootDir() {
        return new File(Environment.getExternalStorageDirectory(), "ApkExtract").getPath();
    }

    public static String getExportFileName(String packageName) {
        return packageName + EXT;
    }

    public boolean isExportExist(String packageName) {
        return new File(getExportRootDir(), getExportFileName(packageName)).isFile();
    }

    /**
     * Copies the package's installed apk file over any earlier export of it.
     */
    public boolean export(String packageName) {
        String appPath = AppUtils.getAppPath(packageName);
        if (TextUtils.isEmpty(appPath)) return false;
        return FileUtils.copy(new File(appPath), new File(getExportRootDir(), getExportFileName(packageName)));
    }

    /**
     * The exports on disk, newest first.
     */
    public List<AeExportInfo> getExportInfos() {
        List<AeExportInfo> infos = new ArrayList<>();
        List<File> files = FileUtils.listFilesInDirWithFilter(getExportRootDir(),
                file -> file.isFile() && file.getName().endsWith(EXT),
                (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
        for (File file : files) {
            AeExportInfo info = new AeExportInfo();
            info.packageName = file.getName().substring(0, file.getName().length() - EXT.length());
            String appName = AppUtils.getAppName(info.packageName);
            info.appName = TextUtils.isEmpty(appName) ? info.packageName : appName;
            info.fileSize = file.length();
            info.exportTime = file.lastModified();
            info.exportFilePath = file.getPath();
            infos.add(info);
        }
        return infos;
    }

    public boolean delExport(AeExportInfo info) {
        return FileUtils.delete(info.exportFilePath);
    }
}
