/*
 * Robolectric tests of the permission prompt PictureActivity shows on start. Without the media
 * permissions, a dialog shows the get_picture_permission text, and its positive button hands the
 * request to utilcodex's own screen. With both permissions granted beforehand, no dialog appears.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.listener.ViewClickDispatcher;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class HomePermissionTest {

    @Test
    public void requestShowsItsDescriptionAndTheButtonRunsTheRequest() {
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.get_picture_permission),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        View button = dialog.findViewById(android.R.id.button1);
        // The positive button's listener is the shared ViewClickDispatcher, and the test pins its
        // kind to 7.
        ViewClickDispatcher dispatcher = (ViewClickDispatcher) shadowOf(button).getOnClickListener();
        assertEquals(7, dispatcher.kind);
        button.performClick();
        // The click dismisses the dialog before the request starts.
        assertFalse(dialog.isShowing());
        // Not granted yet: utilcodex asks the system through its own screen.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName()
                .startsWith("com.blankj.utilcode.util.UtilsTransActivity"));
    }

    @Test
    public void grantedRequestShowsNoDialog() {
        // Both permissions are granted before the screen starts, so the prompt is skipped and no
        // dialog is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Robolectric.buildActivity(PictureActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
