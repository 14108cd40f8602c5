// Stands in for the maker's APK extract library (com.stark.apkextract): its app search screen.
package com.stark.apkextract.lib.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class AeSearchActivity extends AppCompatActivity {

    /**
     * The screen's back button.
     */
    public static void onViewClick(AeSearchActivity activity, View v) {
        activity.finish();
    }
}
