// Stand-in for the maker's web page launcher (stark SDK): opens the app's privacy and terms pages from its assets.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Intent;

public class BaseWebviewActivity extends BaseNoModelWebViewActivity {

    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String TERMS_URL = "file:///android_asset/terms.html";

    public static void openAssetPrivacy(Activity activity) {
        open(activity, PRIVACY_URL, "Privacy policy");
    }

    public static void openAssetTerms(Activity activity) {
        open(activity, TERMS_URL, "User terms");
    }

    private static void open(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, BaseWebviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }
}
