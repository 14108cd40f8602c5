/*
 * Robolectric test of the folder screen. It writes a small tree under MyUnZip and opens the
 * file-manage screen from home, then taps the box folder and replays the recorded intent to build
 * LookFileActivity. Each row's more menu then drives share, open, delete, rename and sub-folder
 * navigation. After every change the test waits for the adapter to reload.
 */
package flc.ast.activity;

import static flc.ast.activity.FilesManageTest.write;
import static flc.ast.activity.MediaScreensTest.row;
import static flc.ast.activity.MediaScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import flc.ast.R;
import flc.ast.adapter.FileAdapter;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FilesLookTest {

    /**
     * Matches FilesManageTest.menu: it clicks tv_more in the named row, then clicks the entry in
     * the content view of the latest popup the shadow application recorded, which is the one that
     * click just opened.
     */
    private static void menu(FileAdapter adapter, String name, int entry) {
        row(adapter.getRecyclerView(), FilesManageTest.indexOf(adapter, name)).findViewById(R.id.tv_more).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(entry).performClick();
    }

    @Test
    public void browsesAFolderAndSharesDeletesRenames() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The parent of x.txt is kept so the sub-folder path can be compared at the end.
        File inner = write("MyUnZip/box/inner/x.txt", "x").getParentFile();
        File keep = write("MyUnZip/box/keep.txt", "k");
        File gone = write("MyUnZip/box/gone.txt", "g");
        FileManageActivity manage = FilesManageTest.openFileManage();
        FileAdapter manageFiles = FileManageActivity.getFileAdapter(manage);
        // Only box lies directly under MyUnZip, so the manage list settles at one row.
        waitFor(() -> manageFiles.getData().size() == 1);
        FilesManageTest.tap(manageFiles, "box", R.id.rl_item);
        // Robolectric records started intents instead of launching them, so the folder screen is
        // built from the recorded one.
        Intent lookIntent = shadowOf(manage).getNextStartedActivity();
        LookFileActivity activity = Robolectric.buildActivity(LookFileActivity.class, lookIntent).setup().get();
        FileAdapter files = LookFileActivity.getFileAdapter(activity);
        // Three rows: inner, keep.txt and gone.txt.
        waitFor(() -> files.getData().size() == 3);

        menu(files, "keep.txt", R.id.rl_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing wraps an ACTION_SEND in a chooser, and the stream extra must equal the row's uri
        // string parsed as a Uri.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse(files.getItem(FilesManageTest.indexOf(files, "keep.txt")).uri),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        FilesManageTest.opensInATextViewer(activity, files, "keep.txt");

        menu(files, "gone.txt", R.id.rl_delete);
        // Two rows remain after the delete, and the file is also gone from disk.
        waitFor(() -> files.getData().size() == 2);
        assertFalse(gone.exists());

        menu(files, "keep.txt", R.id.rl_rename);
        // Only "kept" is typed, so the file is expected as kept.txt, with the extension kept; the
        // waits check the disk first and then the list.
        LookFileActivity.getDialogRename(activity).setText("kept");
        LookFileActivity.getRenameDialog(activity).findViewById(R.id.tv_ok).performClick();
        waitFor(() -> new File(keep.getParentFile(), "kept.txt").exists());
        waitFor(() -> FilesManageTest.indexOf(files, "kept.txt") >= 0);

        // A sub-folder opens in a new instance of the screen.
        FilesManageTest.tap(files, "inner", R.id.rl_item);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookFileActivity.class.getName(), next.getComponent().getClassName());
        // lookPath is a static field that carries the folder to the new screen.
        assertEquals(inner.getPath(), LookFileActivity.lookPath);

        // Back here, a delete reloads this folder, not the sub-folder opened last.
        menu(files, "kept.txt", R.id.rl_delete);
        waitFor(() -> files.getData().size() == 1);
        // inner's own listing also has one entry (x.txt), so a count of one proves nothing by
        // itself; only the name shows that box was reloaded.
        assertEquals("inner", files.getItem(0).name);
    }
}
