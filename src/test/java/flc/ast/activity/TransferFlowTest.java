/*
 * Runs a whole transfer on one Robolectric device: two FileTransferActivity instances built from
 * Home's intent act as sender and receiver and connect over loopback. Two providers serve media
 * and contacts queries; MEDIA is shared between the media provider and the assertions, and a row's
 * _id is its list index plus one, which openFile reverses. The steps must run in order: pick
 * items, open the send screen, decode its QR bitmap with ZXing, feed the text to the scan screen
 * and pass each result back by hand. The test then waits for both records saved under TRAN_RECORD
 * before checking the arrived bytes and Home's records page.
 */
package flc.ast.activity;

import static flc.ast.activity.MediaScreensTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import bean.TranRecordBean;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.fragment.GetQrFragment;
import flc.ast.fragment.TranFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class TransferFlowTest {

    /**
     * Static so provider instances built by Robolectric see the same files; position i is served
     * with _id i + 1.
     */
    private static final List<File> MEDIA = new ArrayList<>();

    /** The device's media store: rows for the files the test made, readable through their uri. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The second path segment names the table the caller asked for.
            String table = uri.getPathSegments().get(1);
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < MEDIA.size(); i++) {
                File file = MEDIA.get(i);
                // Files ending in .mp3 count as audio and every other file as images, so both DCIM
                // files fall in the images table.
                String kind = file.getName().endsWith(".mp3") ? "audio" : "images";
                // The "file" table answers only path lookups: with no args, or a path that
                // differs, it yields nothing. Other tables yield files of their kind, for example
                // the two pictures for images.
                if (table.equals("file") ? args == null || !args[0].equals(file.getPath()) : !table.equals(kind)) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    String column = projection[c];
                    // Only _id, _data, _display_name and _size carry real values; any other
                    // projected column gets 0.
                    row[c] = column.equals("_id") ? i + 1 : column.equals("_data") ? file.getPath()
                            : column.equals("_display_name") ? file.getName() : column.equals("_size") ? file.length() : 0;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Reverses the id rule: id 3 maps to index 2, which is song.mp3. openFile declares
                // no checked exception here, so a missing file is rethrown unchecked.
                return ParcelFileDescriptor.open(MEDIA.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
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
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The device's contacts: the one the test made. */
    public static class ContactsProvider extends MediaProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Ann Lee", "5550101"});
            return cursor;
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 20-second limit, checked on each pass so a stall fails with "timed out".
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            // idle() runs only tasks already due; unlike the other test's helper, it does not move
            // the clock forward.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static File makeFile(String path, int seed) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // Each file is 20000 + seed bytes long and byte i holds i * seed truncated to a byte (seed
        // 3 gives 0, 3, 6, ... over 20003 bytes), so lengths and contents differ and the final
        // byte comparison catches a swap or truncation.
        byte[] bytes = new byte[20_000 + seed];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * seed);
        }
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static List<TranRecordBean> records() {
        // Reads the saved records as a JSON list; the "[]" default yields an empty list before
        // anything is saved.
        return GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), "TRAN_RECORD", "[]"),
                new TypeToken<List<TranRecordBean>>() {
                }.getType());
    }

    @Test
    public void sendAndReceiveOverLoopback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MEDIA.clear();
        MEDIA.addAll(Arrays.asList(makeFile("DCIM/a.jpg", 3), makeFile("DCIM/b.png", 5), makeFile("Music/song.mp3", 7)));
        // Registers the providers for the media and contacts authorities the screens query.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");

        // Home's transfer page opens the transfer screen; this device sends, a second one receives.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.transfer_view).performClick();
        Intent transferIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(FileTransferActivity.class.getName(), transferIntent.getComponent().getClassName());
        FileTransferActivity sender = Robolectric.buildActivity(FileTransferActivity.class, transferIntent).setup().get();
        // Both sides come from the same intent; the first is used to send and the second to
        // receive.
        FileTransferActivity receiver = Robolectric.buildActivity(FileTransferActivity.class, transferIntent).setup().get();
        // Loading is asynchronous; the sender's lists must hold the two pictures, the mp3 and the
        // one contact before anything is picked.
        waitFor(() -> FileTransferActivity.getPictureAdapter(sender).getData().size() == 2
                && FileTransferActivity.getMusicAdapter(sender).getData().size() == 1
                && FileTransferActivity.getContactsAdapter(sender).getData().size() == 1);

        // Pick both pictures (numbered in pick order), the mp3 and the contact, then send.
        sender.mDataBinding.pictureTab.performClick();
        // Row 1 is picked before row 0, so the badges follow pick order rather than position.
        row(sender.mDataBinding.rvPicture, 1).performClick();
        row(sender.mDataBinding.rvPicture, 0).performClick();
        assertEquals("1", ((TextView) row(sender.mDataBinding.rvPicture, 1).findViewById(R.id.tv_album_index)).getText().toString());
        assertEquals("2", ((TextView) row(sender.mDataBinding.rvPicture, 0).findViewById(R.id.tv_album_index)).getText().toString());
        sender.mDataBinding.musicTab.performClick();
        row(sender.mDataBinding.rvMusic, 0).performClick();
        sender.mDataBinding.contactsTab.performClick();
        row(sender.mDataBinding.rvContacts, 0).performClick();
        // 2 pictures + 1 mp3 + 1 contact gives the count of 4 on the send button.
        assertTrue(sender.mDataBinding.tvSend.getText().toString().endsWith("(4)"));
        sender.mDataBinding.tvSend.performClick();
        ShadowActivity.IntentForResult sendFor = shadowOf(sender).getNextStartedActivityForResult();
        // Pins the request code the sender uses to start the send screen.
        assertEquals(1004, sendFor.requestCode);
        SendFileActivity sendScreen = Robolectric.buildActivity(SendFileActivity.class, sendFor.intent).setup().get();
        GetQrFragment qrPage = null;
        // Keeps the last GetQrFragment found; with none, qrPage stays null and the next line
        // throws.
        for (Fragment f : sendScreen.getSupportFragmentManager().getFragments()) {
            qrPage = f instanceof GetQrFragment ? (GetQrFragment) f : qrPage;
        }
        ImageView qrView = qrPage.getShowQrCodeView();
        // The QR image is drawn asynchronously, so the test waits for a bitmap drawable.
        waitFor(() -> qrView.getDrawable() instanceof BitmapDrawable);

        // The receiver scans the QR code; its flash button lights the torch.
        Bitmap qr = ((BitmapDrawable) qrView.getDrawable()).getBitmap();
        // The ARGB pixels feed ZXing's luminance source, binarizer and QR reader to recover the
        // text the QR encodes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String qrText = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The text is the loopback host, a colon and, following it, the port the sender listens
        // on.
        assertTrue(qrText, qrText.startsWith("127.0.0.1:"));
        receiver.mDataBinding.ivScan.performClick();
        ShadowActivity.IntentForResult scanFor = shadowOf(receiver).getNextStartedActivityForResult();
        ScanQrActivity scan = Robolectric.buildActivity(ScanQrActivity.class, scanFor.intent).setup().get();
        scan.cameraHolder.flashView.performClick();
        // The flash button marks itself selected and puts the camera in torch mode.
        assertTrue(scan.cameraHolder.flashView.isSelected());
        Camera.Parameters parameters = scan.cameraHolder.cameraController.camera.camera.getParameters();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, parameters.getFlashMode());
        // The decoded text is handed to the scan screen directly, without a camera frame; the scan
        // finishes and its result is passed to the receiver by hand.
        scan.onScanResult(qrText);
        assertTrue(scan.isFinishing());
        shadowOf(receiver).receiveResult(scanFor.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        // The connection closes the QR page, and the send starts.
        waitFor(sendScreen::isFinishing);
        shadowOf(sender).receiveResult(sendFor.intent, shadowOf(sendScreen).getResultCode(), shadowOf(sendScreen).getResultIntent());
        // One record per side: the sender saves a sent record and the receiver a received one.
        waitFor(() -> records().size() == 2);
        // The sender's progress dialog closing marks the end of the send.
        waitFor(() -> !FileTransferActivity.getMySendDialog(sender).isShowing());
        assertEquals(HomeActivity.class.getName(), shadowOf(receiver).getNextStartedActivity().getComponent().getClassName());
        // Kept so Home can be rebuilt from the sender's own navigation intent.
        Intent homeIntent = shadowOf(sender).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());

        // Same bytes arrived, and each side saved its record.
        File inbox = new File(Environment.getExternalStorageDirectory(), "FileTransfer");
        for (File sent : MEDIA) {
            assertArrayEquals(Files.readAllBytes(sent.toPath()), Files.readAllBytes(new File(inbox, sent.getName()).toPath()));
        }
        // Both records share one preference list in no fixed order, so they are told apart by
        // kind: 1 on the received record and 2 on the sent one.
        TranRecordBean received = records().get(0).kind == 1 ? records().get(0) : records().get(1);
        TranRecordBean sent = records().get(0).kind == 2 ? records().get(0) : records().get(1);
        // Both records list the same 3 files; the contact travels in the separate contacts list.
        assertEquals(3, sent.files.size());
        assertTrue(sent.files.contains(MEDIA.get(2).getPath()));
        assertEquals(3, received.files.size());
        assertTrue(received.files.contains(new File(inbox, "song.mp3").getPath()));
        assertEquals(Arrays.asList(new ContactInfo("Ann Lee", "5550101")), received.contacts);

        // Home's records page: sent rows music, pictures, contacts; delete the pictures row.
        HomeActivity back = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        TranFragment tran = null;
        for (Fragment f : back.getSupportFragmentManager().getFragments()) {
            tran = f instanceof TranFragment ? (TranFragment) f : tran;
        }
        RecyclerView sentList = tran.mDataBinding.transferList;
        // Three sent rows, ordered as music, pictures, contacts.
        assertEquals(3, sentList.getAdapter().getItemCount());
        TextView count = tran.mDataBinding.recordCountText;
        // The count sums files and contacts over both records: 3 + 1 sent and 3 + 1 received give
        // 8.
        assertTrue(count.getText().toString().startsWith("8"));
        // Row 1 is the pictures row; deleting it removes the 2 pictures from the sent record only,
        // so the count drops to 6.
        row(sentList, 1).findViewById(R.id.delete_view).performClick();
        assertEquals(2, sentList.getAdapter().getItemCount());
        assertTrue(count.getText().toString().startsWith("6"));
        for (TranRecordBean record : records()) {
            // The sent record now holds just the mp3, while the received record keeps all 3 files.
            assertEquals(record.kind == 2 ? 1 : 3, record.files.size());
        }
        tran.mDataBinding.receiveTab.performClick();
        // Switching to the receive tab shows its own list, with the received record's 3 rows.
        assertEquals(3, tran.mDataBinding.receiveList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tran.mDataBinding.receiveList.getVisibility());
    }
}
