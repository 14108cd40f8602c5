/*
 * Hosts a transfer page and a file page in one container and flips between them. initView adds
 * both fragments once, hides the file page, and registers a receiver for the "ACTION_MODE"
 * broadcast. Each broadcast calls switchPage, which hides the page recorded in shownFragment and
 * shows the other. That field must therefore stay in step with what is visible. The four entry
 * views route clicks to onClickCallback, and onDestroy unregisters the receiver.
 */
package flc.ast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.ApkCollActivity;
import flc.ast.activity.ApkImportActivity;
import flc.ast.activity.ApkSearchActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.TranFragment;

import stark.common.core.base.BaseActivityWithTerms;

/**
 * Launcher. Shows the transfer page first; the "ACTION_MODE" broadcast of either page's mode
 * button switches to the other page. The bottom entries open the APK tools and the settings.
 */
public class HomeActivity extends BaseActivityWithTerms<ActivityHomeBinding> {

    /**
     * Both pages are created with the activity and kept for its life; switching only hides and
     * shows them, so neither is rebuilt.
     */
    private final TranFragment tranFragment = new TranFragment();
    private final FileFragment fileFragment = new FileFragment();
    private Fragment shownFragment = tranFragment;

    /**
     * The intent's content is ignored: any broadcast with this action flips the page, so two in a
     * row bring back the page shown before.
     */
    private final BroadcastReceiver modeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switchPage();
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Adding both fragments and hiding the file page in one commit means only the transfer
        // page, which shownFragment starts as, is seen first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.home_fragment_container, tranFragment)
                .add(R.id.home_fragment_container, fileFragment)
                .hide(fileFragment)
                .commit();
        mDataBinding.apkSearchView.setOnClickListener(this);
        mDataBinding.apkCollView.setOnClickListener(this);
        mDataBinding.apkImportView.setOnClickListener(this);
        mDataBinding.settingsView.setOnClickListener(this);
        IntentFilter filter = new IntentFilter("ACTION_MODE");
        // RECEIVER_NOT_EXPORTED, available from API 33, keeps broadcasts from other apps out;
        // older versions take the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(modeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(modeReceiver, filter);
        }
    }

    @Override
    public void initData() {
    }

    private void switchPage() {
        // Example: with the transfer page shown, next is the file page; after the commit
        // shownFragment points to the file page and the next broadcast reverses it.
        Fragment next = shownFragment == tranFragment ? fileFragment : tranFragment;
        getSupportFragmentManager().beginTransaction().hide(shownFragment).show(next).commit();
        shownFragment = next;
    }

    @Override
    public void onClickCallback(View view) {
        // These are the ids ActivityHomeBinding looks up for its four views, so each case matches
        // a listener set in initView; other ids do nothing.
        switch (view.getId()) {
            case R.id.home_apk_search:
                startActivity(ApkSearchActivity.class);
                break;
            case R.id.home_apk_coll:
                startActivity(ApkCollActivity.class);
                break;
            case R.id.home_apk_import:
                startActivity(ApkImportActivity.class);
                break;
            case R.id.home_settings:
                startActivity(SettingsActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView, so switchPage no longer runs after the activity
        // is destroyed.
        unregisterReceiver(modeReceiver);
        super.onDestroy();
    }
}
