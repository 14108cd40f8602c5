/*
 * Robolectric tests that start at the home screen and walk through the apps list, search, details,
 * export, import and collection screens. They check each result through started intents, the
 * clipboard, toasts and the bytes of exported files. Before each test, two packages are registered
 * with the shadow package manager, each backed by a generated apk file. Background loads run off
 * the main thread, so the tests poll with waitUntil, and screen changes go through the shadow's
 * started-intent queue via nextScreen and next.
 */
package flc.ast.activity;

import static flc.ast.activity.MediaScreensTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeCollectManager;
import com.stark.apkextract.lib.model.AeExporter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.bean.MyAppBean;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.TranFragment;

/** The apps screen and the APK tools, with two apps the test installs from apk files it wrote. */
@RunWith(RobolectricTestRunner.class)
public class ApkToolsTest {

    /**
     * Package names of the two apps; searches use their labels, Notes Pro and Chess Club.
     */
    private static final String NOTES = "com.example.notes";
    private static final String CHESS = "com.example.chess";

    private Application app;
    /**
     * Chess's apk file, kept for comparing shared and exported bytes, and rewritten in the
     * re-export test.
     */
    private File chessApk;

    @Before
    public void installTwoApps() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The labels give the search texts; sizes of 3000 and 5000 bytes make the files' lengths
        // known.
        install(NOTES, "Notes Pro", 3000);
        chessApk = install(CHESS, "Chess Club", 5000);
        // The user allows all-files access, which exporting needs.
        ShadowEnvironment.addExternalDir("sdcard");
        // Granted through AppOpsManager for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private File install(String pkg, String label, int size) throws Exception {
        // The apk sits in the app's files directory and is named after the package.
        File apk = new File(app.getFilesDir(), pkg + ".apk");
        byte[] bytes = new byte[size];
        // Bytes follow i*31 plus the label length, cut to a byte: for Notes Pro, length 9, they
        // begin 9, 40, 71, 102, -123, so each app's file has known, distinct content.
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 31 + label.length());
        Files.write(apk.toPath(), bytes);
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        info.nonLocalizedLabel = label;
        // Both source paths point at the written file, so anything reading the app's apk reads
        // these bytes.
        info.sourceDir = info.publicSourceDir = apk.getPath();
        PackageInfo pkgInfo = new PackageInfo();
        pkgInfo.packageName = pkg;
        pkgInfo.versionName = "1.0";
        pkgInfo.applicationInfo = info;
        // Registers the package so the app sees it as installed.
        shadowOf(app.getPackageManager()).installPackage(pkgInfo);
        return apk;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** RxUtil's background work runs on a real io thread. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 10 ms, about three seconds; each round idles the main looper so
        // work posted back to it runs.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // A condition still false after the last round fails the test instead of hanging it.
        assertTrue(done.getAsBoolean());
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    private static <A extends Activity> ActivityController<A> nextScreen(Activity from, Class<A> type) {
        // getNextStartedActivity removes the intent, so each screen change is consumed once and in
        // order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the same intent passes its extras to the new screen; the controller is
        // returned so callers can drive pause, stop and restart later.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        return nextScreen(from, type).get();
    }

    /** Clicks a GeneralEvtDialog button: android.R.id.button1 is the right one, button2 the left. */
    private static void clickDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        // Either button must dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    private static void assertSettingsOf(Activity activity, String pkg) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // Sending an app opens the system details page of that package, for example
        // package:com.example.chess.
        assertEquals("package:" + pkg, intent.getData().toString());
    }

    private static String latestToast() {
        // Reads the message view of the latest toast; latestToastIs first checks that a toast
        // exists.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private ApkSearchActivity search(String text) throws InterruptedException {
        HomeActivity home = home();
        home.mDataBinding.apkSearchView.performClick();
        ApkSearchActivity search = next(home, ApkSearchActivity.class);
        // The click returns before any results load; callers wait for them.
        search.mDataBinding.etSearch.setText(text);
        search.mDataBinding.ivSearch.performClick();
        idle();
        return search;
    }

    private ApkDetailsActivity details(String text) throws InterruptedException {
        ApkSearchActivity search = search(text);
        BaseQuickAdapter<String, ?> results = ApkSearchActivity.getApkAdapter(search);
        // Waits for at least one result and opens the first row, so the search text should match
        // only the wanted app.
        waitUntil(() -> results.getData().size() > 0);
        row(search.mDataBinding.rvApkList, 0).performClick();
        return next(search, ApkDetailsActivity.class);
    }

    /** Export, pressing the dialog button that reads label. */
    private void export(ApkDetailsActivity details, int button, String label) throws InterruptedException {
        details.mDataBinding.rlExport.performClick();
        assertEquals(label, ((TextView) ShadowDialog.getLatestDialog().findViewById(button)).getText().toString());
        clickDialog(button);
        // The toast ends the wait once the export has finished on its background thread.
        waitUntil(() -> latestToastIs(details.getString(R.string.export_success)));
    }

    private static boolean latestToastIs(String text) {
        return ShadowToast.getLatestToast() != null && text.equals(latestToast());
    }

    private static File exportOf(String pkg) {
        // The file path AeExporter uses for the package's export, read back to compare bytes or to
        // check deletion.
        return new File(AeExporter.getExportRootDir(), AeExporter.getExportFileName(pkg));
    }

    /**
     * Reaches the apps screen from the storage page; the home screen starts on the transfer page,
     * so its mode button is clicked first.
     */
    @Test
    public void appsScreenFromStoragePageOpensSettingsAndSendsThePickedApp() throws Exception {
        HomeActivity home = home();
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof TranFragment) ((TranFragment) page).mDataBinding.modeView.performClick();
        }
        idle();
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof FileFragment) ((FileFragment) page).mDataBinding.appLayout.performClick();
        }
        ActivityController<AppActivity> screen = nextScreen(home, AppActivity.class);
        AppActivity apps = screen.get();
        BaseQuickAdapter<MyAppBean, ?> adapter = AppActivity.getAppAdapter(apps);
        // Other installed packages can appear too, so rows are found by package name rather than
        // by position.
        waitUntil(() -> adapter.getData().size() >= 2);
        List<String> names = new ArrayList<>();
        for (MyAppBean bean : adapter.getData()) names.add(bean.getPackageName());
        int notes = names.indexOf(NOTES), chess = names.indexOf(CHESS);
        assertTrue(notes >= 0 && chess >= 0);
        assertEquals(View.GONE, apps.mDataBinding.tvNoData.getVisibility());

        // Row texts come from the package label and the apk length: 3000 / 1024 = 2.93, shown with
        // one decimal as 2.9KB.
        View notesRow = row(apps.mDataBinding.rvAppList, notes);
        assertEquals("Notes Pro", ((TextView) notesRow.findViewById(R.id.tv_app_item_name)).getText().toString());
        // The size is the installed apk file's: 3000 bytes.
        assertEquals("2.9KB", ((TextView) notesRow.findViewById(R.id.tv_app_item_size)).getText().toString());
        // Outside edit mode, a tap opens the app's settings page.
        notesRow.performClick();
        assertSettingsOf(apps, NOTES);

        // Edit mode turns a row tap into selection.
        apps.mDataBinding.llAppEdit.performClick();
        row(apps.mDataBinding.rvAppList, chess).performClick();
        assertTrue(adapter.getItem(chess).selected);
        // Sending shows a confirm dialog, and its right button opens the picked app's settings.
        apps.mDataBinding.tvAppSend.performClick();
        clickDialog(android.R.id.button1);
        assertSettingsOf(apps, CHESS);

        // The last row is picked, an app is removed while the screen is away, and the list
        // reloads shorter on return: a tap still picks its row.
        int count = adapter.getData().size();
        row(apps.mDataBinding.rvAppList, count - 1).performClick();
        screen.pause().stop();
        shadowOf(app.getPackageManager()).removePackage(NOTES);
        screen.restart().start().resume();
        waitUntil(() -> adapter.getData().size() == count - 1);
        row(apps.mDataBinding.rvAppList, 0).performClick();
        assertTrue(adapter.getItem(0).selected);
    }

    /**
     * Chess is found by search, sent, shared and exported, then found on the import screen,
     * installed and copied, and finally its export is deleted.
     */
    @Test
    public void searchDetailsExportThenImportInstallAndDeleteTheExport() throws Exception {
        ApkDetailsActivity details = details("Chess");
        assertEquals("Chess Club", details.mDataBinding.tvAppName.getText().toString());
        details.mDataBinding.tvSend.performClick();
        clickDialog(android.R.id.button1);
        assertSettingsOf(details, CHESS);
        details.mDataBinding.rlShare.performClick();
        // Sharing starts an intent from the application; its EXTRA_INTENT is the ACTION_SEND whose
        // stream must hold the apk's bytes.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        try (InputStream shared = app.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(chessApk.toPath()), shared.readAllBytes());
        }

        // First export: the dialog's right button reads OK.
        export(details, android.R.id.button1, "OK");
        assertArrayEquals(Files.readAllBytes(chessApk.toPath()), Files.readAllBytes(exportOf(CHESS).toPath()));

        HomeActivity home = home();
        home.mDataBinding.apkImportView.performClick();
        ApkImportActivity imports = next(home, ApkImportActivity.class);
        BaseQuickAdapter<?, ?> exports = ApkImportActivity.getImportAdapter(imports);
        // The import screen lists exported apks, and exactly one exists after this export.
        waitUntil(() -> exports.getData().size() == 1);
        row(imports.mDataBinding.rvApkList, 0).performClick();
        ApkMoreActivity more = next(imports, ApkMoreActivity.class);
        assertEquals("Chess Club", more.mDataBinding.tvAppName.getText().toString());

        // Install starts an intent typed as an Android package archive.
        more.mDataBinding.tvInstall.performClick();
        Intent install = shadowOf(more).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        more.mDataBinding.tvPackageName.performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(CHESS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        more.mDataBinding.llCopyPath.performClick();
        // The copied path is the installed apk's source path, as the assertion expects.
        assertEquals(chessApk.getPath(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        more.mDataBinding.tvDelete.performClick();
        clickDialog(android.R.id.button1);
        // Confirming the delete removes the export file.
        assertFalse(exportOf(CHESS).exists());
    }

    /**
     * Empty text shows please_enter_something and leaves the results empty; Notes matches exactly
     * one package; a text matching no label hides the list and shows tvNoData.
     */
    @Test
    public void emptySearchTextShowsTheMessageAndOtherTextMatchesAppNames() throws Exception {
        ApkSearchActivity search = search("");
        assertEquals(search.getString(R.string.please_enter_something), latestToast());
        assertTrue(ApkSearchActivity.getApkAdapter(search).getData().isEmpty());

        search.mDataBinding.etSearch.setText("Notes");
        search.mDataBinding.ivSearch.performClick();
        waitUntil(() -> !ApkSearchActivity.getApkAdapter(search).getData().isEmpty());
        // Only NOTES matches Notes; Chess Club does not contain it.
        assertEquals(Collections.singletonList(NOTES), ApkSearchActivity.getApkAdapter(search).getData());

        search.mDataBinding.etSearch.setText("nothing like it");
        search.mDataBinding.ivSearch.performClick();
        waitUntil(() -> search.mDataBinding.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.mDataBinding.rvApkList.getVisibility());
    }

    /**
     * Exports Chess, changes its apk to three bytes and exports again through the replace choice;
     * the export must then hold the new bytes.
     */
    @Test
    public void existingExportIsReplacedFromTheSecondDialog() throws Exception {
        ApkDetailsActivity details = details("Chess");
        export(details, android.R.id.button1, "OK");
        byte[] update = {1, 2, 3};
        // Rewriting the installed apk gives the second export different bytes to check.
        Files.write(chessApk.toPath(), update);
        // Clearing toasts keeps the first export's success toast from ending the second wait at
        // once.
        ShadowToast.reset();
        // The re-export listener sits on the left button, the one that reads "Export again".
        export(details, android.R.id.button2, "Export again");
        assertArrayEquals(update, Files.readAllBytes(exportOf(CHESS).toPath()));
    }

    /**
     * Collecting from details adds the package to AeCollectManager, and the collection screen
     * lists it and opens its details. Toggling twice leaves it collected, and the row's delete
     * button then empties the collection and shows tvNoData.
     */
    @Test
    public void collectToggleIsKeptAndRemovedFromTheCollection() throws Exception {
        ApkDetailsActivity details = details("Notes");
        details.mDataBinding.ivCollect.performClick();
        assertTrue(AeCollectManager.getInstance().isPackageCollected(NOTES));

        HomeActivity home = home();
        home.mDataBinding.apkCollView.performClick();
        ApkCollActivity coll = next(home, ApkCollActivity.class);
        BaseQuickAdapter<String, ?> collected = ApkCollActivity.getCollAdapter(coll);
        waitUntil(() -> collected.getData().size() == 1);
        assertEquals(NOTES, collected.getItem(0));

        row(coll.mDataBinding.rvApkList, 0).findViewById(R.id.ll_apk_coll_item).performClick();
        ApkDetailsActivity again = next(coll, ApkDetailsActivity.class);
        // Toggling twice checks both directions and ends collected, so the delete below has
        // something to remove.
        again.mDataBinding.ivCollect.performClick();
        assertFalse(AeCollectManager.getInstance().isPackageCollected(NOTES));
        again.mDataBinding.ivCollect.performClick();

        row(coll.mDataBinding.rvApkList, 0).findViewById(R.id.iv_apk_coll_delete).performClick();
        // Advances the main looper's clock by 600 ms so delayed tasks posted by the delete can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> coll.mDataBinding.tvNoData.getVisibility() == View.VISIBLE);
        assertTrue(AeCollectManager.getInstance().getCollectPackageNames().isEmpty());
    }
}
