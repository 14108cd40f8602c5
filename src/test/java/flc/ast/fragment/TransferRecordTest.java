/*
 * Robolectric tests for the transfer-record page (TranFragment) of HomeActivity. Each test writes
 * record JSON into preferences under TRAN_RECORD, then starts HomeActivity and finds the fragment,
 * which turns each stored record into one row per category. The first test checks how a sent
 * record is split and how the receive tab switches lists. The second checks the record and zip
 * counts, and that deleting a contacts row rewrites the stored JSON.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.TranRecordBean;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.FileManageActivity;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class TransferRecordTest {

    /**
     * Writes the records before building the activity, so the fragment sees them when it is
     * created; throws an AssertionError if HomeActivity attaches no TranFragment.
     */
    private static TranFragment openRecords(TranRecordBean... records) {
        SPUtil.putString(RuntimeEnvironment.getApplication(), "TRAN_RECORD", GsonUtils.toJson(Arrays.asList(records)));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TranFragment) {
                return (TranFragment) f;
            }
        }
        throw new AssertionError("no TranFragment");
    }

    /**
     * Reads the rows from the list's adapter; the cast is unchecked and holds only if that adapter
     * is a BaseQuickAdapter.
     */
    @SuppressWarnings("unchecked")
    private static List<TranRecordBean> rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<TranRecordBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Takes name and phone pairs: contacts("Ann", "1") gives one contact, while an odd number of
     * arguments throws ArrayIndexOutOfBoundsException at the last name.
     */
    private static List<ContactInfo> contacts(String... namesAndPhones) {
        List<ContactInfo> list = new ArrayList<>();
        for (int i = 0; i < namesAndPhones.length; i += 2) {
            list.add(new ContactInfo(namesAndPhones[i], namesAndPhones[i + 1]));
        }
        return list;
    }

    @Test
    public void recordsSplitByDirectionAndCategory() {
        // Mixed-case extensions and a bare package name check how files are sorted into
        // categories.
        List<String> files = Arrays.asList("/s/a.MP3", "/s/b.jpg", "/s/c.mp4", "/s/d.apk", "com.example.app", "/s/e.PNG");
        // The direction 2 record is expected in the sent list, and the direction 1 record in the
        // receive list.
        TranFragment page = openRecords(
                new TranRecordBean("2026-01-01 10:00:00", 2, "2026/01/01 10:00", new ArrayList<>(files), contacts("Ann", "1")),
                new TranRecordBean("2026-01-02 10:00:00", 1, "2026/01/02 10:00", new ArrayList<>(Arrays.asList("/r/x.wav")), contacts()));
        List<TranRecordBean> sent = rows(page.mDataBinding.transferList);
        // Six files and one contact list give five rows: 1 audio, 2 images, 3 video, 4 apk files
        // and package names, 5 contacts. .MP3 and .PNG are expected to match regardless of case.
        assertEquals(5, sent.size());
        assertEquals(Arrays.asList("/s/a.MP3"), sent.get(0).files);
        assertEquals(Arrays.asList("/s/b.jpg", "/s/e.PNG"), sent.get(1).files);
        assertEquals(Arrays.asList("/s/c.mp4"), sent.get(2).files);
        assertEquals(Arrays.asList("/s/d.apk", "com.example.app"), sent.get(3).files);
        assertEquals(contacts("Ann", "1"), sent.get(4).contacts);
        // Every row keeps the key of the record it came from.
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 1, sent.get(i).kind);
            assertEquals("2026-01-01 10:00:00", sent.get(i).recordKey);
        }
        // After switching to the receive tab the sent list is hidden, and the single wav file
        // gives one row.
        page.mDataBinding.receiveTab.performClick();
        assertEquals(1, rows(page.mDataBinding.receiveList).size());
        assertEquals(View.GONE, page.mDataBinding.transferList.getVisibility());
        // The manage button is expected to open FileManageActivity from this page.
        page.mDataBinding.manageView.performClick();
        assertEquals(FileManageActivity.class.getName(),
                shadowOf(page.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingContactsRowKeepsFilesAndRecountsBothDirections() throws Exception {
        // Mounted external storage lets the test create the MyZip folder whose contents the zip
        // count reflects.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File zip = new File(Environment.getExternalStorageDirectory(), "MyZip/a.zip");
        zip.getParentFile().mkdirs();
        // 2048 zero bytes, expected on the page as 2.0KB next to a count of 1.
        Files.write(zip.toPath(), new byte[2048]);
        TranFragment page = openRecords(
                new TranRecordBean("k1", 2, "t1", new ArrayList<>(Arrays.asList("/s/a.jpg", "/s/b.mp3")), contacts("Ann", "1", "Bob", "2")),
                new TranRecordBean("k2", 1, "t2", new ArrayList<>(Arrays.asList("/r/c.jpg")), contacts("Ann", "1")));
        String pageNumber = page.getString(R.string.page_number);
        // 6 is every file plus every contact across both records: 2 + 2 sent and 1 + 1 received.
        assertEquals("6" + pageNumber, page.mDataBinding.recordCountText.getText().toString());
        assertEquals("1" + pageNumber + "  2.0KB", page.mDataBinding.zipCountText.getText().toString());

        RecyclerView list = page.mDataBinding.transferList;
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // before findViewHolderForAdapterPosition is called.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // In kind order the sent rows are b.mp3 (1), a.jpg (2) and the contacts (5), so position 2
        // is the contacts row.
        assertEquals(5, rows(list).get(2).kind);
        // The row's contacts come from a fresh parse of the stored JSON: equal by content, not identity.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete_view).performClick();

        // Removing the contacts leaves the two file rows, and the count drops by the two sent
        // contacts, from 6 to 4.
        assertEquals(2, rows(list).size());
        assertEquals("4" + pageNumber, page.mDataBinding.recordCountText.getText().toString());
        // The stored JSON is re-read: the sent record lost only its contacts, and the received
        // record's contact is unchanged.
        List<TranRecordBean> stored = GsonUtils.fromJson(SPUtil.getString(page.mContext, "TRAN_RECORD", ""),
                GsonUtils.getListType(TranRecordBean.class));
        assertEquals(0, stored.get(0).contacts.size());
        assertEquals(2, stored.get(0).files.size());
        assertEquals(contacts("Ann", "1"), stored.get(1).contacts);
    }
}
