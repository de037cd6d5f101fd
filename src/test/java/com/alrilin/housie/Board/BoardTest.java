/*
 * Robolectric tests drive the board menu and the caller's board through the preferences file named
 * by R.string.sharedRestart. pick opens the board menu, clicks a row, checks that
 * BoardGameActivity was started, and builds that activity from the captured intent, so each board
 * starts exactly as the menu starts it. cellBackground reads a grid cell's background resource;
 * greyring is how a called number shows as marked. Within a test, pausing a board writes the
 * preferences and the next pick reads them back.
 */
package com.alrilin.housie.Board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alrilin.housie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    SharedPreferences boardPrefs() {
        // Mode 0 is MODE_PRIVATE, the same file and mode BoardGameActivity uses.
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getString(R.string.sharedRestart), 0);
    }

    ListView menu() {
        // A new menu is built on each call, so its row count reflects the current RestartEnable
        // value.
        BoardMainActivity menu = Robolectric.buildActivity(BoardMainActivity.class).setup().get();
        return (ListView) menu.findViewById(R.id.mListView);
    }

    /** Picks a row of a fresh board menu and opens the board game it starts. */
    ActivityController<BoardGameActivity> pick(int row) {
        ListView list = menu();
        // The position and id passed are both the row index, and no row view is needed.
        list.performItemClick(null, row, row);
        Intent intent = shadowOf((BoardMainActivity) list.getContext()).getNextStartedActivity();
        assertEquals(BoardGameActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BoardGameActivity.class, intent).setup();
    }

    int cellBackground(BoardGameActivity game, int number) {
        GridView grid = (GridView) game.findViewById(R.id.gridView);
        // Passing a null convertView builds the cell from the adapter's current state; cell number
        // - 1 holds number, e.g. cell 0 holds 1.
        View cell = grid.getAdapter().getView(number - 1, null, grid);
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    @Test
    public void boardMenuOffersResumeOnlyWhileEnabled() {
        // Before any board is saved, only the New Board row is offered.
        assertEquals(1, menu().getAdapter().getCount());
        boardPrefs().edit().putBoolean("RestartEnable", true).commit();
        ListView list = menu();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Resume Board", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
    }

    @Test
    public void newBoardCallsEveryNumberOnceUntilComplete() {
        ActivityController<BoardGameActivity> controller = pick(0);
        BoardGameActivity game = controller.get();
        TextView shown = (TextView) game.findViewById(R.id.txtNumber);
        View next = game.findViewById(R.id.btnNext);
        Set<Integer> called = new HashSet<>();
        for (int i = 0; i < 90; i++) {
            next.performClick();
            int number = Integer.parseInt(shown.getText().toString());
            assertTrue(number >= 1 && number <= 90);
            // Set.add returns false for a repeat, so any number called twice fails here with that
            // number in the message.
            assertTrue("called twice: " + number, called.add(number));
            assertEquals(R.drawable.greyring, cellBackground(game, number));
        }

        // The 91st click hits the board-complete guard instead of calling a number.
        next.performClick();
        assertEquals(game.getString(R.string.board_complete), ShadowToast.getTextOfLatestToast());
        assertEquals(90, game.newNum.size());
        controller.pause();
        // The default is true, so a missing key also fails; a full board must not offer Resume
        // Board.
        assertFalse(boardPrefs().getBoolean("RestartEnable", true));
    }

    @Test
    public void resumeBringsBackTheCalledNumbersAndNewBoardClearsThem() {
        ActivityController<BoardGameActivity> controller = pick(0);
        BoardGameActivity game = controller.get();
        // On a fresh board, number 1 is not marked.
        assertTrue(cellBackground(game, 1) != R.drawable.greyring);
        for (int i = 0; i < 5; i++) {
            game.findViewById(R.id.btnNext).performClick();
        }
        List<Integer> called = new ArrayList<>(game.newNum);
        // Pausing before destroy makes onPause save the five called numbers.
        controller.pause().stop().destroy();

        // Row 1 is Resume Board, which appears because five calls left RestartEnable true.
        BoardGameActivity resumed = pick(1).get();
        assertEquals(called, resumed.newNum);
        // The shown number is the last one restored, the fifth call.
        assertEquals(String.valueOf(called.get(4)), ((TextView) resumed.findViewById(R.id.txtNumber)).getText().toString());
        assertEquals(R.drawable.greyring, cellBackground(resumed, called.get(0)));

        resumed.onBackPressed();
        assertEquals(BoardMainActivity.class.getName(), shadowOf(resumed).getNextStartedActivity().getComponent().getClassName());
        // Row 0 starts with nothing called, even though the saved numbers are still in
        // preferences.
        assertTrue(pick(0).get().newNum.isEmpty());
    }
}
