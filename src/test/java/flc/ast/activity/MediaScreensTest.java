/*
 * Exercises the picture, video, music, document and search screens against an in-memory provider
 * registered for the media authority, whose rows point at real files written under Robolectric's
 * external storage. setUp resets that provider and grants storage access before every test, so
 * each test starts with an empty store and ids counting from 1. Tests add rows, build an activity,
 * then use waitFor to pump the main looper until background loads reach the adapter, and row() to
 * force a layout so a cell exists to click. Deletes go through the provider, which drops both the
 * row and the file, so tests can check the list and the disk.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.DocumentAdapter;
import flc.ast.adapter.SearchAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    /** Plays the device's MediaStore: rows for files a test wrote; a delete drops the row and its file. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Shared by every provider instance and by the static helpers; each row follows the
         * COLUMNS order, and install clears it.
         */
        static final List<Object[]> ROWS = new ArrayList<>();
        /**
         * Reset to 0 by install, so the first file added in a test gets _id 1, which the expected
         * content URIs in the tests depend on.
         */
        static long lastId;
        /**
         * query maps each projected name to its index here; a name missing from this list gives
         * index -1 and the array access throws.
         */
        static final String[] COLUMNS = {"_id", "_data", "_display_name", "_size", "mime_type", "duration", "date_modified"};

        /** Writes a file of size bytes under external storage and serves a row for it; returns its path. */
        public static String add(String relPath, String mime, int size, long duration) throws IOException {
            File file = new File(Environment.getExternalStorageDirectory(), relPath);
            // Directories are created first so files can be nested, for example under DCIM or
            // Movies.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The file holds size zero bytes; only its length matters, and the video test
                // relies on zero-byte files holding no picture.
                out.write(new byte[size]);
            }
            // The id is pre-incremented, size is boxed as a long, and date_modified is always 0.
            ROWS.add(new Object[]{++lastId, file.getPath(), file.getName(), (long) size, mime, duration, 0L});
            return file.getPath();
        }

        /**
         * Must run before each test so rows and ids from earlier tests do not leak into the next
         * one.
         */
        public static void install() {
            ROWS.clear();
            lastId = 0;
            Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        }

        private static boolean inTable(Uri uri, Object[] row) {
            // The second path segment names the table. Every row belongs to "file"; for the others
            // the mime type must start with the segment plus a slash, with "images" turned into
            // "image". Example: "video" matches video/mp4 but not image/jpeg.
            String table = uri.getPathSegments().get(1);
            return table.equals("file") || ((String) row[4]).startsWith(table.replace("images", "image") + "/");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                // A null selection returns every row of the table. A selection mentioning
                // mime_type matches rows whose mime is among args; any other selection is a path
                // lookup against args[0]. Example: args {application/pdf} over "file" returns both
                // PDFs but not notes.txt.
                boolean match = selection == null
                        || (selection.contains("mime_type") ? Arrays.asList(args).contains(row[4]) : row[1].equals(args[0]));
                if (inTable(uri, row) && match) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // The projection may ask for columns in any order, so each value is
                        // fetched by name.
                        values[i] = row[Arrays.asList(COLUMNS).indexOf(projection[i])];
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = ROWS.size();
            // The file delete runs last in the && chain, so only the row whose id ends the URI
            // loses its file; if that delete fails, the row stays.
            ROWS.removeIf(row -> inTable(uri, row) && row[0].equals(ContentUris.parseId(uri)) && new File((String) row[1]).delete());
            // The number of rows actually removed, which the caller reads as the delete count.
            return before - ROWS.size();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Idles the main looper (and its delayed posts) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A ten-second wall-clock limit. Each pass sleeps so background threads can progress, then
        // advances the paused main looper by 100 ms so delayed posts also run.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails the test if the deadline passed with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    /** The user grants media reading and all-files access. */
    public static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        // Registers an external storage directory, so files written by FakeMediaStore.add land in
        // a mounted location.
        ShadowEnvironment.addExternalDir("sdcard");
        // Allowing this app-op for the app's uid and package is what grants all-files access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown; otherwise it reads the standard message TextView
        // inside the toast's view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Lays the list out and returns the row view of a data position. */
    public static View row(RecyclerView list, int position) {
        // A 1080 by 20000 pixel exact layout makes the RecyclerView bind its rows; the tall height
        // fits every row of these short lists, so any position can be fetched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails if the position has no bound row after layout.
        assertNotNull(holder);
        return holder.itemView;
    }

    @Before
    public void setUp() {
        FakeMediaStore.install();
        grantStorage();
    }

    /**
     * The album cell's pick-order badge and duration label, used by the grid tests.
     */
    private static final int BADGE = R.id.tv_album_index;
    private static final int DURATION = R.id.tv_album_duration;

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void searchShowsASectionPerKindAndOpensItsHits() throws Exception {
        String catPicture = FakeMediaStore.add("DCIM/cat.jpg", "image/jpeg", 10, 0);
        FakeMediaStore.add("DCIM/dog.jpg", "image/jpeg", 10, 0);
        FakeMediaStore.add("Movies/cat.mp4", "video/mp4", 10, 1000);
        FakeMediaStore.add("Documents/cat.pdf", "application/pdf", 10, 0);
        FakeMediaStore.add("Music/cat.mp3", "audio/mpeg", 10, 0);
        // Set before the activity is built, because the screen reads the static query when it
        // starts.
        FileSearchActivity.searchText = "cat";
        FileSearchActivity activity = Robolectric.buildActivity(FileSearchActivity.class).setup().get();
        // The loading dialog closing marks the end of the search.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.mDataBinding.llMusic.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.noDataView.getVisibility());
        for (SearchAdapter adapter : new SearchAdapter[]{FileSearchActivity.getPictureAdapter(activity),
                FileSearchActivity.getVideoAdapter(activity), FileSearchActivity.getPdfAdapter(activity),
                FileSearchActivity.getMusicAdapter(activity)}) {
            // One hit per kind: dog.jpg is filtered out because its name lacks the query.
            assertEquals(1, adapter.getValidData().size());
        }
        row(activity.mDataBinding.rvPicture, 0).performClick();
        assertEquals(PreviewPictureActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The preview gets its path through the static imgPath, not through the intent.
        assertEquals(catPicture, PreviewPictureActivity.imgPath);
        row(activity.mDataBinding.rvDocument, 0).performClick();
        // No app handles the PDF view intent in this environment, so the screen shows the
        // no_software toast.
        assertEquals(activity.getString(R.string.no_software), latestToast());
        row(activity.mDataBinding.rvMusic, 0).performClick();
        assertEquals("audio/*", shadowOf(activity).getNextStartedActivity().getType());

        activity.mDataBinding.etSearch.setText("zebra");
        // Pressing search reruns the query from the text box; nothing is named zebra, so every
        // section hides and the empty view shows.
        activity.mDataBinding.ivSearch.performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.mDataBinding.llPicture.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.llMusic.getVisibility());
        assertEquals(View.VISIBLE, activity.mDataBinding.noDataView.getVisibility());
    }

    @Test
    public void picturePreviewSharesAndDeletesThenTheGridReloads() throws Exception {
        String cat = FakeMediaStore.add("DCIM/cat.jpg", "image/jpeg", 10, 0);
        String dog = FakeMediaStore.add("DCIM/dog.png", "image/png", 20, 0);
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        AlbumAdapter adapter = PictureActivity.getPictureAdapter(activity);
        // Loading is asynchronous, so the test waits until both rows reach the adapter.
        waitFor(() -> adapter.getValidData().size() == 2);

        row(activity.mDataBinding.recyclerView, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(cat, PreviewPictureActivity.imgPath);
        PreviewPictureActivity preview = Robolectric.buildActivity(PreviewPictureActivity.class, open).setup().get();
        preview.mDataBinding.pictureShareView.performClick();
        // The started activity is a chooser; the ACTION_SEND intent is inside its EXTRA_INTENT.
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // cat.jpg was added first, so its row id is 1 in the file table.
        assertEquals("content://media/external/file/1", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        preview.mDataBinding.deleteView.performClick();
        // Deletion finishes the preview with RESULT_OK once the provider has removed the file.
        waitFor(preview::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertFalse(new File(cat).exists());
        // Results do not flow between separately built activities, so the grid is handed the
        // preview's result by hand, which triggers the reload.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> adapter.getValidData().size() == 1);
        assertEquals(dog, adapter.getItem(0).getPath());
    }

    @Test
    public void undoingAPickRenumbersTheLaterPicksAndTheRestAreDeleted() throws Exception {
        for (String name : new String[]{"a", "b", "c"}) {
            FakeMediaStore.add("DCIM/" + name + ".jpg", "image/jpeg", 10, 0);
        }
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        waitFor(() -> PictureActivity.getPictureAdapter(activity).getValidData().size() == 3);
        RecyclerView grid = activity.mDataBinding.recyclerView;
        // Edit mode makes row clicks pick cells instead of opening the preview.
        activity.mDataBinding.pictureEditBt.performClick();
        for (int i = 0; i < 3; i++) {
            row(grid, i).performClick();
        }
        // Picking rows 0, 1 and 2 in order gives badges 1, 2 and 3.
        assertEquals("3", text(row(grid, 2).findViewById(BADGE)));
        // Unpicking the first pick hides its badge and shifts each later pick down by one: b goes
        // from 2 to 1 and c from 3 to 2.
        row(grid, 0).performClick();
        assertEquals(View.GONE, row(grid, 0).findViewById(BADGE).getVisibility());
        assertEquals("1", text(row(grid, 1).findViewById(BADGE)));
        assertEquals("2", text(row(grid, 2).findViewById(BADGE)));
        // The delete button's label ends with the pick count in parentheses.
        assertTrue(text(activity.mDataBinding.pictureDeleteBt).endsWith("(2)"));
        activity.mDataBinding.pictureDeleteBt.performClick();
        waitFor(() -> PictureActivity.getPictureAdapter(activity).getValidData().size() == 1);
        // b.jpg and c.jpg were picked, so only a.jpg survives the delete.
        assertTrue(PictureActivity.getPictureAdapter(activity).getItem(0).getPath().endsWith("a.jpg"));
    }

    @Test
    public void videoGridPlaysAPreviewAndDeletesThePickedVideos() throws Exception {
        String a = FakeMediaStore.add("Movies/a.mp4", "video/mp4", 10, 65_000);
        String b = FakeMediaStore.add("Movies/b.mp4", "video/mp4", 10, 3_000);
        String c = FakeMediaStore.add("Movies/c.mp4", "video/mp4", 10, 3_000);
        // Files of zero bytes hold no picture.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Only a.jpg gets duration metadata: 65000 ms is 1 minute 5 seconds, shown as 01:05 on its
        // cell.
        ShadowMediaMetadataRetriever.addMetadata(a, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        AlbumAdapter adapter = VideoActivity.getVideoAdapter(activity);
        waitFor(() -> adapter.getValidData().size() == 3);
        RecyclerView grid = activity.mDataBinding.rvVideo;
        assertEquals("01:05", text(row(grid, 0).findViewById(DURATION)));

        row(grid, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, open).setup().get();
        // The label reads position/duration, and the seek bar max of 65 means the bar counts whole
        // seconds.
        assertEquals("00:00/01:05", text(preview.mDataBinding.timeView));
        assertEquals(65, preview.mDataBinding.seekBar.getMax());
        preview.mDataBinding.videoView.seekTo(62_000);
        // Advancing the looper lets the periodic updater run; 62000 ms reads as 01:02 and progress
        // 62.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("01:02/01:05", text(preview.mDataBinding.timeView));
        assertEquals(62, preview.mDataBinding.seekBar.getProgress());
        preview.mDataBinding.playIv.performClick();
        assertFalse(preview.mDataBinding.videoView.isPlaying());
        // The completion callback needs a prepared player, which in turn needs media info
        // registered for a.mp4's path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(a);
        player.prepare();
        shadowOf(preview.mDataBinding.videoView).getOnCompletionListener().onCompletion(player);
        // Completion resets the label and the seek bar to the start.
        assertEquals("00:00/01:05", text(preview.mDataBinding.timeView));
        assertEquals(0, preview.mDataBinding.seekBar.getProgress());

        activity.mDataBinding.ivEdit.performClick();
        row(grid, 0).performClick();
        row(grid, 2).performClick();
        // Rows 0 and 2 (a and c) are picked, so b is the only video left and both picked files are
        // gone from disk.
        activity.mDataBinding.tvDelete.performClick();
        waitFor(() -> adapter.getValidData().size() == 1);
        assertEquals(b, adapter.getItem(0).getPath());
        assertFalse(new File(a).exists() || new File(c).exists());
        // After the delete the screen leaves edit mode and hides the delete button.
        assertEquals(View.GONE, activity.mDataBinding.tvDelete.getVisibility());
    }

    @Test
    public void musicPlaysInAPlayerAndDeletesInEditMode() throws Exception {
        FakeMediaStore.add("Music/song.mp3", "audio/mpeg", 10, 0);
        FakeMediaStore.add("Music/tune.mp3", "audio/mpeg", 10, 0);
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        waitFor(() -> MusicActivity.getMusicAdapter(activity).getValidData().size() == 2);
        row(activity.mDataBinding.recyclerView, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("audio/*", play.getType());
        // song.mp3 was added first, so it plays through the audio table's URI with id 1.
        assertEquals("content://media/external/audio/media/1", play.getData().toString());

        activity.mDataBinding.editBt.performClick();
        row(activity.mDataBinding.recyclerView, 0).performClick();
        // In edit mode the row click picks song.mp3 instead of playing it, so tune.mp3 is what
        // remains.
        activity.mDataBinding.deleteBt.performClick();
        waitFor(() -> MusicActivity.getMusicAdapter(activity).getValidData().size() == 1);
        assertEquals("tune.mp3", MusicActivity.getMusicAdapter(activity).getItem(0).getName());
    }

    @Test
    public void documentsListPdfsOpenThemAndDeleteInEditMode() throws Exception {
        String report = FakeMediaStore.add("Documents/report.pdf", "application/pdf", 10, 0);
        FakeMediaStore.add("Documents/notes.txt", "text/plain", 10, 0);
        String plan = FakeMediaStore.add("Documents/plan.pdf", "application/pdf", 10, 0);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        DocumentAdapter adapter = DocumentActivity.getDocumentAdapter(activity);
        // notes.txt is text/plain and is filtered out, leaving the two PDFs.
        waitFor(() -> adapter.getValidData().size() == 2);
        RecyclerView list = activity.mDataBinding.rvDocumentList;
        row(list, 0).performClick();
        assertEquals(activity.getString(R.string.no_software), latestToast());

        // Registering a handler for PDF view intents makes the same click start an activity
        // instead of the toast.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setType("application/pdf"), new ResolveInfo());
        row(list, 0).performClick();
        // report.pdf was added first, so it opens through the file table's URI with id 1.
        assertEquals("content://media/external/file/1", shadowOf(activity).getNextStartedActivity().getData().toString());

        activity.mDataBinding.llDocumentEdit.performClick();
        row(list, 0).performClick();
        activity.mDataBinding.tvDocumentDelete.performClick();
        waitFor(() -> adapter.getValidData().size() == 1);
        assertEquals(plan, adapter.getItem(0).getPath());
        assertFalse(new File(report).exists());
    }
}
