/*
 * Robolectric tests of the home screen: which of its two page fragments shows at start and after
 * each mode button, which screen each entry view starts, and the first-start terms dialog. Each
 * test builds a fresh HomeActivity. It then idles the main looper so posted work, such as fragment
 * transactions and the dialog, has run before anything is asserted.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.terms.TermsSpan;
import flc.ast.activity.ApkCollActivity;
import flc.ast.activity.ApkImportActivity;
import flc.ast.activity.ApkSearchActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.TranFragment;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static HomeActivity start() {
        // setup drives the activity through create, start, resume and visible.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Finds the first attached fragment of the class, and fails the test when none is attached.
     */
    private static <F extends Fragment> F page(HomeActivity home, Class<F> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String nextStarted(HomeActivity home) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start
        // in order.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsOnTransferPageAndEachModeButtonShowsTheOtherPage() {
        HomeActivity home = start();
        TranFragment tran = page(home, TranFragment.class);
        FileFragment file = page(home, FileFragment.class);
        // Both fragments are attached from the start; only their visibility differs.
        assertTrue(tran.isVisible());
        assertFalse(file.isVisible());

        tran.mDataBinding.modeView.performClick();
        // Idling lets any posted fragment transaction run before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(file.isVisible());
        assertFalse(tran.isVisible());

        file.mDataBinding.modeView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tran.isVisible());
        assertFalse(file.isVisible());
    }

    @Test
    public void entriesOpenTheApkToolsAndSettings() {
        HomeActivity home = start();
        View[] entries = {home.mDataBinding.apkSearchView, home.mDataBinding.apkCollView,
                home.mDataBinding.apkImportView, home.mDataBinding.settingsView};
        Class<?>[] screens = {ApkSearchActivity.class, ApkCollActivity.class, ApkImportActivity.class,
                SettingsActivity.class};
        // Entries and screens are paired by index; each click must start exactly the paired screen
        // next.
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(screens[i].getName(), nextStarted(home));
        }
    }

    @Test
    public void termsDialogShowsOnFirstStartLinksThePagesAndAgreeIsRemembered() {
        HomeActivity home = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        TextView message = dialog.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // Each link span starts the web page screen when clicked; kind 0 must carry the privacy
        // URL and any other kind the terms URL.
        for (TermsSpan span : text.getSpans(0, text.length(), TermsSpan.class)) {
            span.onClick(message);
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(span.kind == 0 ? BaseWebviewActivity.PRIVACY_URL : BaseWebviewActivity.TERMS_URL,
                    page.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        }

        // Pressing agree must dismiss the dialog and record the choice.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        start();
        // A second home screen shows no new dialog, so the latest dialog is still the first one:
        // the agreement outlived the first activity.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
