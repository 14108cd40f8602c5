// Stand-in for the maker's web page screen (stark SDK): a back button, the page title and a WebView.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.listener.ViewClickDispatcher;

public class BaseNoModelWebViewActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public TextView backView;
    public WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(this);
        backView = new TextView(this);
        backView.setText("<");
        backView.setPadding(pad, pad, pad, pad);
        backView.setOnClickListener(new ViewClickDispatcher(this, 4));
        TextView titleView = new TextView(this);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));
        bar.addView(backView);
        bar.addView(titleView);
        root.addView(bar);
        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    /** The back button. */
    public static void onViewClick(BaseNoModelWebViewActivity activity, View view) {
        activity.finish();
    }
}
