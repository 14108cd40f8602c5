/*
 * Robolectric tests of FileZipActivity. The first test zips a document picked through
 * SelFileActivity, going through utilcodex's all-files access flow, and checks the archive written
 * to MyZip. The second feeds two zip paths straight into the screen's result handling and checks
 * that they are extracted into MyUnZip one after the other. MediaScreensTest.FakeMediaStore
 * supplies the documents that the picker lists.
 */
package flc.ast.activity;

import static flc.ast.activity.FilesManageTest.write;
import static flc.ast.activity.MediaScreensTest.row;
import static flc.ast.activity.MediaScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import com.blankj.utilcode.util.UtilsTransActivity;

import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.adapter.ZipAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FilesZipTest {

    /**
     * Resolved when each test instance is built; every path in these tests is relative to it.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The fake media store is installed before each test so rows added later are seen by the
        // picker.
        MediaScreensTest.FakeMediaStore.install();
    }

    /** The pick button, then the picker's answer with this path. */
    private static void pick(FileZipActivity activity, String path) {
        activity.mDataBinding.tvSelFile.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("FilePath", path));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void zipsAPickedDocumentIntoMyZip() throws Exception {
        // The returned string is the path the picker later hands back, checked against its result
        // below.
        String plan = MediaScreensTest.FakeMediaStore.add("Documents/plan.txt", "text/plain", 4, 0);
        write("Documents/plan.txt", "plan");
        FileManageActivity manage = FilesManageTest.openFileManage();
        manage.findViewById(R.id.tv_zip).performClick();
        Intent zipIntent = shadowOf(manage).getNextStartedActivity();
        FileZipActivity activity = Robolectric.buildActivity(FileZipActivity.class, zipIntent).setup().get();

        // The picker asks for all-files access; back from the settings page where the user granted it,
        // it lists the documents and hands the tapped one back.
        activity.mDataBinding.tvSelFile.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelFileActivity.class.getName(), request.intent.getComponent().getClassName());
        // With the all-files op set to ignored, access reads as not granted, so the picker opens
        // its request dialog.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        SelFileActivity picker = Robolectric.buildActivity(SelFileActivity.class, request.intent).setup().get();
        // The dialog's positive button sends the request through utilcodex's UtilsTransActivity,
        // which opens the all-files settings page for a result.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class,
                shadowOf(picker).getNextStartedActivityForResult().intent).setup().get();
        Intent settings = shadowOf(trans).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        MediaScreensTest.grantStorage();
        // Storage is granted before returning from settings. Even a cancelled result then closes
        // the helper screen, and the picker goes on to list.
        shadowOf(trans).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(trans.isFinishing());
        FileAdapter files = SelFileActivity.getFileAdapter(picker);
        // One document row comes from the fake store.
        waitFor(() -> files.getData().size() == 1);
        row(files.getRecyclerView(), 0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(plan, shadowOf(picker).getResultIntent().getStringExtra("FilePath"));
        // The picker's real result intent is replayed into the zip screen.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // Finish is refused while the job runs; the row ends at 100.
        activity.mDataBinding.tvFinish.performClick();
        // Finish is ignored while the job runs.
        assertFalse(activity.isFinishing());
        ZipAdapter rows = FileZipActivity.getZipAdapter(activity);
        waitFor(() -> rows.getItem(0).progress == 100);
        File[] zips = new File(root, "MyZip").listFiles();
        // Exactly one archive, with a .zip name, holding plan.txt with the written text.
        assertEquals(1, zips.length);
        assertTrue(zips[0].getName().endsWith(".zip"));
        try (ZipFile zip = new ZipFile(zips[0])) {
            ZipEntry entry = zip.getEntry("plan.txt");
            assertEquals("plan", new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8));
        }
        activity.mDataBinding.tvFinish.performClick();
        // Once the row is at 100, finish closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondPickIsExtractedAfterTheFirst() throws Exception {
        File one = zipOf("Download/one.zip", "a.txt", "alpha");
        File two = zipOf("Download/two.zip", "b.txt", "beta");
        // A static flag, so it is set before the screen is built without an intent; false selects
        // extraction, as the MyUnZip checks show.
        FileZipActivity.isZip = false;
        FileZipActivity activity = Robolectric.buildActivity(FileZipActivity.class).setup().get();
        ZipAdapter rows = FileZipActivity.getZipAdapter(activity);

        pick(activity, one.getPath());
        // The empty view is gone, the choose button stays for the next pick.
        assertTrue(activity.mDataBinding.tvSelFile.isShown());
        pick(activity, two.getPath());
        // Both picks are queued as rows.
        assertEquals(2, rows.getData().size());
        // Without the main looper's delayed follow-up the second job never starts.
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls until the first row passes 60, idling the main looper each round. At that moment
        // the second archive must not have been touched, which shows the jobs run in order. The
        // deadline only bounds the loop; if it runs out, the assertions fail.
        while (rows.getItem(0).progress < 60 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each archive is extracted to MyUnZip under its name minus .zip, so one.zip gives
        // MyUnZip/one/a.txt.
        assertEquals("alpha", read(new File(root, "MyUnZip/one/a.txt")));
        assertFalse(new File(root, "MyUnZip/two").exists());
        assertTrue(rows.getItem(1).progress < 60);

        waitFor(() -> rows.getItem(1).progress == 100);
        // The first row stays at 100 after the second job finishes.
        assertEquals(100, rows.getItem(0).progress);
        assertEquals("beta", read(new File(root, "MyUnZip/two/b.txt")));
    }

    /**
     * Builds a one-entry archive. Try-with-resources closes the stream before returning, so the
     * archive is complete when the test reads it.
     */
    private File zipOf(String relPath, String entry, String text) throws IOException {
        File file = new File(root, relPath);
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
