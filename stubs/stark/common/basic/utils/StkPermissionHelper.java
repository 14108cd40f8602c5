// Stand-in for the maker's permission helper (stark SDK), on utilcodex's PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.List;

import app.listener.ViewClickDispatcher;

/**
 * Builds a request: permission(...) or reqManageExternalStoragePermission(), then
 * reqPermissionDesc(text), callback(cb), request(). When something is not granted yet, the text
 * shows in a dialog whose button (ViewClickDispatcher kind 7) runs the request.
 * "stark.permission.ACCESS_IMAGE_VIDEO" and "stark.permission.ACCESS_AUDIO" stand for the media
 * read permissions of the running SDK.
 */
public class StkPermissionHelper {

    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    public static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";

    public static abstract class ACallback implements PermissionUtils.SimpleCallback {
        @Override
        public void onDenied() {
        }
    }

    private static StkPermissionHelper sPending;
    private static StkPermissionHelper sManaging;
    private static Dialog sDescDialog;

    private final String[] permissions;
    private final boolean manageStorage;
    private final PermissionUtils utils;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions, boolean manageStorage) {
        this.permissions = permissions;
        this.manageStorage = manageStorage;
        this.utils = PermissionUtils.permission(permissions);
    }

    public static StkPermissionHelper permission(String... permissions) {
        List<String> real = new ArrayList<>();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    real.add(Manifest.permission.READ_MEDIA_IMAGES);
                    real.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    real.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else if (ACCESS_AUDIO.equals(permission)) {
                real.add(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                real.add(permission);
            }
        }
        return new StkPermissionHelper(real.toArray(new String[0]), false);
    }

    /** From API 30 this is all-files access, granted in the system settings. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            return new StkPermissionHelper(new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}, true);
        }
        return new StkPermissionHelper(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, false);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        utils.callback(callback);
        return this;
    }

    public void request() {
        if (isGranted()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (desc == null || activity == null) {
            requestNow();
            return;
        }
        showDescDialog(activity);
    }

    private boolean isGranted() {
        if (manageStorage) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return PermissionUtils.isGranted(permissions);
    }

    private void requestNow() {
        if (manageStorage) {
            // The settings page answers nothing: utilcodex's transparent page opens it and checks again on return.
            sManaging = this;
            UtilsTransActivity.start(ActivityUtils.getTopActivity(), new ManageStorageDelegate());
        } else {
            utils.request();
        }
    }

    /** Opens the all-files access page and, back from it, runs the waiting request's callback. */
    private static final class ManageStorageDelegate extends UtilsTransActivity.TransActivityDelegate {
        @Override
        public void onCreated(UtilsTransActivity activity, Bundle savedInstanceState) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {
            activity.finish();
            StkPermissionHelper pending = sManaging;
            sManaging = null;
            if (pending == null || pending.callback == null) {
                return;
            }
            if (pending.isGranted()) {
                pending.callback.onGranted();
            } else {
                pending.callback.onDenied();
            }
        }
    }

    private void showDescDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(activity);
        text.setId(android.R.id.message);
        text.setText(desc);
        layout.addView(text);
        TextView button = new TextView(activity);
        button.setId(android.R.id.button1);
        button.setText(android.R.string.ok);
        button.setPadding(0, pad, 0, 0);
        button.setOnClickListener(new ViewClickDispatcher(utils, 7));
        layout.addView(button);
        dialog.setContentView(layout);
        dialog.setOnCancelListener(d -> {
            sPending = null;
            if (callback != null) {
                callback.onDenied();
            }
        });
        sPending = this;
        sDescDialog = dialog;
        dialog.show();
    }

    /** The description dialog's button: closes the dialog and runs the request it describes. */
    public static void onViewClick(PermissionUtils utils, View view) {
        if (sDescDialog != null) {
            sDescDialog.dismiss();
            sDescDialog = null;
        }
        StkPermissionHelper pending = sPending;
        sPending = null;
        if (pending != null && pending.utils == utils) {
            pending.requestNow();
        } else {
            utils.request();
        }
    }
}
