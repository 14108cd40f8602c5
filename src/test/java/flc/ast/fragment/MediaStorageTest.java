/*
 * Robolectric tests for the storage page (FileFragment) of HomeActivity. Setup fills a fake media
 * store and file-system stats, and installs one extra package. It then starts HomeActivity, sends
 * the ACTION_MODE broadcast and polls until a FileFragment is attached and not hidden. Both tests
 * then read that fragment's binding: the first checks category counts, sizes and usage bars, and
 * the second checks the search box.
 */
package flc.ast.fragment;

import static flc.ast.activity.MediaScreensTest.FakeMediaStore;
import static flc.ast.activity.MediaScreensTest.latestToast;
import static flc.ast.activity.MediaScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.FileSearchActivity;
import flc.ast.activity.MediaScreensTest;
import flc.ast.databinding.FragmentFileBinding;

@RunWith(RobolectricTestRunner.class)
public class MediaStorageTest {

    private HomeActivity home;
    private FileFragment page;

    @Before
    public void openStoragePage() throws Exception {
        // The fake store is installed before media is added and before the activity is built, so
        // it is in place when the page queries media.
        FakeMediaStore.install();
        MediaScreensTest.grantStorage();
        // 100 blocks, 40 free: 60% used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 40, 40);
        // Two images (3000 bytes together), one video, two entries under Documents (pdf and text)
        // and one audio file; the counts and sizes asserted below are derived from these.
        FakeMediaStore.add("DCIM/a.jpg", "image/jpeg", 1000, 0);
        FakeMediaStore.add("DCIM/b.jpg", "image/jpeg", 2000, 0);
        FakeMediaStore.add("Movies/c.mp4", "video/mp4", 3000, 1000);
        FakeMediaStore.add("Documents/d.pdf", "application/pdf", 4000, 0);
        FakeMediaStore.add("Documents/e.txt", "text/plain", 4000, 0);
        FakeMediaStore.add("Music/f.mp3", "audio/mpeg", 5000, 0);
        // Installed through the shadow package manager so it is listed among the installed
        // packages next to the app under test.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        // setup() takes the activity through create, start and resume, so its fragments get
        // attached.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.sendBroadcast(new Intent("ACTION_MODE"));
        // The fragment may appear or become visible later, so the test polls rather than reading
        // it at once.
        waitFor(() -> fileFragment() != null && !fileFragment().isHidden());
        page = fileFragment();
    }

    /**
     * Returns the first FileFragment among the attached fragments, or null while none is attached
     * yet.
     */
    private FileFragment fileFragment() {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FileFragment) {
                return (FileFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Formats a count the way the page shows it: the number followed by the page_number string, so
     * 2 gives "2" plus that suffix.
     */
    private String count(int n) {
        return n + home.getString(R.string.page_number);
    }

    @Test
    public void storagePageShowsUsageAndEachCategory() throws Exception {
        FragmentFileBinding b = page.mDataBinding;
        // Counts can arrive after loading finishes, so all five are polled together; the doc count
        // is expected to be 1 even though two entries were added under Documents.
        waitFor(() -> count(2).equals(b.picCountText.getText().toString())
                && count(1).equals(b.videoCountText.getText().toString())
                && count(1).equals(b.docCountText.getText().toString())
                && count(1).equals(b.musicCountText.getText().toString())
                // The game and this app itself.
                && count(2).equals(b.appCountText.getText().toString()));
        // ShadowStatFs uses this block size for every registered path, so the byte totals are
        // block counts times it.
        long block = ShadowStatFs.BLOCK_SIZE;
        // Total is 100 blocks, used is total minus the 40 free blocks (60), and free is the 40
        // available blocks; each is formatted with no decimal places.
        assertEquals(home.getString(R.string.total) + ConvertUtils.byte2FitMemorySize(100 * block, 0), b.totalText.getText().toString());
        assertEquals(ConvertUtils.byte2FitMemorySize(60 * block, 0), b.usedText.getText().toString());
        assertEquals(ConvertUtils.byte2FitMemorySize(40 * block, 0), b.freeText.getText().toString());
        // 60 of 100 blocks used gives progress 60.
        assertEquals(60, b.storageProgress.getProgress());
        assertEquals(home.getColor(R.color.color65), b.storageProgress.getProgColor());
        // Category sizes use one decimal place: images are 1000 + 2000 = 3000 bytes, and the
        // document size matches a single 4000-byte entry.
        assertEquals(ConvertUtils.byte2FitMemorySize(3000, 1), b.picSizeText.getText().toString());
        assertEquals(ConvertUtils.byte2FitMemorySize(4000, 1), b.docSizeText.getText().toString());
        // 3000 of 245760 used bytes is about 1%: the bar shows at least 5.
        assertEquals(5, b.picProgress.getProgress());
    }

    @Test
    public void searchBoxNeedsTextThenOpensTheSearch() {
        // An empty query must only show the search_input toast and must not start any activity.
        page.mDataBinding.searchInput.setText("");
        page.mDataBinding.searchView.performClick();
        assertEquals(home.getString(R.string.search_input), latestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        page.mDataBinding.searchInput.setText("cat");
        page.mDataBinding.searchView.performClick();
        // A non-empty query starts FileSearchActivity, and the typed text is read back from that
        // class's static searchText field.
        assertEquals(FileSearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("cat", FileSearchActivity.searchText);
    }
}
