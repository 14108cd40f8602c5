// Stands in for the maker's APK extract library (com.stark.apkextract): its list of exported apks.
package com.stark.apkextract.lib.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.IntentUtils;
import com.stark.apkextract.lib.model.AeExportInfo;

public class AeExportedFragment extends Fragment {

    /**
     * A tap on an exported apk opens its installer.
     */
    public static void onExportInfoClick(AeExportInfo info, View v) {
        v.getContext().startActivity(IntentUtils.getInstallAppIntent(info.exportFilePath));
    }
}
