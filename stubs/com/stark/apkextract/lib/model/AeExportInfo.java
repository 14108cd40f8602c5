// Stands in for the maker's APK extract library (com.stark.apkextract): one exported apk file.
package com.stark.apkextract.lib.model;

public class AeExportInfo {

    public String packageName;
    public String appName;
    public long fileSize;
    public long exportTime;
    public String exportFilePath;
}
