/*
 * Plain JUnit tests for TicketResult and TicketHint on the two known tickets from TicketTest.
 * layout builds the fragment's cell array: for each ticket, nine header cells spelling TICKET-0
 * plus the ticket number, followed by 27 cells of three rows of nine. marked turns a boolean mask
 * into the indices it sets, so the expected cells read as lists. The cell numbers in the comments
 * follow from that layout.
 */
package com.alrilin.housie.Tickets;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TicketResultTest {

    /** The fragment's layout: a header row, then each ticket's 27 cells (ticket 2 after a blank row). */
    static String[] layout(String[]... tickets) {
        // One ticket needs 9 header cells plus 27 = 36. With two tickets, the second header starts
        // at 45 and its cells fill 54..80, giving 81 cells; cells 36..44 stay "" as the blank row.
        String[] cells = new String[tickets.length == 1 ? 36 : 81];
        Arrays.fill(cells, "");
        for (int t = 0; t < tickets.length; t++) {
            // Splitting on "" puts the eight characters one per cell, and cell 8 gets the ticket
            // number, so the header reads TICKET-01.
            System.arraycopy("TICKET-0".split(""), 0, cells, 45 * t, 8);
            cells[45 * t + 8] = String.valueOf(t + 1);
            // Ticket t's cells start at 9 + 45t: cell 9 for ticket 1 and cell 54 for ticket 2.
            System.arraycopy(tickets[t], 0, cells, 9 + 45 * t, 27);
        }
        return cells;
    }

    static List<Integer> marked(boolean[] mask) {
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < mask.length; i++) {
            if (mask[i]) cells.add(i);
        }
        return cells;
    }

    static List<Integer> cells(Integer... cells) {
        return Arrays.asList(cells);
    }

    // Ticket A's filled cells: top row 10 11 14 16 17, middle 20 21 22 23 26, bottom 27 28 31 33 35.
    @Test
    public void patternsOnOneTicket() {
        String[] ticket = layout(TicketTest.TICKET_A);
        Object[][] expected = {
                {"Top Line", cells(10, 11, 14, 16, 17)},
                {"Middle Line", cells(20, 21, 22, 23, 26)},
                {"Bottom Line", cells(27, 28, 31, 33, 35)},
                {"Corners", cells(10, 17, 27, 35)},
                {"Sandwich", cells(10, 17, 22, 27, 35)},
                {"Small Bamboo", cells(14, 22, 31)},
                {"Fat Bamboo", cells(11, 14, 16, 21, 22, 23, 28, 31, 33)},
                {"Temperature", cells(27, 35)},
                {"I Love You", cells(10, 20, 21, 22, 23, 27, 28, 31)},
                {"Bull's Eye", cells(22)},
                {"T", cells(10, 11, 14, 16, 17, 22, 31)},
                {"H", cells(10, 17, 20, 21, 22, 23, 26, 27, 35)},
                {"L", cells(10, 20, 27, 28, 31, 33, 35)},
                {"King", cells(10, 20, 27)},
                {"Queen", cells(17, 26, 35)},
                {"Frame", cells(10, 11, 14, 16, 17, 20, 26, 27, 28, 31, 33, 35)},
                {"Pyramid", cells(14, 21, 23, 27, 28, 31, 33, 35)},
                {"Inverted Pyramid", cells(10, 11, 14, 16, 17, 21, 23, 31)},
                {"Breakfast", cells(10, 11, 20, 27, 28)},
                {"Lunch", cells(14, 21, 22, 23, 31)},
                {"Dinner", cells(16, 17, 26, 33, 35)},
                {"1st Half", cells(10, 11, 20, 21, 22, 27, 28, 31)},
                {"2nd Half", cells(14, 16, 17, 23, 26, 33, 35)},
                {"Full House", cells(10, 11, 14, 16, 17, 20, 21, 22, 23, 26, 27, 28, 31, 33, 35)},
        };
        String[] names = new String[expected.length];
        for (int i = 0; i < expected.length; i++) {
            names[i] = (String) expected[i][0];
        }
        // One mask per category name, in the order given.
        List<boolean[]> masks = new TicketResult("1").getResult(names, ticket);
        assertEquals(expected.length, masks.size());
        for (int i = 0; i < expected.length; i++) {
            // The category name is the failure message, so a mismatch names its pattern.
            assertEquals(names[i], expected[i][1], marked(masks.get(i)));
        }
    }

    // Ticket B's filled cells: top row 54 55 56 57 59, middle 65 66 67 69 70, bottom 72 74 75 77 80.
    @Test
    public void twoTicketsGiveAMaskPairPerCategory() {
        String[] tickets = layout(TicketTest.TICKET_A, TicketTest.TICKET_B);
        // Four names give eight masks, so with "2" each category yields two masks; the odd ones
        // checked here span ticket A (cells 10..35) and ticket B (cells 54..80) as each name
        // requires.
        List<boolean[]> masks = new TicketResult("2").getResult(
                new String[]{"Corners", "Full House -Ticket 1", "Full House -Ticket 2", "2nd Half"}, tickets);
        assertEquals(8, masks.size());
        assertEquals(cells(10, 17, 27, 35, 54, 59, 72, 80), marked(masks.get(1)));
        assertEquals(cells(10, 11, 14, 16, 17, 20, 21, 22, 23, 26, 27, 28, 31, 33, 35), marked(masks.get(3)));
        assertEquals(cells(54, 55, 56, 57, 59, 65, 66, 67, 69, 70, 72, 74, 75, 77, 80), marked(masks.get(5)));
        // The 2nd Half mask covers both tickets: A's cells from 14 on, plus B's 59, 69, 70, 77 and
        // 80.
        assertEquals(cells(14, 16, 17, 23, 26, 33, 35, 59, 69, 70, 77, 80), marked(masks.get(7)));
    }

    @Test
    public void hintsMarkTheCellsOfEachTicket() {
        String[] tickets = layout(TicketTest.TICKET_A, TicketTest.TICKET_B);
        TicketHint hint = new TicketHint("2", null);
        // Pairs are 10-11, 16-17 and 27-28 on A, and 69-70 and 74-75 on B; A's middle run 20..23
        // and B's run 65..67 give no pair.
        assertEquals(cells(10, 11, 16, 17, 27, 28, 69, 70, 74, 75), marked(hint.getHint("Pairs", tickets)));
        // Bull's Eye is each ticket's middle cell: 22, and 22 + 45 = 67.
        assertEquals(cells(22, 67), marked(hint.getHint("Bull's Eye", tickets)));
        // Bumper House marks all 15 numbers on each of the two tickets.
        assertEquals(30, marked(hint.getHint("Bumper House", tickets)).size());
        assertEquals(cells(), marked(hint.getHint("Unlucky", tickets)));
    }
}
