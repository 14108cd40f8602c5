// Stand-in for the maker's exit dialog (stark SDK): its button closes it and leaves the app.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;

public class DefExitAppDialog extends Dialog {

    public DefExitAppDialog(Context context) {
        super(context);
    }

    public static void onViewClick(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
        AppUtils.exitApp();
    }
}
