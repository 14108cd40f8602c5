// Stand-in for the maker's about screen (stark SDK): app name and version, and a list leading to the privacy and terms pages.
package com.stark.more.about;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.more.entity.AboutItem;

import java.util.Arrays;

import app.listener.ViewClickDispatcher;
import app.ui.ClickStatListener;
import stark.common.basic.base.BaseWebviewActivity;

public class DefAboutActivity extends AppCompatActivity {

    public TextView backView;
    public DefAboutItemAdapter itemAdapter;
    public RecyclerView listView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        backView = new TextView(this);
        backView.setText("<");
        backView.setPadding(pad, pad, pad, pad);
        backView.setOnClickListener(new ViewClickDispatcher(this, 1));
        root.addView(backView);
        TextView versionView = new TextView(this);
        versionView.setPadding(pad, pad, pad, pad);
        versionView.setText(AppUtils.getAppName() + " " + AppUtils.getAppVersionName());
        root.addView(versionView);
        RecyclerView list = listView = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new DefAboutItemAdapter();
        itemAdapter.setList(Arrays.asList(
                new AboutItem("Privacy policy", AboutItem.TYPE_PRIVACY),
                new AboutItem("User terms", AboutItem.TYPE_TERMS)));
        itemAdapter.setOnItemClickListener(new ClickStatListener(0, this, itemAdapter));
        list.setAdapter(itemAdapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    public static void onAboutItemClick(DefAboutActivity activity, DefAboutItemAdapter itemAdapter,
                                        BaseQuickAdapter adapter, View view, int position) {
        AboutItem item = itemAdapter.getItem(position);
        if (item.getType() == AboutItem.TYPE_PRIVACY) {
            BaseWebviewActivity.openAssetPrivacy(activity);
        } else if (item.getType() == AboutItem.TYPE_TERMS) {
            BaseWebviewActivity.openAssetTerms(activity);
        }
    }

    /** The back button. */
    public static void onViewClick(DefAboutActivity activity, View view) {
        activity.finish();
    }
}
