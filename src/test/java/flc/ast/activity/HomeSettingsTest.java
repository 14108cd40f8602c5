/*
 * Drives the settings and about screens under Robolectric and checks where each click leads. After
 * every click the test reads the next started intent from the activity's shadow, so clicks and
 * reads must alternate one for one. The settings rows open the about screen and a web page
 * activity carrying the privacy or terms URL extra. The privacy intent is then reused to build
 * that page, which proves the extra is what it loads. The about screen's rows are checked for
 * titles, dividers and the same URL extras, and each back button must finish its activity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.stark.more.about.DefAboutActivity;

import flc.ast.R;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {

    @Test
    public void settingsOpensAboutPrivacyAndTermsAndBackCloses() {
        // setup() runs create, start and resume, so the binding's views exist and accept clicks.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.mDataBinding.aboutView.performClick();
        assertEquals(DefAboutActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.mDataBinding.privacyView.performClick();
        // Kept so the same intent can start the web page below.
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.PRIVACY_URL, privacy.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        settings.mDataBinding.termsView.performClick();
        assertEquals(BaseWebviewActivity.TERMS_URL,
                shadowOf(settings).getNextStartedActivity().getStringExtra(BaseWebviewActivity.EXTRA_URL));

        // The page shows the asset, and its back button (dispatcher kind 4) closes it.
        BaseWebviewActivity page = Robolectric.buildActivity(BaseWebviewActivity.class, privacy).setup().get();
        assertEquals(BaseWebviewActivity.PRIVACY_URL, shadowOf(page.webView).getLastLoadedUrl());
        page.backView.performClick();
        assertTrue(page.isFinishing());

        settings.mDataBinding.backView.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutListsItsRowsWhoseClicksOpenThePagesAndBackCloses() {
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        // Runs work posted to the main looper so the list's rows are bound before their view
        // holders are fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // The manifest's versionName follows the app name.
        assertEquals("File Transfer 1.0", ((TextView) ((ViewGroup) about.backView.getParent()).getChildAt(1)).getText().toString());
        // The last adapter position is the row that must draw no divider, and its click must open
        // the terms page.
        int last = about.itemAdapter.getItemCount() - 1;
        View first = about.listView.findViewHolderForAdapterPosition(0).itemView;
        View lastRow = about.listView.findViewHolderForAdapterPosition(last).itemView;
        // MultiTypeItemProvider kind 0: the title, and a divider on every row but the last.
        assertEquals("Privacy policy", ((TextView) first.findViewById(R.id.tv_about_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_line).getVisibility());
        // Checked as not VISIBLE rather than equal to GONE, so either hidden state passes.
        assertTrue(lastRow.findViewById(R.id.view_line).getVisibility() != View.VISIBLE);

        first.performClick();
        assertEquals(BaseWebviewActivity.PRIVACY_URL,
                shadowOf(about).getNextStartedActivity().getStringExtra(BaseWebviewActivity.EXTRA_URL));
        lastRow.performClick();
        assertEquals(BaseWebviewActivity.TERMS_URL,
                shadowOf(about).getNextStartedActivity().getStringExtra(BaseWebviewActivity.EXTRA_URL));

        about.backView.performClick();
        assertTrue(about.isFinishing());
    }
}
