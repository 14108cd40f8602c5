// Stands in for the maker's APK extract library (com.stark.apkextract): the collected packages.
package com.stark.apkextract.lib.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the collected package names, in the order collected, in SharedPreferences.
 */
public class AeCollectManager {

    private static final String KEY_PACKAGE_NAMES = "package_names";
    private static final AeCollectManager sInstance = new AeCollectManager();

    public static AeCollectManager getInstance() {
        return sInstance;
    }

    private SharedPreferences getSp() {
        return Utils.getApp().getSharedPreferences("ae_collect", Context.MODE_PRIVATE);
    }

    public synchronized List<String> getCollectPackageNames() {
        String names = getSp().getString(KEY_PACKAGE_NAMES, "");
        return TextUtils.isEmpty(names) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names.split(",")));
    }

    public boolean isPackageCollected(String packageName) {
        return getCollectPackageNames().contains(packageName);
    }

    public synchronized void addPackageName(String packageName) {
        List<String> names = getCollectPackageNames();
        if (!names.contains(packageName)) {
            names.add(packageName);
            save(names);
        }
    }

    public synchronized void delPackageName(String packageName) {
        List<String> names = getCollectPackageNames();
        if (names.remove(packageName)) {
            save(names);
        }
    }

    private void save(List<String> names) {
        getSp().edit().putString(KEY_PACKAGE_NAMES, TextUtils.join(",", names)).apply();
    }
}
