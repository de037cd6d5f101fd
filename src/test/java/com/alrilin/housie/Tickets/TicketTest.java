/*
 * Robolectric tests play the ticket game through TicketHome, TicketActivity and its
 * TicketFragment, reading the fragment's fields to check state. Each test first runs
 * HomeTest.launch so the ticket table is filled. newTicket picks a ticket count in the menu dialog
 * and opens the game; play then copies known tickets into ticketNum before choosing categories, so
 * claims can be reached in a fixed order. tap finds a number's cell and returns the title of any
 * claim dialog it raises. Saved games live in the preferences named by
 * R.string.sharedTicketRestart, which a fresh menu reads back to offer Resume.
 */
package com.alrilin.housie.Tickets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alrilin.housie.HomeTest;
import com.alrilin.housie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    /**
     * The title of the category picker, which ready uses to tell that a new game is waiting for
     * categories.
     */
    static final String PICKER = "Select the Game Category:";
    // Two tickets of the table (rows 1 and 16) that share no number, cells 9..35 of each.
    static final String[] TICKET_A = ",10,22,,,51,,78,85,,,24,31,41,56,,,87,7,18,,,42,,68,,89".split(",", -1);
    /**
     * A limit of -1 keeps the empty end cells, so each ticket splits into exactly 27 cells: nine
     * per row.
     */
    static final String[] TICKET_B = "8,11,23,30,,54,,,,,,25,33,43,,60,70,,9,,26,37,,59,,,83".split(",", -1);

    ActivityController<TicketActivity> controller;
    TicketFragment fragment;

    @Before
    public void firstLaunch() throws Exception {
        // Fills the ticket table before every test.
        HomeTest.launch();
    }

    static SharedPreferences ticketPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getString(R.string.sharedTicketRestart), 0);
    }

    static AlertDialog dialog() {
        // Returns null after a reset, until another dialog is shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title() {
        return shadowOf(dialog()).getTitle().toString();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        // Idling runs the button's handler and any dialog it posts next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ListView menu() {
        TicketHome home = Robolectric.buildActivity(TicketHome.class).setup().get();
        return (ListView) home.findViewById(R.id.mListView);
    }

    static Intent started(ListView list) {
        return shadowOf((TicketHome) list.getContext()).getNextStartedActivity();
    }

    /** Opens the ticket screen as TicketHome starts it, and waits until its ticket is on screen. */
    TicketFragment open(Intent intent) throws InterruptedException {
        // The reset keeps ready from seeing a picker left over from an earlier screen.
        ShadowAlertDialog.reset();
        controller = Robolectric.buildActivity(TicketActivity.class, intent).setup();
        // Polls up to 1000 times at 10 ms, fetching the fragment again each pass because it
        // attaches after setup.
        for (int i = 0; i < 1000 && !ready(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            fragment = (TicketFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_container);
        }
        return fragment;
    }

    /** A resumed game is restored at once; a new one is ready when its category picker shows. */
    boolean ready() {
        // A non-null ticketNum means the tickets are loaded; restartFlag marks a resumed game,
        // which shows no picker.
        return fragment != null && fragment.ticketNum != null && (ticketPrefs().getBoolean("restartFlag", false)
                || dialog() != null && PICKER.equals(title()));
    }

    /** New Ticket with the given count: the ticket screen opens on its category picker. */
    TicketFragment newTicket(String count) throws InterruptedException {
        ListView list = menu();
        list.performItemClick(null, 0, 0);
        // Item index count - 1 picks the count: "1" is item 0, "2" is item 1.
        shadowOf(dialog()).clickOnItem(Integer.parseInt(count) - 1);
        press(AlertDialog.BUTTON_POSITIVE);
        return open(started(list));
    }

    /** New Ticket with the given count, then the given categories in the picker. */
    TicketFragment play(String count, String[] tickets, String... categories) throws InterruptedException {
        newTicket(count);
        assertEquals(PICKER, title());
        if (tickets != null) {
            // Known tickets in place of the random ones, before the game starts.
            for (int t = 0; t < tickets.length / 27; t++) {
                // Known ticket t goes into cells 9 + 45t, the same layout TicketResultTest uses.
                System.arraycopy(tickets, 27 * t, fragment.ticketNum, 9 + 45 * t, 27);
            }
        }
        // indexOf on the picker's item labels locates each category, giving -1 if it isn't
        // offered.
        List<String> items = Arrays.asList(shadowOf(dialog()).getItems()).stream().map(Object::toString).toList();
        for (String category : categories) {
            shadowOf(dialog()).clickOnItem(items.indexOf(category));
        }
        press(AlertDialog.BUTTON_POSITIVE);
        return fragment;
    }

    static String[] both() {
        // The copy pads A to 54 cells, and B then fills cells 27..53, so tickets.length / 27 in
        // play is 2.
        String[] cells = Arrays.copyOf(TICKET_A, 54);
        System.arraycopy(TICKET_B, 0, cells, 27, 27);
        return cells;
    }

    /** Taps the cell holding this number and returns the claim dialog's title, or "". */
    String tap(String number) {
        // lastIndexOf passes over the header, which comes first and can hold the same text, e.g.
        // cell 8 holds "1".
        return tapAt(Arrays.asList(fragment.ticketNum).lastIndexOf(number));
    }

    String tapAt(int position) {
        ShadowAlertDialog.reset();
        // The reset means a null dialog afterwards shows that this tap raised no claim.
        fragment.gridview.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog() == null ? "" : title();
    }

    void drawerRow(int row) {
        // The left drawer's rows are 0 Eyes Down, 1 the gone list and 2 the hints drawer, as the
        // tests below use them.
        fragment.imgDrawer.performClick();
        ListView left = (ListView) controller.get().findViewById(R.id.list_slidermenu);
        left.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ticketCountDialogAsksAgainUntilOneIsChosen() {
        ListView list = menu();
        // Until a count is saved, only New Ticket is offered.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("Select the number of tickets !!", title());
        assertArrayEquals(new CharSequence[]{"1", "2"}, shadowOf(dialog()).getItems());

        // OK with no count shows a warning, and the warning's OK brings the count dialog back.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Select atleast one ticket!!", title());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Select the number of tickets !!", title());

        shadowOf(dialog()).clickOnItem(1);
        press(AlertDialog.BUTTON_POSITIVE);
        Intent game = started(list);
        assertEquals(TicketActivity.class.getName(), game.getComponent().getClassName());
        // The count travels as the ticketNo extra and is saved as restartTicketNo, after which the
        // menu offers a second row.
        assertEquals("2", game.getStringExtra("ticketNo"));
        assertEquals("2", ticketPrefs().getString("restartTicketNo", null));
        assertEquals(2, menu().getAdapter().getCount());
    }

    @Test
    public void newGamePicksCategoriesAndATapMarksOrUnmarks() throws Exception {
        newTicket("1");
        assertEquals(36, fragment.ticketNum.length);
        assertEquals("TICKET-01", String.join("", Arrays.copyOf(fragment.ticketNum, 9)));
        int numbers = 0;
        for (int i = 9; i < 36; i++) {
            if (!fragment.ticketNum[i].isEmpty()) numbers++;
        }
        // A ticket holds 15 numbers among its 27 cells.
        assertEquals(15, numbers);

        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Select atleast one category!!", title());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(PICKER, title());
        String[] all = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.housieTicket1);
        // Item 0 is select-all: it selects every other item and checks the last one, and clicking
        // it again clears them all.
        shadowOf(dialog()).clickOnItem(0);
        assertEquals(Arrays.asList(all).subList(1, all.length), fragment.seletedItems);
        assertTrue(dialog().getListView().isItemChecked(all.length - 1));
        shadowOf(dialog()).clickOnItem(0);
        assertTrue(fragment.seletedItems.isEmpty());
        assertFalse(dialog().getListView().isItemChecked(all.length - 1));
        shadowOf(dialog()).clickOnItem(Arrays.asList(all).indexOf("Full House"));
        press(AlertDialog.BUTTON_POSITIVE);
        // copySelectedItems holds the categories still open once OK starts the game.
        assertEquals(Arrays.asList("Full House"), fragment.copySelectedItems);

        int number = 9;
        while (fragment.ticketNum[number].isEmpty()) number++;
        // Tapping the first filled cell twice marks it and then unmarks it.
        tapAt(number);
        assertTrue(fragment.clickedFlag[number]);
        tapAt(number);
        assertFalse(fragment.clickedFlag[number]);
        // Header and blank cells take no mark.
        tapAt(0);
        assertFalse(fragment.clickedFlag[0]);
        int blank = 9;
        while (!fragment.ticketNum[blank].isEmpty()) blank++;
        tapAt(blank);
        assertFalse(fragment.clickedFlag[blank]);
    }

    @Test
    public void secondTicketSharesNoNumberWithTheFirst() throws Exception {
        play("2", null, "Full House");
        assertEquals(81, fragment.ticketNum.length);
        assertEquals("TICKET-02", String.join("", Arrays.copyOfRange(fragment.ticketNum, 45, 54)));
        Set<String> first = new HashSet<>(Arrays.asList(Arrays.copyOfRange(fragment.ticketNum, 9, 36)));
        int numbers = 0;
        for (int i = 54; i < 81; i++) {
            String cell = fragment.ticketNum[i];
            if (!cell.isEmpty()) {
                numbers++;
                assertFalse("shared " + cell, first.contains(cell));
            }
        }
        assertEquals(15, numbers);
    }

    @Test
    public void countClaimsComeAtTheirExactCounts() throws Exception {
        // Lucky comes on the first mark, Early 5 on the fifth and Early 7 on the seventh: 10, 22,
        // 51, 78 make four; 78 twice goes back to four; 24 makes five, 31 six and 41 seven.
        play("1", TICKET_A, "Lucky", "Early 5", "Early 7");
        assertEquals("Lucky completed!!", tap("10"));
        assertEquals("", tap("22"));
        assertEquals("", tap("51"));
        assertEquals("", tap("78"));
        // Unmarking one of four leaves three; the fifth mark comes two taps later.
        assertEquals("", tap("78"));
        assertEquals("", tap("78"));
        assertEquals("Early 5 completed!!", tap("24"));
        assertEquals("", tap("31"));
        assertEquals("Early 7 completed!!", tap("41"));
        assertEquals(Arrays.asList("Lucky", "Early 5", "Early 7"), fragment.listGone);
        // Every chosen category has been claimed, so none is left open.
        assertTrue(fragment.copySelectedItems.isEmpty());
    }

    @Test
    public void pairsNeedTwoSeparatePairsOnOneTicket() throws Exception {
        play("1", TICKET_A, "Pairs");
        // 24 and 31 lie in a run of four, so they are no pair.
        for (String number : new String[]{"24", "31", "10"}) {
            assertEquals("", tap(number));
        }
        // 10 and 22 fill cells 10 and 11 for the first pair; 7 and 18 fill cells 27 and 28 on the
        // bottom row for the second.
        assertEquals("", tap("22"));
        assertEquals("", tap("7"));
        assertEquals("Pairs completed!!", tap("18"));
        assertEquals(Arrays.asList("Pairs"), fragment.listGone);
    }

    @Test
    public void claimsComeOnEitherOfTwoTickets() throws Exception {
        // On two tickets, claims such as Corners and Full House -Ticket 2 are titled Completed
        // category!!, while Bumper House keeps its own name in the title.
        play("2", both(), "Early 5", "Corners", "Top Line", "Full House -Ticket 2", "Bumper House");
        // Corners of ticket 1.
        for (String number : new String[]{"10", "85", "7"}) {
            assertEquals("", tap(number));
        }
        // 10, 85, 7 and 89 sit in cells 10, 17, 27 and 35, ticket 1's corners.
        assertEquals("Completed category!!", tap("89"));
        assertEquals(Arrays.asList("Corners"), fragment.listGone);
        // Top line of ticket 2: its fifth mark also makes Early 5 there.
        for (String number : new String[]{"8", "11", "23", "30"}) {
            // Ticket 1 already holds four marks, so tapping 8, the fifth mark overall, raises no
            // Early 5: it is counted per ticket.
            assertEquals("", tap(number));
        }
        // 54 completes ticket 2's top row, cells 54..57 and 59, claiming Early 5 and Top Line
        // together.
        tap("54");
        assertEquals(Arrays.asList("Corners", "Early 5", "Top Line"), fragment.listGone);
        for (String number : new String[]{"25", "33", "43", "60", "70", "9", "26", "37", "59"}) {
            tap(number);
        }
        // 83 is ticket 2's last number, so all 15 of its numbers are marked.
        assertEquals("Completed category!!", tap("83"));
        assertEquals("Full House -Ticket 2", fragment.listGone.get(3));
        for (String number : new String[]{"22", "51", "78", "24", "31", "41", "56", "87", "18", "42"}) {
            tap(number);
        }
        // 68 is ticket 1's fifteenth mark, making all 30 numbers marked.
        assertEquals("Bumper House completed!!", tap("68"));
        assertTrue(fragment.copySelectedItems.isEmpty());
    }

    @Test
    public void leftDrawerEyesDownToGoneListAndExit() throws Exception {
        play("1", TICKET_A, "Top Line", "Corners");
        ListView left = (ListView) controller.get().findViewById(R.id.list_slidermenu);
        drawerRow(1);
        assertEquals("No category is Gone!!", ShadowToast.getTextOfLatestToast());
        // The left drawer has three rows.
        assertEquals(3, left.getAdapter().getCount());

        drawerRow(0);
        assertEquals("Eyes Down To:", title());
        // Eyes Down on item 0 moves Top Line to the gone list by hand, leaving Corners open.
        shadowOf(dialog()).clickOnItem(0);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Top Line"), fragment.listGone);
        assertEquals(Arrays.asList("Corners"), fragment.copySelectedItems);

        drawerRow(1);
        assertEquals("Gone Category:", title());
        // The gone list shows inside the dialog's R.id.lv list.
        ListView gone = (ListView) shadowOf(dialog()).getView().findViewById(R.id.lv);
        assertEquals("Top Line", ((TextView) gone.getAdapter().getView(0, null, gone)).getText().toString());

        drawerRow(0);
        shadowOf(dialog()).clickOnItem(0);
        press(AlertDialog.BUTTON_POSITIVE);
        // Eyes Down on the last open category leaves none, so the game offers exit; its OK starts
        // TicketHome and clears RestartEnable, and the default of true makes a missing key fail.
        assertEquals("All categories are gone !! Exit Game !!", title());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(TicketHome.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ticketPrefs().getBoolean("RestartEnable", true));
        drawerRow(0);
        // Once all are gone, Eyes Down only shows a toast.
        assertEquals("All categories are gone!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hintsHighlightTheCategoryCellsUntilClosed() throws Exception {
        play("1", TICKET_A, "Corners", "Unlucky");
        drawerRow(2);
        ListView right = (ListView) controller.get().findViewById(R.id.list_slidermenu1);
        // Row 0 is the header, then the open categories and the picked extra ones.
        assertEquals(3, right.getAdapter().getCount());
        right.performItemClick(null, 1, 1);
        // Row 1 is Corners, and choosing it shows the hint panel with that category's hint text.
        assertEquals(View.VISIBLE, fragment.linearLayout1.getVisibility());
        assertEquals(fragment.getHintText("Corners"), fragment.txtHint.getText().toString());
        for (int position = 9; position < 36; position++) {
            boolean corner = position == 10 || position == 17 || position == 27 || position == 35;
            // Corner cells turn goldernrect and other filled cells redshadering1; blank cells (-1)
            // are skipped.
            int expected = corner ? R.drawable.goldernrect : fragment.ticketNum[position].isEmpty() ? -1 : R.drawable.redshadering1;
            if (expected != -1) {
                assertEquals("cell " + position, expected, background(position));
            }
        }

        fragment.imgClose.performClick();
        assertEquals(View.INVISIBLE, fragment.linearLayout1.getVisibility());
        // Closing the hint puts corner cell 10 back to the normal shading.
        assertEquals(R.drawable.redshadering1, background(10));

        fragment.imgHintDrawer.performClick();
        // imgHintDrawer reopens the right drawer, where row 2 is the picked extra category
        // Unlucky.
        right.performItemClick(null, 2, 2);
        assertEquals(fragment.getHintText("Unlucky"), fragment.txtHint.getText().toString());
    }

    int background(int position) {
        View cell = fragment.gridview.getAdapter().getView(position, null, fragment.gridview);
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    @Test
    public void resumeTicketRestoresTheGame() throws Exception {
        play("2", both(), "Lucky", "Top Line", "Corners");
        // 10 is on ticket 1, so this first mark claims Lucky before the game is saved.
        tap("10");
        tap("8");
        String[] ticket = fragment.ticketNum.clone();
        boolean[] marks = fragment.clickedFlag.clone();
        List<String> picked = new ArrayList<>(fragment.seletedItems);
        // Pausing before destroy saves the tickets, marks and categories.
        controller.pause().stop().destroy();

        ListView list = menu();
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is Resume Ticket; ready returns at once because restartFlag is set.
        list.performItemClick(null, 1, 1);
        open(started(list));
        assertArrayEquals(ticket, fragment.ticketNum);
        assertArrayEquals(marks, fragment.clickedFlag);
        assertEquals(picked, fragment.seletedItems);
        assertEquals(Arrays.asList("Top Line", "Corners"), fragment.copySelectedItems);
        assertEquals(Arrays.asList("Lucky"), fragment.listGone);
    }

    @Test
    public void cancelAndBackReturnToTheTicketMenu() throws Exception {
        newTicket("1");
        // The picker's negative button returns to TicketHome, and since no game started, pausing
        // leaves RestartEnable false.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(TicketHome.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause();
        // No game was ever started, so there is nothing to resume.
        assertFalse(ticketPrefs().getBoolean("RestartEnable", true));

        play("1", null, "Full House");
        // Back from a running game also starts TicketHome and finishes the game screen.
        controller.get().onBackPressed();
        Intent back = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TicketHome.class.getName(), back.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
