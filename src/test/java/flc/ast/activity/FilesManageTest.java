/*
 * Robolectric tests for the file-manage screen reached from home, plus static helpers that the
 * other screen tests import. write puts files under external storage, and openFileManage starts
 * the screen through home's recorded intent. indexOf, tap and menu find rows by name and click
 * them, and opensInATextViewer checks the view intent. The tests cover the merged MyZip and
 * MyUnZip listing, opening folders and files, delete, and rename.
 */
package flc.ast.activity;

import static flc.ast.activity.MediaScreensTest.latestToast;
import static flc.ast.activity.MediaScreensTest.row;
import static flc.ast.activity.MediaScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.FileAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FilesManageTest {

    @Before
    public void setUp() {
        // Each test starts with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Resolves relPath against the external storage root, creates missing parent folders,
     * overwrites any existing file, and returns the file so callers can use it or its parent.
     */
    static File write(String relPath, String text) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relPath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Home's transfer page, its manage button, and the file screen it starts. */
    static FileManageActivity openFileManage() {
        // setup() takes the activity through create, start and resume, so home's views are
        // clickable.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.manage_view).performClick();
        // The click only records the intent; the screen is then built from it, after its target
        // class is checked.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FileManageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FileManageActivity.class, intent).setup().get();
    }

    /**
     * Linear scan by exact name. It returns the first match, or -1 when no row has that name.
     */
    static int indexOf(FileAdapter adapter, String name) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItem(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the view with this id in the row of the named file. */
    static void tap(FileAdapter adapter, String name, int id) {
        // A missing name reaches row as -1.
        row(adapter.getRecyclerView(), indexOf(adapter, name)).findViewById(id).performClick();
    }

    /** Opens the row's more menu and taps one of its entries. */
    static void menu(FileAdapter adapter, String name, int entry) {
        tap(adapter, name, R.id.tv_more);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(entry).performClick();
    }

    /** With a text viewer on the device, the named text file's row opens it there, with leave to read it. */
    static void opensInATextViewer(Activity activity, FileAdapter adapter, String name) {
        // Registers a ResolveInfo for a text/plain ACTION_VIEW so the package manager reports a
        // viewer. Without one, the screen shows the no_software toast instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setType("text/plain"), new ResolveInfo());
        tap(adapter, name, R.id.rl_item);
        Intent view = shadowOf(activity).getNextStartedActivity();
        // The viewer gets the row's uri string as a Uri, and the read-grant flag must be set.
        assertEquals(Uri.parse(adapter.getItem(indexOf(adapter, name)).uri), view.getData());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void listsZipAndUnzipFilesAndOpensThem() throws Exception {
        write("MyZip/a.zip", "zip");
        File folder = write("MyUnZip/docs/note.txt", "note").getParentFile();
        write("MyUnZip/read.txt", "read");
        FileManageActivity activity = openFileManage();
        FileAdapter adapter = FileManageActivity.getFileAdapter(activity);
        // Three rows: a.zip from MyZip, plus the docs folder and read.txt from MyUnZip, shown
        // together in one list.
        waitFor(() -> adapter.getData().size() == 3);

        // A folder opens in the folder screen.
        tap(adapter, "docs", R.id.rl_item);
        Intent look = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookFileActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(folder.getPath(), LookFileActivity.lookPath);

        // A file goes to a viewer; with none installed the message shows.
        tap(adapter, "a.zip", R.id.rl_item);
        // No viewer is registered for a.zip yet, so nothing starts and only the toast appears.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_software), latestToast());
        opensInATextViewer(activity, adapter, "read.txt");
    }

    @Test
    public void menuDeleteDeletesTheFile() throws Exception {
        File zip = write("MyZip/a.zip", "zip");
        FileManageActivity activity = openFileManage();
        FileAdapter adapter = FileManageActivity.getFileAdapter(activity);
        waitFor(() -> adapter.getData().size() == 1);

        menu(adapter, "a.zip", R.id.rl_delete);
        // Deletion is checked on disk, and it must not start any screen.
        waitFor(() -> !zip.exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void renameNeedsANameAndKeepsTheExtension() throws Exception {
        File report = write("MyUnZip/report.txt", "r");
        FileManageActivity activity = openFileManage();
        FileAdapter adapter = FileManageActivity.getFileAdapter(activity);
        waitFor(() -> adapter.getData().size() == 1);

        menu(adapter, "report.txt", R.id.rl_rename);
        Dialog dialog = FileManageActivity.getMyRenameDialog(activity);
        EditText name = FileManageActivity.getDialogRename(activity);
        assertTrue(dialog.isShowing());
        // The dialog opens with the name minus its extension.
        assertEquals("report", name.getText().toString());

        name.setText("");
        dialog.findViewById(R.id.tv_ok).performClick();
        // An empty name only shows the toast; the dialog stays open.
        assertEquals(activity.getString(R.string.please_enter_something), latestToast());
        assertTrue(dialog.isShowing());

        name.setText("final");
        dialog.findViewById(R.id.tv_ok).performClick();
        // A valid name closes the dialog, and report.txt becomes final.txt in the same folder, so
        // the extension is kept.
        assertFalse(dialog.isShowing());
        File renamed = new File(report.getParentFile(), "final.txt");
        waitFor(() -> adapter.getData().size() == 1 && adapter.getItem(0).name.equals("final.txt"));
        assertTrue(renamed.exists());
        assertFalse(report.exists());
    }
}
