/*
 * Works out which cells of a housie ticket to highlight as a hint for a named prize pattern. The
 * grid arrives as a flat string array where an empty string is a blank cell: ticket one uses
 * indices 9–17, 18–26 and 27–35 as its top, middle and bottom rows of nine columns, and a second
 * ticket uses 54–62, 63–71 and 72–80. getHint allocates the shared flag array sized for one or two
 * tickets, then sends the category name to one pattern method. Each pattern method sets flags in
 * that shared array at the grid indices to highlight and returns the same array. Many patterns
 * first collect the indices of a row's filled cells in order, then pick cells by rank, such as the
 * first or third filled cell.
 */
package com.alrilin.housie.Tickets;

import android.content.Context;

public class TicketHint {

    /**
     * Ticket layout code compared against "1" (one ticket, 36 flags) and "2" (two tickets, 81
     * flags); it also decides whether the second-ticket index ranges are scanned.
     */
    String typeTicket;
    /**
     * Result array shared by all pattern methods; getHint replaces it on each call, and the
     * pattern methods only ever set entries to true, except the clearing of index 0 in the
     * full-house methods.
     */
    boolean[] flagBoolean;
    Context ctx;

    /**
     * Stores the layout code and the context; the code is only compared by value, so any string
     * other than "1" or "2" leaves getHint without a freshly sized array.
     */
    public TicketHint(String type, Context context) {
        ctx = context;
        typeTicket = type;
    }

    /**
     * Returns a flag array parallel to strNum: true at each grid index that belongs to the
     * requested pattern. Category names must match the case labels exactly, including spacing and
     * punctuation. The returned array is the field itself, so a later getHint call gives a new
     * array and does not alter the one handed out before.
     */
    public boolean[] getHint(String category, String[] strNum) {

        // A fresh all-false array is needed on every call because the pattern methods only add
        // marks; without it, hints from an earlier category would carry over. With a layout code
        // other than "1" or "2", the array from the previous call, or null on the first call, is
        // used instead.
        if (typeTicket.equals("1")) {
            flagBoolean = new boolean[36];
        } else if (typeTicket.equals("2")) {
            flagBoolean = new boolean[81];
        }

        // A category with no matching case leaves the freshly allocated array all false.
        switch (category) {
            case "Top Line":
                flagBoolean = topLine(strNum);
                break;
            case "Middle Line":
                flagBoolean = middleLine(strNum);
                break;

            case "Bottom Line":
                flagBoolean = bottomLine(strNum);
                break;

            // Corners and Sandwich share one method; the int flag 1 adds the middle-row cell that
            // Sandwich needs on top of the four corners.
            case "Corners":
                flagBoolean = corners(strNum, 0);
                break;

            case "Sandwich":
                flagBoolean = corners(strNum, 1);
                break;

            case "Small Bamboo":
                flagBoolean = smallBamboo(strNum);
                break;

            case "Fat Bamboo":
                flagBoolean = fatBamboo(strNum);
                break;

            case "Temperature":
                flagBoolean = temperature(strNum);
                break;

            case "Pairs":
                flagBoolean = pairs(strNum);
                break;

            case "I Love You":
                flagBoolean = iLU(strNum);
                break;

            // T through Bull's Eye are shape patterns handled by tHL, selected by the numeric code
            // passed as its second argument.
            case "T":
                flagBoolean = tHL(strNum, 0);
                break;

            case "H":
                flagBoolean = tHL(strNum, 1);
                break;

            case "L":
                flagBoolean = tHL(strNum, 2);
                break;

            case "King":
                flagBoolean = tHL(strNum, 3);
                break;

            case "Queen":
                flagBoolean = tHL(strNum, 4);
                break;

            case "Frame":
                flagBoolean = tHL(strNum, 5);
                break;

            case "Pyramid":
                flagBoolean = tHL(strNum, 6);
                break;

            case "Inverted Pyramid":
                flagBoolean = tHL(strNum, 7);
                break;

            // The per-ticket full-house variants scan only their own ticket's rows, unlike the
            // any-ticket form, which goes through tHL.
            case "Full House -Ticket 1":
                flagBoolean = fullHouse1(strNum);
                break;
            case "Full House -Ticket 2":
                flagBoolean = fullHouse2(strNum);
                break;

            // Plain Full House and the any-ticket form use the same code 8, so they produce
            // identical hints.
            case "Full House":
                flagBoolean = tHL(strNum, 8);
                break;

            case "Full House -Any Ticket":
                flagBoolean = tHL(strNum, 8);
                break;

            // bumper always reads and writes indices 54–80, so it needs the 81-flag array of
            // layout "2"; with layout "1" the 36-slot array throws ArrayIndexOutOfBoundsException.
            case "Bumper House":
                flagBoolean = bumper(strNum);
                break;

            // Code 9 highlights one cell only: the third filled cell of the middle row.
            case "Bull's Eye":
                flagBoolean = tHL(strNum, 9);
                break;

            case "Breakfast":
                flagBoolean = breakFast(strNum);
                break;

            case "Lunch":
                flagBoolean = lunch(strNum);
                break;

            case "Dinner":
                flagBoolean = dinner(strNum);
                break;

            case "1st Half":
                flagBoolean = halfs(strNum, 0);
                break;

            case "2nd Half":
                flagBoolean = halfs(strNum, 1);
                break;
        }

        return flagBoolean;
    }

    /**
     * Marks every filled cell of the top row, for example index 12 when strNum[12] is "34". For
     * layout "2" it also marks the second ticket's top row.
     */
    public boolean[] topLine(String[] strNum) {
        // Both layout codes include the first ticket; the second loop adds ticket two only for
        // layout "2".
        if (typeTicket.contentEquals("1") || typeTicket.contentEquals("2")) {
            for (int i = 9; i < 18; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
        }

        if (typeTicket.contentEquals("2")) {
            for (int i = 54; i < 63; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
        }
        return flagBoolean;
    }

    /**
     * Same scan as topLine applied to the middle rows, indices 18–26 and 63–71.
     */
    public boolean[] middleLine(String[] strNum) {
        if (typeTicket.contentEquals("1") || typeTicket.contentEquals("2")) {
            for (int i = 18; i < 27; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
        }

        if (typeTicket.contentEquals("2")) {
            for (int i = 63; i < 72; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
        }
        return flagBoolean;
    }

    /**
     * Same scan as topLine applied to the bottom rows, indices 27–35 and 72–80.
     */
    public boolean[] bottomLine(String[] strNum) {
        if (typeTicket.contentEquals("1") || typeTicket.contentEquals("2")) {
            for (int i = 27; i < 36; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
        }

        if (typeTicket.contentEquals("2")) {
            for (int i = 72; i < 81; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
        }
        return flagBoolean;
    }

    /**
     * Marks the first and fifth filled cells of the top and bottom rows of each ticket. With type
     * 1 (Sandwich) it also marks the third filled cell of each middle row. Cells are chosen by
     * rank among the filled cells, not by column, so a row with filled columns 0, 2, 4, 6, 8
     * yields indices 9 and 17 for the top row.
     */
    public boolean[] corners(String[] strNum, int type) {
        // Collects the grid indices of the top row's filled cells in left-to-right order; counter
        // ends as the number of filled cells, and unused slots stay 0.
        int[] positionTop = new int[9];
        int counter = 0;
        for (int i = 9; i < 18; i++) {
            if (!strNum[i].contentEquals("")) {
                positionTop[counter] = i;
                counter++;
            }
        }
        // Slot 4 is the fifth filled cell; if the row has fewer than five filled cells that slot
        // still holds 0, so index 0 is the one marked.
        flagBoolean[positionTop[0]] = true;
        flagBoolean[positionTop[4]] = true;
        if (typeTicket.equals("2")) {
            int[] positionTop1 = new int[9];
            int counter11 = 0;
            for (int i = 54; i < 63; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionTop1[counter11] = i;
                    counter11++;
                }
            }
            flagBoolean[positionTop1[0]] = true;
            flagBoolean[positionTop1[4]] = true;
        }
        int[] positionBottom = new int[9];
        int counter1 = 0;
        for (int i = 27; i < 36; i++) {
            if (!strNum[i].contentEquals("")) {
                positionBottom[counter1] = i;
                counter1++;
            }
        }
        flagBoolean[positionBottom[0]] = true;
        flagBoolean[positionBottom[4]] = true;
        if (typeTicket.equals("2")) {
            int[] positionBottom1 = new int[9];
            int counter12 = 0;
            for (int i = 72; i < 81; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionBottom1[counter12] = i;
                    counter12++;
                }
            }
            flagBoolean[positionBottom1[0]] = true;
            flagBoolean[positionBottom1[4]] = true;
        }
        // Sandwich adds the middle filled cell of the middle row; for a five-cell row, rank 2 is
        // the centre one.
        if (type == 1) {
            int[] positionSMiddle = new int[9];
            int counterS2 = 0;
            for (int i = 18; i < 27; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionSMiddle[counterS2] = i;
                    counterS2++;
                }
            }
            flagBoolean[positionSMiddle[2]] = true;
            if (typeTicket.equals("2")) {
                int[] positionMiddle1 = new int[9];
                int counter13 = 0;
                for (int i = 63; i < 72; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionMiddle1[counter13] = i;
                        counter13++;
                    }
                }
                flagBoolean[positionMiddle1[2]] = true;
            }
        }
        return flagBoolean;
    }

    /**
     * Marks the third filled cell of every row on each ticket: three cells per ticket, one per
     * row. For a top row filled in columns 1, 3, 4, 6, 8 the ranks give indices 10, 12, 13, 15,
     * 17, so rank 2 picks index 13.
     */
    public boolean[] smallBamboo(String[] strNum) {
        int[] positionTop = new int[9];
        int counter = 0;
        for (int i = 9; i < 18; i++) {
            if (!strNum[i].contentEquals("")) {
                positionTop[counter] = i;
                counter++;
            }
        }
        // Rank 2 is the third filled cell; with fewer than three filled cells the slot is still 0.
        flagBoolean[positionTop[2]] = true;
        if (typeTicket.equals("2")) {
            int[] positionTop1 = new int[9];
            int counter11 = 0;
            for (int i = 54; i < 63; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionTop1[counter11] = i;
                    counter11++;
                }
            }
            flagBoolean[positionTop1[2]] = true;
        }
        int[] positionSBBottom = new int[9];
        int counterSB1 = 0;
        for (int i = 27; i < 36; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBBottom[counterSB1] = i;
                counterSB1++;
            }
        }
        flagBoolean[positionSBBottom[2]] = true;
        if (typeTicket.equals("2")) {
            int[] positionBottom1 = new int[9];
            int counter12 = 0;
            for (int i = 72; i < 81; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionBottom1[counter12] = i;
                    counter12++;
                }
            }
            flagBoolean[positionBottom1[2]] = true;
        }
        int[] positionSBMiddle = new int[9];
        int counterSB2 = 0;
        for (int i = 18; i < 27; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBMiddle[counterSB2] = i;
                counterSB2++;
            }
        }
        flagBoolean[positionSBMiddle[2]] = true;
        if (typeTicket.equals("2")) {
            int[] positionMiddle1 = new int[9];
            int counter13 = 0;
            for (int i = 63; i < 72; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionMiddle1[counter13] = i;
                    counter13++;
                }
            }
            flagBoolean[positionMiddle1[2]] = true;
        }
        return flagBoolean;
    }

    /**
     * Marks the second, third and fourth filled cells of each row of ticket one, then of ticket
     * two for layout "2". Cells are picked by rank among the row's filled cells, not by fixed
     * column.
     */
    public boolean[] fatBamboo(String[] strNum) {
        int[] positionTop = new int[9];
        int counter = 0;
        for (int i = 9; i < 18; i++) {
            if (!strNum[i].contentEquals("")) {
                positionTop[counter] = i;
                counter++;
            }
        }
        // Top row ranks 1–3: for filled indices 9, 11, 13, 15, 17 this marks 11, 13 and 15.
        flagBoolean[positionTop[1]] = true;
        flagBoolean[positionTop[2]] = true;
        flagBoolean[positionTop[3]] = true;
        int[] positionSBBottom = new int[9];
        int counterSB1 = 0;
        for (int i = 27; i < 36; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBBottom[counterSB1] = i;
                counterSB1++;
            }
        }
        flagBoolean[positionSBBottom[1]] = true;
        flagBoolean[positionSBBottom[2]] = true;
        flagBoolean[positionSBBottom[3]] = true;
        int[] positionSBMiddle = new int[9];
        int counterSB2 = 0;
        for (int i = 18; i < 27; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBMiddle[counterSB2] = i;
                counterSB2++;
            }
            // These marks run inside the scan loop, on every pass, using whatever indices have
            // been collected by that point.
            flagBoolean[positionSBMiddle[1]] = true;
            flagBoolean[positionSBMiddle[2]] = true;
            flagBoolean[positionSBMiddle[3]] = true;
        }

        // The second ticket repeats the same rank 1–3 selection for rows 54–62, 72–80 and 63–71.
        if (typeTicket.equals("2")) {
            int[] positionTop1 = new int[9];
            int counter11 = 0;
            for (int i = 54; i < 63; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionTop1[counter11] = i;
                    counter11++;
                }
            }
            flagBoolean[positionTop1[1]] = true;
            flagBoolean[positionTop1[2]] = true;
            flagBoolean[positionTop1[3]] = true;
            int[] positionSBBottom1 = new int[9];
            int counterSB11 = 0;
            for (int i = 72; i < 81; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionSBBottom1[counterSB11] = i;
                    counterSB11++;
                }
            }
            flagBoolean[positionSBBottom1[1]] = true;
            flagBoolean[positionSBBottom1[2]] = true;
            flagBoolean[positionSBBottom1[3]] = true;
            int[] positionSBMiddle1 = new int[9];
            int counterSB21 = 0;
            for (int i = 63; i < 72; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionSBMiddle1[counterSB21] = i;
                    counterSB21++;
                }
                flagBoolean[positionSBMiddle1[1]] = true;
                flagBoolean[positionSBMiddle1[2]] = true;
                flagBoolean[positionSBMiddle1[3]] = true;
            }
        }
        return flagBoolean;
    }

    /**
     * Picks at most one cell for each side of a ticket. On the left it goes down the first column:
     * the top cell (9) if filled, else the middle (18), else the bottom (27). On the right it goes
     * up the last column: bottom (35), else middle (26), else top (17). The else-if chains stop at
     * the first filled cell, so a full first column marks only index 9.
     */
    public boolean[] temperature(String[] strNum) {
        //first row, first column
        if (!strNum[9].contentEquals("")) {
            flagBoolean[9] = true;
        } else if (!strNum[18].contentEquals("")) {
            flagBoolean[18] = true;
        } else if (!strNum[27].contentEquals("")) {
            flagBoolean[27] = true;
        }

        // The right side starts from the bottom row, the reverse of the left side's top-down
        // search.
        if (!strNum[35].contentEquals("")) {
            flagBoolean[35] = true;
        } else if (!strNum[26].contentEquals("")) {
            flagBoolean[26] = true;
        } else if (!strNum[17].contentEquals("")) {
            flagBoolean[17] = true;
        }

        // The second ticket uses the same rules shifted by 45: first column 54/63/72, last column
        // 80/71/62.
        if (typeTicket.equals("2")) {
            if (!strNum[54].contentEquals("")) {
                flagBoolean[54] = true;
            } else if (!strNum[63].contentEquals("")) {
                flagBoolean[63] = true;
            } else if (!strNum[72].contentEquals("")) {
                flagBoolean[72] = true;
            }
            if (!strNum[80].contentEquals("")) {
                flagBoolean[80] = true;
            } else if (!strNum[71].contentEquals("")) {
                flagBoolean[71] = true;
            } else if (!strNum[62].contentEquals("")) {
                flagBoolean[62] = true;
            }
        }
        return flagBoolean;
    }

    /**
     * Marks each run of exactly two adjacent filled cells in a row, meaning both neighbours are
     * blank or past the row edge. A run of three or more filled cells matches nothing, because at
     * least one neighbour of every pair is filled. Each row is handled in three steps: a check for
     * the pair at columns 0–1, a loop over pairs starting at columns 1–6, and a check for the pair
     * at columns 7–8.
     */
    public boolean[] pairs(String[] strNum) {
        int counter;
        // The left-edge pair needs only its right neighbour blank, since there is no cell to the
        // left of column 0.
        if (!strNum[9].contentEquals("") && !strNum[10].contentEquals("") && strNum[11].contentEquals("")) {
            flagBoolean[9] = true;
            flagBoolean[10] = true;
        }

        // counter runs from 10 to 15 and checks the pair (counter, counter+1) with blanks at
        // counter-1 and counter+2. Example: cells 12 and 13 filled with 11 and 14 blank match when
        // counter is 12, and both are marked.
        counter = 10;
        for (int i = 1; i < 7; i++) {
            if (!strNum[counter].contentEquals("") && !strNum[counter + 1].contentEquals("") && strNum[counter - 1].contentEquals("") && strNum[counter + 2].contentEquals("")) {
                flagBoolean[counter] = true;
                flagBoolean[counter + 1] = true;
            }
            counter++;
        }
        // The right-edge pair (16, 17) only needs column 6 (index 15) blank.
        if (!strNum[17].contentEquals("") && !strNum[16].contentEquals("") && strNum[15].contentEquals("")) {
            flagBoolean[17] = true;
            flagBoolean[16] = true;
        }

        // The middle row repeats the three steps, with the loop starting at 19 so that pairs
        // (19,20) through (24,25) are tested.
        if (!strNum[18].contentEquals("") && !strNum[19].contentEquals("") && strNum[20].contentEquals("")) {
            flagBoolean[18] = true;
            flagBoolean[19] = true;
        }

        counter = 19;
        for (int i = 1; i < 7; i++) {
            if (!strNum[counter].contentEquals("") && !strNum[counter + 1].contentEquals("") && strNum[counter - 1].contentEquals("") && strNum[counter + 2].contentEquals("")) {
                flagBoolean[counter] = true;
                flagBoolean[counter + 1] = true;
            }
            counter++;
        }

        if (!strNum[26].contentEquals("") && !strNum[25].contentEquals("") && strNum[24].contentEquals("")) {
            flagBoolean[26] = true;
            flagBoolean[25] = true;
        }

        // Bottom row: edge pair (27, 28), loop over 28–33, edge pair (34, 35).
        if (!strNum[27].contentEquals("") && !strNum[28].contentEquals("") && strNum[29].contentEquals("")) {
            flagBoolean[27] = true;
            flagBoolean[28] = true;
        }

        counter = 28;
        for (int i = 1; i < 7; i++) {
            if (!strNum[counter].contentEquals("") && !strNum[counter + 1].contentEquals("") && strNum[counter - 1].contentEquals("") && strNum[counter + 2].contentEquals("")) {
                flagBoolean[counter] = true;
                flagBoolean[counter + 1] = true;
            }
            counter++;
        }

        if (!strNum[35].contentEquals("") && !strNum[34].contentEquals("") && strNum[33].contentEquals("")) {
            flagBoolean[35] = true;
            flagBoolean[34] = true;
        }

        // The second ticket applies the same three steps to rows starting at 54, 63 and 72.
        if (typeTicket.equals("2")) {
            if (!strNum[54].contentEquals("") && !strNum[55].contentEquals("") && strNum[56].contentEquals("")) {
                flagBoolean[54] = true;
                flagBoolean[55] = true;
            }

            int counter11 = 55;
            for (int i = 1; i < 7; i++) {
                if (!strNum[counter11].contentEquals("") && !strNum[counter11 + 1].contentEquals("") && strNum[counter11 - 1].contentEquals("") && strNum[counter11 + 2].contentEquals("")) {
                    flagBoolean[counter11] = true;
                    flagBoolean[counter11 + 1] = true;
                }
                counter11++;
            }
            if (!strNum[62].contentEquals("") && !strNum[61].contentEquals("") && strNum[60].contentEquals("")) {
                flagBoolean[62] = true;
                flagBoolean[61] = true;
            }

            if (!strNum[63].contentEquals("") && !strNum[64].contentEquals("") && strNum[65].contentEquals("")) {
                flagBoolean[63] = true;
                flagBoolean[64] = true;
            }

            int counter12 = 64;
            for (int i = 1; i < 7; i++) {
                if (!strNum[counter12].contentEquals("") && !strNum[counter12 + 1].contentEquals("") && strNum[counter12 - 1].contentEquals("") && strNum[counter12 + 2].contentEquals("")) {
                    flagBoolean[counter12] = true;
                    flagBoolean[counter12 + 1] = true;
                }
                counter12++;
            }

            if (!strNum[71].contentEquals("") && !strNum[70].contentEquals("") && strNum[69].contentEquals("")) {
                flagBoolean[71] = true;
                flagBoolean[70] = true;
            }

            if (!strNum[72].contentEquals("") && !strNum[73].contentEquals("") && strNum[74].contentEquals("")) {
                flagBoolean[72] = true;
                flagBoolean[73] = true;
            }
            int counter21 = 73;
            for (int i = 1; i < 7; i++) {
                if (!strNum[counter21].contentEquals("") && !strNum[counter21 + 1].contentEquals("") && strNum[counter21 - 1].contentEquals("") && strNum[counter21 + 2].contentEquals("")) {
                    flagBoolean[counter21] = true;
                    flagBoolean[counter21 + 1] = true;
                }
                counter21++;
            }

            if (!strNum[80].contentEquals("") && !strNum[79].contentEquals("") && strNum[78].contentEquals("")) {
                flagBoolean[80] = true;
                flagBoolean[79] = true;
            }

        }
        return flagBoolean;
    }

    /**
     * Marks a fixed set of filled cells on each ticket: the first of the top row, the first three
     * of the bottom row and the first four of the middle row. Cells are chosen by rank among each
     * row's filled cells.
     */
    public boolean[] iLU(String[] strNum) {
        int[] positionTop = new int[9];
        int counter = 0;
        for (int i = 9; i < 18; i++) {
            if (!strNum[i].contentEquals("")) {
                positionTop[counter] = i;
                counter++;
            }
        }
        flagBoolean[positionTop[0]] = true;
        int[] positionSBBottom = new int[9];
        int counterSB1 = 0;
        for (int i = 27; i < 36; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBBottom[counterSB1] = i;
                counterSB1++;
            }
        }
        flagBoolean[positionSBBottom[0]] = true;
        flagBoolean[positionSBBottom[1]] = true;
        flagBoolean[positionSBBottom[2]] = true;
        int[] positionSBMiddle = new int[9];
        int counterSB2 = 0;
        for (int i = 18; i < 27; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBMiddle[counterSB2] = i;
                counterSB2++;
            }
            // The middle-row marks run on every pass of the scan, using the indices gathered so
            // far; slots not yet filled still hold 0.
            flagBoolean[positionSBMiddle[0]] = true;
            flagBoolean[positionSBMiddle[1]] = true;
            flagBoolean[positionSBMiddle[2]] = true;
            flagBoolean[positionSBMiddle[3]] = true;
        }

        // For layout "2" the same 1-3-4 selection is applied to the second ticket's rows.
        if (typeTicket.equals("2")) {
            int[] positionTop1 = new int[9];
            int counter11 = 0;
            for (int i = 54; i < 63; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionTop1[counter11] = i;
                    counter11++;
                }
            }
            flagBoolean[positionTop1[0]] = true;
            int[] positionSBBottom1 = new int[9];
            int counterSB11 = 0;
            for (int i = 72; i < 81; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionSBBottom1[counterSB11] = i;
                    counterSB11++;
                }
            }
            flagBoolean[positionSBBottom1[0]] = true;
            flagBoolean[positionSBBottom1[1]] = true;
            flagBoolean[positionSBBottom1[2]] = true;
            int[] positionSBMiddle1 = new int[9];
            int counterSB21 = 0;
            for (int i = 63; i < 72; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionSBMiddle1[counterSB21] = i;
                    counterSB21++;
                }
                flagBoolean[positionSBMiddle1[0]] = true;
                flagBoolean[positionSBMiddle1[1]] = true;
                flagBoolean[positionSBMiddle1[2]] = true;
                flagBoolean[positionSBMiddle1[3]] = true;

            }
        }
        return flagBoolean;
    }

    /**
     * Draws letter and shape patterns from ranked filled cells. Codes: 0 T, 1 H, 2 L, 3 King, 4
     * Queen, 5 Frame, 6 Pyramid, 7 Inverted Pyramid, 8 every filled cell, 9 Bull's Eye. It first
     * collects the filled indices of all three rows of ticket one. It then marks the chosen ranks,
     * and for layout "2" repeats both steps on ticket two. A whole-row loop runs over all nine
     * slots, so slots past the row's filled count, which hold 0, also mark index 0.
     */
    public boolean[] tHL(String[] strNum, int type) {
        int[] positionTop = new int[9];
        int counter = 0;
        for (int i = 9; i < 18; i++) {
            if (!strNum[i].contentEquals("")) {
                positionTop[counter] = i;
                counter++;
            }
        }
        int[] positionSBBottom = new int[9];
        int counterSB1 = 0;
        for (int i = 27; i < 36; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBBottom[counterSB1] = i;
                counterSB1++;
            }
        }

        int[] positionSBMiddle = new int[9];
        int counterSB2 = 0;
        for (int i = 18; i < 27; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBMiddle[counterSB2] = i;
                counterSB2++;
            }
        }
        // Rank 0 is a row's first filled cell, rank 4 the fifth and rank 2 the third, so T is the
        // full top row plus the centre cells below it.
        switch (type) {
            case 0:
                for (int i = 0; i < positionTop.length; i++) {
                    flagBoolean[positionTop[i]] = true;
                }
                flagBoolean[positionSBMiddle[2]] = true;
                flagBoolean[positionSBBottom[2]] = true;
                break;
            // H takes the two ends of the top and bottom rows plus the whole middle row.
            case 1:
                flagBoolean[positionTop[0]] = true;
                flagBoolean[positionTop[4]] = true;
                for (int i = 0; i < positionSBMiddle.length; i++) {
                    flagBoolean[positionSBMiddle[i]] = true;
                }
                flagBoolean[positionSBBottom[0]] = true;
                flagBoolean[positionSBBottom[4]] = true;
                break;
            // There is no break here, so L continues into case 3. Case 3 only re-marks the first
            // cells of the top and middle rows and the first of the bottom row, all of which this
            // case has already set, so the result is unchanged.
            case 2:
                flagBoolean[positionTop[0]] = true;
                flagBoolean[positionSBMiddle[0]] = true;
                for (int i = 0; i < positionSBBottom.length; i++) {
                    flagBoolean[positionSBBottom[i]] = true;
                }
            // King marks the first filled cell of each row; Queen, below, marks the fifth.
            case 3:
                flagBoolean[positionTop[0]] = true;
                flagBoolean[positionSBMiddle[0]] = true;
                flagBoolean[positionSBBottom[0]] = true;
                break;
            case 4:
                flagBoolean[positionTop[4]] = true;
                flagBoolean[positionSBMiddle[4]] = true;
                flagBoolean[positionSBBottom[4]] = true;
                break;
            // Frame marks the full top and bottom rows plus both ends of the middle row.
            case 5:
                for (int i = 0; i < positionTop.length; i++) {
                    flagBoolean[positionTop[i]] = true;
                }
                flagBoolean[positionSBMiddle[0]] = true;
                flagBoolean[positionSBMiddle[4]] = true;
                for (int i = 0; i < positionSBBottom.length; i++) {
                    flagBoolean[positionSBBottom[i]] = true;
                }
                break;
            // Pyramid marks the top row's centre cell, ranks 1 and 3 of the middle row and the
            // whole bottom row; code 7 turns this upside down.
            case 6:
                flagBoolean[positionTop[2]] = true;
                flagBoolean[positionSBMiddle[1]] = true;
                flagBoolean[positionSBMiddle[3]] = true;
                for (int i = 0; i < positionSBBottom.length; i++) {
                    flagBoolean[positionSBBottom[i]] = true;
                }
                break;
            case 7:
                for (int i = 0; i < positionTop.length; i++) {
                    flagBoolean[positionTop[i]] = true;
                }
                flagBoolean[positionSBMiddle[1]] = true;
                flagBoolean[positionSBMiddle[3]] = true;
                flagBoolean[positionSBBottom[2]] = true;
                break;
            // Code 8 marks every filled cell of the ticket and is shared by both plain full-house
            // categories.
            case 8:
                for (int i = 0; i < positionTop.length; i++) {
                    flagBoolean[positionTop[i]] = true;
                }
                for (int i = 0; i < positionSBMiddle.length; i++) {
                    flagBoolean[positionSBMiddle[i]] = true;
                }
                for (int i = 0; i < positionSBBottom.length; i++) {
                    flagBoolean[positionSBBottom[i]] = true;
                }
                break;
            case 9:
                flagBoolean[positionSBMiddle[2]] = true;
                break;
        }


        // Ticket two is scanned only for layout "2"; the codes have the same meaning there, with L
        // spelled out in full instead of falling through.
        if (typeTicket.equals("2")) {
            int[] positionTop1 = new int[9];
            int counter01 = 0;
            for (int i = 54; i < 63; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionTop1[counter01] = i;
                    counter01++;
                }
            }
            int[] positionSBBottom1 = new int[9];
            int counterSB11 = 0;
            for (int i = 72; i < 81; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionSBBottom1[counterSB11] = i;
                    counterSB11++;
                }
            }
            int[] positionSBMiddle1 = new int[9];
            int counterSB21 = 0;
            for (int i = 63; i < 72; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionSBMiddle1[counterSB21] = i;
                    counterSB21++;
                }
            }
            switch (type) {
                case 0:
                    for (int i = 0; i < positionTop1.length; i++) {
                        flagBoolean[positionTop1[i]] = true;
                    }
                    flagBoolean[positionSBMiddle1[2]] = true;
                    flagBoolean[positionSBBottom1[2]] = true;
                    break;
                case 1:
                    flagBoolean[positionTop1[0]] = true;
                    flagBoolean[positionTop1[4]] = true;
                    for (int i = 0; i < positionSBMiddle1.length; i++) {
                        flagBoolean[positionSBMiddle1[i]] = true;
                    }
                    flagBoolean[positionSBBottom1[0]] = true;
                    flagBoolean[positionSBBottom1[4]] = true;
                    break;
                case 2:
                    flagBoolean[positionTop1[0]] = true;
                    flagBoolean[positionSBMiddle1[0]] = true;
                    for (int i = 0; i < positionSBBottom1.length; i++) {
                        flagBoolean[positionSBBottom1[i]] = true;
                    }
                    flagBoolean[positionTop1[0]] = true;
                    flagBoolean[positionSBMiddle1[0]] = true;
                    flagBoolean[positionSBBottom1[0]] = true;
                    break;
                case 3:
                    flagBoolean[positionTop1[0]] = true;
                    flagBoolean[positionSBMiddle1[0]] = true;
                    flagBoolean[positionSBBottom1[0]] = true;
                    break;
                case 4:
                    flagBoolean[positionTop1[4]] = true;
                    flagBoolean[positionSBMiddle1[4]] = true;
                    flagBoolean[positionSBBottom1[4]] = true;
                    break;
                case 5:
                    for (int i = 0; i < positionTop1.length; i++) {
                        flagBoolean[positionTop1[i]] = true;
                    }
                    flagBoolean[positionSBMiddle1[0]] = true;
                    flagBoolean[positionSBMiddle1[4]] = true;
                    for (int i = 0; i < positionSBBottom1.length; i++) {
                        flagBoolean[positionSBBottom1[i]] = true;
                    }
                    break;
                case 6:
                    flagBoolean[positionTop1[2]] = true;
                    flagBoolean[positionSBMiddle1[1]] = true;
                    flagBoolean[positionSBMiddle1[3]] = true;
                    for (int i = 0; i < positionSBBottom1.length; i++) {
                        flagBoolean[positionSBBottom1[i]] = true;
                    }
                    break;
                case 7:
                    for (int i = 0; i < positionTop1.length; i++) {
                        flagBoolean[positionTop1[i]] = true;
                    }
                    flagBoolean[positionSBMiddle1[1]] = true;
                    flagBoolean[positionSBMiddle1[3]] = true;
                    flagBoolean[positionSBBottom1[2]] = true;
                    break;
                case 8:
                    for (int i = 0; i < positionTop1.length; i++) {
                        flagBoolean[positionTop1[i]] = true;
                    }
                    for (int i = 0; i < positionSBMiddle1.length; i++) {
                        flagBoolean[positionSBMiddle1[i]] = true;
                    }
                    for (int i = 0; i < positionSBBottom1.length; i++) {
                        flagBoolean[positionSBBottom1[i]] = true;
                    }
                    break;

                case 9:
                    flagBoolean[positionSBMiddle1[2]] = true;
                    break;
            }
        }

        return flagBoolean;
    }

    /**
     * Marks every filled cell in the first three columns (0–2) of each row, so ticket one scans
     * indices 9–11, 18–20 and 27–29.
     */
    public boolean[] breakFast(String[] strNum) {
        for (int i = 9; i < 12; i++) {
            if (!strNum[i].contentEquals("")) {
                flagBoolean[i] = true;
            }
        }
        for (int i = 18; i < 21; i++) {
            if (!strNum[i].contentEquals("")) {
                flagBoolean[i] = true;
            }
        }
        for (int i = 27; i < 30; i++) {
            if (!strNum[i].contentEquals("")) {
                flagBoolean[i] = true;
            }
        }
        // The second ticket's columns 0–2 start at 54, 63 and 72.
        if (typeTicket.equals("2")) {
            for (int i = 54; i < 57; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
            for (int i = 63; i < 66; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
            for (int i = 72; i < 75; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
        }
        return flagBoolean;
    }

    /**
     * Marks filled cells in the middle three columns (3–5) of each row, so ticket one scans
     * indices 12–14, 21–23 and 30–32.
     */
    public boolean[] lunch(String[] strNum) {
        for (int i = 12; i < 15; i++) {
            if (!strNum[i].contentEquals("")) {
                flagBoolean[i] = true;
            }
        }
        for (int i = 21; i < 24; i++) {
            if (!strNum[i].contentEquals("")) {
                flagBoolean[i] = true;
            }
        }
        for (int i = 30; i < 33; i++) {
            if (!strNum[i].contentEquals("")) {
                flagBoolean[i] = true;
            }
        }
        if (typeTicket.equals("2")) {
            for (int i = 57; i < 60; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
            for (int i = 66; i < 69; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
            for (int i = 75; i < 78; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
        }
        return flagBoolean;
    }

    /**
     * Marks filled cells in the last three columns (6–8) of each row, so ticket one scans indices
     * 15–17, 24–26 and 33–35.
     */
    public boolean[] dinner(String[] strNum) {
        for (int i = 15; i < 18; i++) {
            if (!strNum[i].contentEquals("")) {
                flagBoolean[i] = true;
            }
        }
        for (int i = 24; i < 27; i++) {
            if (!strNum[i].contentEquals("")) {
                flagBoolean[i] = true;
            }
        }
        for (int i = 33; i < 36; i++) {
            if (!strNum[i].contentEquals("")) {
                flagBoolean[i] = true;
            }
        }
        if (typeTicket.equals("2")) {
            for (int i = 60; i < 63; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
            for (int i = 69; i < 72; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
            for (int i = 78; i < 81; i++) {
                if (!strNum[i].contentEquals("")) {
                    flagBoolean[i] = true;
                }
            }
        }
        return flagBoolean;
    }

    /**
     * Splits filled cells by number value: type 0 marks numbers up to and including 45, and type 1
     * marks numbers above 45. For example, a cell "45" is marked for 1st Half and "46" for 2nd
     * Half. Each non-blank cell is parsed with Integer.valueOf, so text that is not an integer
     * throws NumberFormatException.
     */
    public boolean[] halfs(String[] strNum, int type) {
        // counter moves in step with i, so strNum[counter] is the cell whose flag is set.
        int counter = 9;

        // A type other than 0 or 1 leaves the array unchanged.
        if (type == 0) {
            for (int i = 9; i < 36; i++) {
                if (!strNum[i].contentEquals("")) {
                    if (Integer.valueOf(strNum[counter]) <= 45) {
                        flagBoolean[i] = true;
                    }
                }
                counter++;
            }
            // For layout "2" the same test runs across the second ticket's 27 cells, 54–80.
            if (typeTicket.equals("2")) {
                int counter1 = 54;
                for (int i = 54; i < 81; i++) {
                    if (!strNum[i].contentEquals("")) {
                        if (Integer.valueOf(strNum[counter1]) <= 45) {
                            flagBoolean[i] = true;
                        }
                    }
                    counter1++;
                }
            }
        } else if (type == 1) {
            counter = 9;
            for (int i = 9; i < 36; i++) {
                if (!strNum[i].contentEquals("")) {
                    if (Integer.valueOf(strNum[counter]) > 45) {
                        flagBoolean[i] = true;
                    }
                }
                counter++;
            }
            if (typeTicket.equals("2")) {
                int counter2 = 54;
                for (int i = 54; i < 81; i++) {
                    if (!strNum[i].contentEquals("")) {
                        if (Integer.valueOf(strNum[counter2]) > 45) {
                            flagBoolean[i] = true;
                        }
                    }
                    counter2++;
                }
            }
        }
        return flagBoolean;
    }

    /**
     * Marks every filled cell on both tickets, whatever the layout code. This needs strNum and the
     * flag array to reach index 80. Each row's filled indices are collected first, then all nine
     * slots of each list are marked.
     */
    public boolean[] bumper(String[] strNum) {
        int[] positionTop = new int[9];
        int counter = 0;
        for (int i = 9; i < 18; i++) {
            if (!strNum[i].contentEquals("")) {
                positionTop[counter] = i;
                counter++;
            }
        }
        int[] positionSBBottom = new int[9];
        int counterSB1 = 0;
        for (int i = 27; i < 36; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBBottom[counterSB1] = i;
                counterSB1++;
            }
        }

        int[] positionSBMiddle = new int[9];
        int counterSB2 = 0;
        for (int i = 18; i < 27; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBMiddle[counterSB2] = i;
                counterSB2++;
            }
        }
        // Slots past a row's filled count still hold 0, so these loops also set index 0.
        for (int i = 0; i < positionTop.length; i++) {
            flagBoolean[positionTop[i]] = true;
        }
        for (int i = 0; i < positionSBMiddle.length; i++) {
            flagBoolean[positionSBMiddle[i]] = true;
        }
        for (int i = 0; i < positionSBBottom.length; i++) {
            flagBoolean[positionSBBottom[i]] = true;
        }

        int[] positionTop1 = new int[9];
        int counter01 = 0;
        for (int i = 54; i < 63; i++) {
            if (!strNum[i].contentEquals("")) {
                positionTop1[counter01] = i;
                counter01++;
            }
        }
        int[] positionSBBottom1 = new int[9];
        int counterSB11 = 0;
        for (int i = 72; i < 81; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBBottom1[counterSB11] = i;
                counterSB11++;
            }
        }
        int[] positionSBMiddle1 = new int[9];
        int counterSB21 = 0;
        for (int i = 63; i < 72; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBMiddle1[counterSB21] = i;
                counterSB21++;
            }
        }
        for (int i = 0; i < positionTop1.length; i++) {
            flagBoolean[positionTop1[i]] = true;
        }
        for (int i = 0; i < positionSBMiddle1.length; i++) {
            flagBoolean[positionSBMiddle1[i]] = true;
        }
        for (int i = 0; i < positionSBBottom1.length; i++) {
            flagBoolean[positionSBBottom1[i]] = true;
        }
        // Clears index 0, which the full-slot loops set from unused slots; index 0 is not a grid
        // cell.
        flagBoolean[0] = false;
        return flagBoolean;
    }

    /**
     * Marks every filled cell of ticket one only, indices 9–35, on either layout.
     */
    public boolean[] fullHouse1(String[] strNum) {
        int[] positionTop = new int[9];
        int counter = 0;
        for (int i = 9; i < 18; i++) {
            if (!strNum[i].contentEquals("")) {
                positionTop[counter] = i;
                counter++;
            }
        }
        int[] positionSBBottom = new int[9];
        int counterSB1 = 0;
        for (int i = 27; i < 36; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBBottom[counterSB1] = i;
                counterSB1++;
            }
        }

        int[] positionSBMiddle = new int[9];
        int counterSB2 = 0;
        for (int i = 18; i < 27; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBMiddle[counterSB2] = i;
                counterSB2++;
            }
        }
        for (int i = 0; i < positionTop.length; i++) {
            flagBoolean[positionTop[i]] = true;
        }
        for (int i = 0; i < positionSBMiddle.length; i++) {
            flagBoolean[positionSBMiddle[i]] = true;
        }
        for (int i = 0; i < positionSBBottom.length; i++) {
            flagBoolean[positionSBBottom[i]] = true;
        }
        // Undoes the index-0 mark left by the unused zero slots in the position lists.
        flagBoolean[0] = false;

        return flagBoolean;
    }

    /**
     * Marks every filled cell of ticket two only, indices 54–80, so it needs the 81-flag array of
     * layout "2"; with layout "1" the first write past index 35 throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean[] fullHouse2(String[] strNum) {
        int[] positionTop1 = new int[9];
        int counter01 = 0;
        for (int i = 54; i < 63; i++) {
            if (!strNum[i].contentEquals("")) {
                positionTop1[counter01] = i;
                counter01++;
            }
        }
        int[] positionSBBottom1 = new int[9];
        int counterSB11 = 0;
        for (int i = 72; i < 81; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBBottom1[counterSB11] = i;
                counterSB11++;
            }
        }
        int[] positionSBMiddle1 = new int[9];
        int counterSB21 = 0;
        for (int i = 63; i < 72; i++) {
            if (!strNum[i].contentEquals("")) {
                positionSBMiddle1[counterSB21] = i;
                counterSB21++;
            }
        }
        for (int i = 0; i < positionTop1.length; i++) {
            flagBoolean[positionTop1[i]] = true;
        }
        for (int i = 0; i < positionSBMiddle1.length; i++) {
            flagBoolean[positionSBMiddle1[i]] = true;
        }
        for (int i = 0; i < positionSBBottom1.length; i++) {
            flagBoolean[positionSBBottom1[i]] = true;
        }
        // As in fullHouse1, index 0 is cleared after the loops so only real grid cells stay
        // marked.
        flagBoolean[0] = false;

        return flagBoolean;
    }

}
