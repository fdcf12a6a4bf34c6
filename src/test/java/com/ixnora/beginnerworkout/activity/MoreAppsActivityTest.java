/*
 * Drives MoreAppsActivity under Robolectric against a SheetsStandIn server on a free loopback
 * port. Each test writes its own CSV to a temporary folder, and sheets.api points the activity at
 * the server. The tests cover a load that replaces stored rows, per-row Install or Open labels
 * while scrolling, the offline fallback, leaving for another app and reloading on return, the two
 * buttons, double back to exit, a malformed row, and a failed request. Waiting combines real
 * sleeps with idling the main looper, so work done off the main thread can finish.
 */
package com.ixnora.beginnerworkout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnora.beginnerworkout.R;
import com.ixnora.beginnerworkout.Sqlite.DatabaseHandler;
import com.ixnora.beginnerworkout.Util.AppConstants;
import com.ixnora.beginnerworkout.dto.BeanMoreApp;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sheets.SheetsStandIn;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer sheets;
    private Path csv;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startSheets() throws Exception {
        // The flag is static and outlives a test, and one test sets it, so every test resets it
        // first.
        AppConstants.bool_more_app_for_resume = false;
        // The file name Sheet1.csv makes the server answer for sheet Sheet1. The file exists only
        // once writeSheet is called.
        csv = folder.getRoot().toPath().resolve("Sheet1.csv");
        // Port 0 lets the system choose a free port.
        sheets = SheetsStandIn.start(0, csv);
        System.setProperty("sheets.api", "http://127.0.0.1:" + sheets.getAddress().getPort());
    }

    @After
    public void stopSheets() {
        sheets.stop(0);
    }

    @Test
    public void onlineLaunchShowsTheSheetAndReplacesTheStoredRows() throws Exception {
        // A stale row stored before launch; the final assertion shows it gone, so a good load
        // replaces stored rows instead of adding to them.
        store(new BeanMoreApp(0, "https://x?id=com.old", "Old", "http://localhost/old.png"));
        // Only com.b is installed, so its row must say Open while A and C say Install.
        install("com.b");
        writeSheet(row("com.a", "A"), row("com.b", "B"), row("com.c", "C"));
        MoreAppsActivity activity = launchAndLoad().get();
        assertEquals(Arrays.asList("A: Install", "B: Open", "C: Install"), shown(activity.recyclerView));
        assertEquals(Arrays.asList("A", "B", "C"), titles(new DatabaseHandler(app).getAllMoreApps()));
    }

    @Test
    public void eachRowKeepsItsOwnInstallLabelWhenScrolled() throws Exception {
        // Forty rows are more than fit on screen, so row views get recycled while scrolling. The
        // even-numbered apps are installed.
        String[] rows = new String[40];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = row("com.app" + i, "App " + i);
            if (i % 2 == 0) {
                install("com.app" + i);
            }
        }
        writeSheet(rows);
        RecyclerView list = launchAndLoad().get().recyclerView;
        // Twelve steps of 200 px each. Every visible row's label must match its own number's
        // parity, which fails if a recycled view keeps an earlier row's label.
        for (int step = 0; step < 12; step++) {
            for (String shownRow : shown(list)) {
                // Turns a row such as "App 7: Install" into 7.
                int n = Integer.parseInt(shownRow.replaceAll("App (\\d+):.*", "$1"));
                assertEquals(shownRow, n % 2 == 0 ? "Open" : "Install", shownRow.replaceAll(".*: ", ""));
            }
            list.scrollBy(0, 200);
            idle();
        }
    }

    @Test
    public void offlineLaunchShowsTheStoredRowsOrNothing() {
        // A null active network makes AppConstants.checkInternetConnection return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no network and no stored rows, the activity sets no adapter.
        assertNull(Robolectric.buildActivity(MoreAppsActivity.class).setup().get().recyclerView.getAdapter());

        store(new BeanMoreApp(0, "https://x?id=com.a", "A", "http://localhost/a.png"));
        store(new BeanMoreApp(0, "https://x?id=com.b", "B", "http://localhost/b.png"));
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        // Runs the pending main-looper work so the stored rows are laid out before they are read.
        idle();
        assertEquals(Arrays.asList("A: Install", "B: Install"), shown(activity.recyclerView));
    }

    @Test
    public void installAndOpenLeaveTheAppAndTheListReloadsOnceOnReturn() throws Exception {
        install("com.b");
        writeSheet(row("com.a", "A"), row("com.b", "B"));
        ActivityController<MoreAppsActivity> controller = launchAndLoad();
        MoreAppsActivity activity = controller.get();

        // Row 0 (com.a) is not installed, so its Install button opens a VIEW intent for that app's
        // store page and sets the reload flag.
        rowView(activity, 0).findViewById(R.id.ll_install).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.a", install.getDataString());
        assertTrue(AppConstants.bool_more_app_for_resume);

        // Row 1 (com.b) is installed, so Open starts the launch intent that install() registered
        // for it.
        rowView(activity, 1).findViewById(R.id.ll_open).performClick();
        assertEquals("com.b", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        // The sheet gains a third row before the return, so the reload is visible as a count of 3.
        writeSheet(row("com.a", "A"), row("com.b", "B"), row("com.c", "C"));
        // The first resume after leaving reloads the list and clears the flag.
        controller.pause().resume();
        assertFalse(AppConstants.bool_more_app_for_resume);
        await(() -> activity.recyclerView.getAdapter().getItemCount() == 3);
        // A second resume, with the flag already cleared, must not reload, so no progress dialog
        // is left showing.
        controller.pause().resume();
        assertFalse(activity.mProgressDialog.isShowing());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageAndStartOpensTheSchedules() {
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        activity.moreAppsBTN.performClick();
        Intent developer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals(AppConstants.developer_id_link, developer.getDataString());

        // Start opens MainActivity and finishes this screen.
        activity.startBTN.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        // The first Back only shows the toast. After the full 2000 ms has passed, the second Back
        // counts as a first press again, so the activity does not finish.
        activity.onBackPressed();
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // Turns System.exit into a SecurityException so the test JVM keeps running.
        // checkPermission is overridden to allow everything else, including removing this manager
        // in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // This Back comes right after the previous one, so the activity finishes and then
            // calls System.exit.
            assertThrows(SecurityException.class, activity::onBackPressed);
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowOfFewerThanThreeCellsDropsTheResponseAndShowsTheStoredRows() throws Exception {
        store(new BeanMoreApp(0, "https://x?id=com.old", "Old", "http://localhost/old.png"));
        // The middle row's image cell is empty, and the server drops empty cells at a row's end,
        // so that row arrives with only two cells.
        writeSheet(row("com.a", "A"), "https://x?id=com.b,B,", row("com.c", "C"));
        MoreAppsActivity activity = launchAndLoad().get();
        // The whole response is discarded, so only the stored row shows and the stored rows stay
        // as they were.
        assertEquals(Arrays.asList("Old: Install"), shown(activity.recyclerView));
        assertFalse(activity.mProgressDialog.isShowing());
        assertEquals(Arrays.asList("Old"), titles(new DatabaseHandler(app).getAllMoreApps()));
    }

    @Test
    public void aFailedRequestShowsTheStoredRows() throws Exception {
        store(new BeanMoreApp(0, "https://x?id=com.a", "A", "http://localhost/a.png"));
        // Stopping the server before launch makes the request fail.
        sheets.stop(0);
        MoreAppsActivity activity = launchAndLoad().get();
        assertEquals(Arrays.asList("A: Install"), shown(activity.recyclerView));
        assertFalse(activity.mProgressDialog.isShowing());
    }

    /**
     * Returns once the activity has set an adapter, which happens after both a successful load and
     * a fallback.
     */
    private ActivityController<MoreAppsActivity> launchAndLoad() throws InterruptedException {
        ActivityController<MoreAppsActivity> controller = Robolectric.buildActivity(MoreAppsActivity.class).setup();
        await(() -> controller.get().recyclerView.getAdapter() != null);
        return controller;
    }

    private void writeSheet(String... rows) throws Exception {
        // The first line holds column titles, as the first row of a sheet would.
        Files.write(csv, ("App link,Title,Image link\n" + String.join("\n", rows) + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private static String row(String packageName, String title) {
        // Three cells: store link, title, image link. For example, "com.a" and "A" give a link
        // ending in id=com.a, title A, and image com.a.png.
        return "https://play.google.com/store/apps/details?id=" + packageName + "," + title + ",http://localhost/" + packageName + ".png";
    }

    private void store(BeanMoreApp beanMoreApp) {
        new DatabaseHandler(app).addMoreApps(beanMoreApp);
    }

    /** Installs a package with a launcher activity, so that getLaunchIntentForPackage finds it. */
    private void install(String packageName) {
        // A launcher activity lets getLaunchIntentForPackage find the package, which is how a row
        // comes to show Open.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Allows up to 500 rounds of 20 ms, about ten seconds of real time, before the assertion
        // fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
        // One more idle so that layout posted after the condition became true runs before the
        // caller reads the views.
        idle();
    }

    private static View rowView(MoreAppsActivity activity, int position) {
        // The row must already be laid out; otherwise findViewHolderForAdapterPosition returns
        // null.
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each shown row as "title: label", the label being that of the row's visible button. */
    private static List<String> shown(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // "none" marks a row where neither the Install nor the Open button is visible.
            String label = row.findViewById(R.id.ll_install).getVisibility() == View.VISIBLE
                    ? ((TextView) row.findViewById(R.id.tv_install_name)).getText().toString()
                    : row.findViewById(R.id.ll_open).getVisibility() == View.VISIBLE ? "Open" : "none";
            rows.add(((TextView) row.findViewById(R.id.tv_app_name)).getText() + ": " + label);
        }
        return rows;
    }

    private static List<String> titles(List<BeanMoreApp> beanMoreApps) {
        List<String> titles = new ArrayList<>();
        for (BeanMoreApp beanMoreApp : beanMoreApps) {
            titles.add(beanMoreApp.getTitle());
        }
        return titles;
    }
}
