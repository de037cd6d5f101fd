/*
 * Robolectric tests cover the home screen and the menus it leads to: the first-launch load of the
 * ticket table, retrying that load, recreating the screen mid-load, row navigation, and the share,
 * rate and rules icons on HomeActivity, BoardMainActivity and TicketHome. launch treats the
 * firstTime flag in the homeShared preferences as the sign that the load has finished, while
 * waitForLoad watches the latest dialog instead. TicketTest also calls launch so its table is
 * filled first. The checks expect 365 table rows with 15 numbers in a ticket row.
 */
package com.alrilin.housie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alrilin.housie.Board.BoardMainActivity;
import com.alrilin.housie.Database.DbHelper;
import com.alrilin.housie.GameRules.GameRulesActivity;
import com.alrilin.housie.Tickets.TicketHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the app as a launcher does, waits for the first-launch load, prints the home rows. */
    public static HomeActivity launch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent through the package manager confirms that HomeActivity is
        // the app's launch screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        // Polls up to 600 times at 50 ms (about 30 s), idling the main looper so callbacks posted
        // there by the load run; a timeout does not fail here, the later assertions do.
        for (int i = 0; i < 600 && !app.getSharedPreferences("homeShared", 0).getBoolean("firstTime", false); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListView list = (ListView) home.findViewById(R.id.listViewHome);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            // Printed only, with no assertion.
            System.out.println("Home row " + i + ": " + row.getText());
        }
        return home;
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the latest started intent off Robolectric's queue, or
        // returns null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsHomeAndFillsTicketTable() throws Exception {
        HomeActivity home = launch();
        ListView list = (ListView) home.findViewById(R.id.listViewHome);
        assertEquals(2, list.getAdapter().getCount());
        // The load shows a ProgressDialog and has dismissed it by the time firstTime is set.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        DbHelper dbHelper = new DbHelper(home);
        assertEquals(365, dbHelper.numberOfRows());
        int numbers = 0;
        // Blank ticket cells come back as "", so only the filled cells are counted.
        for (String cell : dbHelper.getNumbers(1)) {
            if (!cell.contentEquals("")) numbers++;
        }
        assertEquals(15, numbers);
    }

    @Test
    public void laterLaunchSkipsTheLoad() throws Exception {
        HomeActivity home = launch();
        DbHelper dbHelper = new DbHelper(home);
        // The table is emptied while firstTime stays true, so the second launch must neither show
        // a dialog nor refill the table.
        dbHelper.dropTable();
        dbHelper.createTable();
        ShadowDialog.reset();

        launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, dbHelper.numberOfRows());
    }

    /** Lets the first-launch loads run until the latest load dialog is gone. */
    static void waitForLoad() throws InterruptedException {
        for (int i = 0; i < 600 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void unfinishedLoadIsDoneAgainOnTheNextLaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The database can't be opened: the load fails and firstTime stays unset.
        File dbFile = app.getDatabasePath("HSDB0048A");
        // A directory at the database path makes opening the database fail.
        assertTrue(dbFile.mkdirs());
        start(HomeActivity.class);
        waitForLoad();
        assertFalse(app.getSharedPreferences("homeShared", 0).getBoolean("firstTime", false));
        // Removing the directory lets the next launch load, which shows that firstTime left unset
        // leads to a retry.
        assertTrue(dbFile.delete());

        DbHelper dbHelper = new DbHelper(launch());
        assertEquals(365, dbHelper.numberOfRows());

        // A load cut short leaves only some rows: the next launch fills the whole table again.
        app.getSharedPreferences("homeShared", 0).edit().putBoolean("firstTime", false).commit();
        // Deletes rows with id above 100, keeping 100, and the count must return to exactly 365
        // after relaunch, not rise above it.
        dbHelper.getWritableDatabase().delete("housie_table1", "id > ?", new String[]{"100"});
        launch();
        assertEquals(365, dbHelper.numberOfRows());
    }

    @Test
    public void homeRecreatedMidLoadReleasesItsDialogAndWaitsForTheLoad() {
        // The loads are held here, so the first one is still running when the screen is recreated.
        List<Runnable> loads = new ArrayList<>();
        // AsyncTask runnables are collected instead of run, so the load stays pending across the
        // recreate.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Dialog first = ShadowDialog.getLatestDialog();
        // Recreating destroys the first activity while its load is still held.
        controller.recreate();
        assertFalse(first.isShowing());
        // The recreated screen waits behind its own dialog until the load ends.
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        // Running the held loads and then idling delivers their completion to the recreated
        // screen.
        for (Runnable load : loads) load.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("homeShared", 0).getBoolean("firstTime", false));
        assertEquals(365, new DbHelper(controller.get()).numberOfRows());
    }

    @Test
    public void eachListInflatesRowsForItsOwnScreen() {
        HomeActivity home = start(HomeActivity.class);
        start(BoardMainActivity.class);
        ListView list = (ListView) home.findViewById(R.id.listViewHome);
        // The home row's context must still be the home activity after a BoardMainActivity has
        // started, so one screen's inflater is never used for another screen's rows.
        assertSame(home, list.getAdapter().getView(0, null, list).getContext());
    }

    @Test
    public void homeRowsOpenBoardAndTicketMenus() {
        HomeActivity home = start(HomeActivity.class);
        ListView list = (ListView) home.findViewById(R.id.listViewHome);
        // Row 0 opens the board menu and row 1 opens the ticket menu.
        list.performItemClick(null, 0, 0);
        assertEquals(BoardMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 1, 1);
        assertEquals(TicketHome.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lets another app handle this view link, as a browser or a store app would. */
    static void installHandler(String link) {
        // A ResolveInfo in another package makes a view intent for this link resolvable.
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "other.app";
        handler.activityInfo.name = "other.app.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), handler);
    }

    @Test
    public void shareRateAndRulesWorkFromEveryMenu() {
        Application app = RuntimeEnvironment.getApplication();
        String marketLink = "market://details?id=com.alrilin.housie";
        String webLink = "http://play.google.com/store/apps/details?id=com.alrilin.housie";
        installHandler(webLink);
        for (Class<? extends Activity> type : new Class[]{HomeActivity.class, BoardMainActivity.class, TicketHome.class}) {
            Activity activity = start(type);

            Intent chooser = click(activity, R.id.imgShare);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The share chooser wraps the ACTION_SEND intent as its EXTRA_INTENT, with
            // R.string.app_url as the text.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(app.getString(R.string.app_url), send.getStringExtra(Intent.EXTRA_TEXT));

            // No store app: the market link is refused and the web page opens.
            shadowOf(app).checkActivities(true);
            // With checkActivities on, starting an unresolvable intent throws; only the web link
            // has a handler, so the rate icon ends on the web page.
            assertEquals(webLink, click(activity, R.id.imgRate).getDataString());
            shadowOf(app).checkActivities(false);

            assertEquals(GameRulesActivity.class.getName(), click(activity, R.id.imgRule).getComponent().getClassName());
        }
        // Once a handler exists for the market link, rate opens that link directly.
        installHandler(marketLink);
        shadowOf(app).checkActivities(true);
        assertEquals(marketLink, click(start(TicketHome.class), R.id.imgRate).getDataString());
    }

    @Test
    public void backFromBoardAndTicketMenusReturnsHome() {
        for (Class<? extends Activity> type : new Class[]{BoardMainActivity.class, TicketHome.class}) {
            Activity menu = start(type);
            menu.onBackPressed();
            Intent home = shadowOf(menu).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            // Back must start HomeActivity with the FLAG_ACTIVITY_CLEAR_TOP bit set and finish the
            // menu.
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(menu.isFinishing());
        }
    }
}
