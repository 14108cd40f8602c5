/*
 * Settings screen with a back control and three entries; their clicks reach onClickCallback, which
 * opens the about screen or shows the privacy policy or user terms through BaseWebviewActivity's
 * asset pages.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.about.DefAboutActivity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * Settings: about, privacy policy and user terms.
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new FinishOnClickListener(this, 18));
        // The three entries share this activity as listener, and onClickCallback tells them apart
        // by view id.
        mDataBinding.aboutView.setOnClickListener(this);
        mDataBinding.privacyView.setOnClickListener(this);
        mDataBinding.termsView.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Ids other than the three entries fall through and do nothing.
        switch (view.getId()) {
            case R.id.settings_about:
                startActivity(DefAboutActivity.class);
                break;
            case R.id.settings_privacy:
                BaseWebviewActivity.openAssetPrivacy(this);
                break;
            case R.id.settings_terms:
                BaseWebviewActivity.openAssetTerms(this);
                break;
        }
    }
}
