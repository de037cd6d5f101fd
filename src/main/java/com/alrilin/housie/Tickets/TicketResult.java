/*
 * Works out, for a one- or two-ticket housie sheet, which cells each named winning pattern covers,
 * and returns one boolean mask per pattern and ticket. Cell values arrive as a flat String array
 * in which an empty string is a blank cell. The first ticket's top, middle and bottom rows sit at
 * indices 9–17, 18–26 and 27–35, and the second ticket's rows at 54–62, 63–71 and 72–80. getResult
 * walks the requested category names, reallocates the shared flagBoolean array for each one, and
 * hands off to a pattern method that sets cells true in that array and returns it. Most pattern
 * methods first collect, in order, the indices of a row's filled cells, then pick cells by their
 * rank in the row, such as the first and fifth filled cell for corners.
 */
package com.alrilin.housie.Tickets;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds state for one sheet. Every pattern method writes into the single flagBoolean array, so
 * calls on the same instance see each other's marks until getResult allocates a new array.
 */
public class TicketResult {
    /**
     * Mask shared by all pattern methods and returned by reference. It has 36 slots for sheet type
     * "1" and 81 for "2", so a mask index equals the strNum index of the same cell. It is null
     * when the type string is anything else.
     */
    boolean[] flagBoolean;
    /**
     * Sheet type: "1" marks only the first ticket's rows, and "2" marks both tickets. Pattern
     * methods whose int or String parameter has the same name hide this field inside their bodies.
     */
    String typeTicket;

    /**
     * Sizes the mask from the type string. A null ticketType throws NullPointerException at
     * equals, and any string other than "1" or "2" leaves flagBoolean null.
     */
    public TicketResult(String ticketType){
        typeTicket = ticketType;

        if(typeTicket.equals("1")){
            flagBoolean = new boolean[36];
        }else if(typeTicket.equals("2")){
            flagBoolean = new boolean[81];
        }

    }

    /**
     * Returns masks in category order: one per recognised category for type "1", and two for type
     * "2" (first ticket, then second). Names are matched exactly, including case, spaces and
     * apostrophes. An unknown name adds nothing, so list positions no longer line up with category
     * positions. For example, {"Corners", "Bogus", "T"} on type "2" yields four entries, two for
     * Corners and two for T.
     */
    public List<boolean[]> getResult(String[] category, String[] strNum){
        List<boolean[]> flagResult = new ArrayList<boolean[]>();

        for(int i=0;i<category.length;i++){
            // A fresh array for each category keeps the previous category's marks out of this
            // category's mask. Without it, every pattern would accumulate onto the one before.
            if(typeTicket.equals("1")){
                flagBoolean  =new boolean[36];
            }else if(typeTicket.equals("2")){
                flagBoolean = new boolean[81];
            }

            switch (category[i]){
                case "Top Line" :

                    // For type "1", one call on the first ticket's rows, 9–35, fills the 36-slot
                    // mask.
                    if(typeTicket.equals("1")) {
                        flagBoolean = topLine(strNum, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        // flagBoolean is not reallocated between the two calls, so the second call
                        // writes into the array the first returned. Both list entries therefore
                        // refer to one array that holds the marks of both tickets. Every other
                        // type "2" branch below behaves the same way.
                        flagBoolean = topLine(strNum, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = topLine(strNum, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;
                case "Middle Line" :
                    if(typeTicket.equals("1")){
                        flagBoolean = middleLine(strNum, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = middleLine(strNum, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = middleLine(strNum, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                case "Bottom Line" :
                    if(typeTicket.equals("1")){
                        flagBoolean = bottomLine(strNum, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = bottomLine(strNum, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = bottomLine(strNum, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                // Corners and Sandwich share corners(). Code 0 marks the first and fifth filled
                // cells of the top and bottom rows, and code 1 also marks the middle row's third
                // filled cell.
                case "Corners" :
                    if(typeTicket.equals("1")){
                        flagBoolean = corners(strNum, 0, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = corners(strNum, 0, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = corners(strNum, 0, 2);
                        flagResult.add(flagBoolean);
                    }

                    break;

                case "Sandwich" :
                    if(typeTicket.equals("1")){
                        flagBoolean = corners(strNum, 1, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = corners(strNum, 1, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = corners(strNum, 1, 2);
                        flagResult.add(flagBoolean);
                    }
                     break;

                // Small Bamboo marks the third filled cell of each row, a vertical run through the
                // ticket's middle.
                case "Small Bamboo" :
                    if(typeTicket.equals("1")){
                        flagBoolean = smallBamboo(strNum, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = smallBamboo(strNum, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = smallBamboo(strNum, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                // Fat Bamboo widens Small Bamboo to the second, third and fourth filled cells of
                // each row.
                case "Fat Bamboo" :
                    if(typeTicket.equals("1")){
                        flagBoolean = fatBamboo(strNum, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = fatBamboo(strNum, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = fatBamboo(strNum, 2);
                        flagResult.add(flagBoolean);
                    }
                     break;

                // Temperature uses fixed column positions, not ranks; see temperature().
                case "Temperature" :
                    if(typeTicket.equals("1")){
                        flagBoolean = temperature(strNum,1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = temperature(strNum,1);
                        flagResult.add(flagBoolean);
                        flagBoolean = temperature(strNum,2);
                        flagResult.add(flagBoolean);
                    }
                     break;

                // I Love You marks one top cell, four middle cells and three bottom cells, all
                // from the left.
                case "I Love You" :
                    if(typeTicket.equals("1")){
                        flagBoolean = iLU(strNum, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = iLU(strNum, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = iLU(strNum, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                // The second tHL argument selects the shape: 0 T, 1 H, 2 L, 3 King, 4 Queen, 5
                // Frame, 6 Pyramid, 7 Inverted Pyramid, 8 full house, 9 Bull's Eye.
                case "Bull's Eye" :
                    if(typeTicket.equals("1")){
                        flagBoolean = tHL(strNum, 9, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 9, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 9, 2);
                        flagResult.add(flagBoolean);
                    }
                     break;

                case "T" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 0, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 0, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 0, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                case "H" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 1, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 1, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 1, 2);
                        flagResult.add(flagBoolean);
                    }
                     break;

                case "L" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 2, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 2, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 2, 2);
                        flagResult.add(flagBoolean);
                    }
                     break;

                case "King" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 3, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 3, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 3, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                case "Queen" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 4, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 4, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 4, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                case "Frame" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 5, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 5, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 5, 2);
                        flagResult.add(flagBoolean);
                    }
                   break;

                case "Pyramid" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 6, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 6, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 6, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                case "Inverted Pyramid" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 7, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 7, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 7, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                // For type "2", only the first ticket's rows are marked, through fullHouse1. That
                // array is appended twice, so the list still has two entries for this category.
                // Type "1" uses tHL code 8 instead.
                case "Full House -Ticket 1" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 8, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = fullHouse1(strNum);
                        flagResult.add(flagBoolean);
                        flagResult.add(flagBoolean);
                    }
                     break;

                // Mirrors the case above. For type "2", only the second ticket's rows are marked,
                // through fullHouse2, and the array is appended twice.
                case "Full House -Ticket 2" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 8, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = fullHouse2(strNum);
                        flagResult.add(flagBoolean);
                        flagResult.add(flagBoolean);
                    }
                    break;

                // "Full House" and "Full House -Any Ticket" map to the same calls: tHL code 8 on
                // each ticket in turn.
                case "Full House" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 8, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 8, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 8, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;
                case "Full House -Any Ticket" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = tHL(strNum, 8, 1);
                        flagResult.add(flagBoolean);
                    }else if(typeTicket.equals("2")){
                        flagBoolean = tHL(strNum, 8, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = tHL(strNum, 8, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                case "Breakfast" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = breakFast(strNum, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = breakFast(strNum, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = breakFast(strNum, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                case "Lunch" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = lunch(strNum, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = lunch(strNum, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = lunch(strNum, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                case "Dinner" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = dinner(strNum, 1);
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = dinner(strNum, 1);
                        flagResult.add(flagBoolean);
                        flagBoolean = dinner(strNum, 2);
                        flagResult.add(flagBoolean);
                    }
                    break;

                // halfs takes the ticket as a String, and its second argument picks the half. Code
                // 0 marks cells valued up to 45, and code 1 marks cells above 45.
                case "1st Half" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = halfs(strNum, 0, "1");
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")){
                        flagBoolean = halfs(strNum, 0, "1");
                        flagResult.add(flagBoolean);
                        flagBoolean = halfs(strNum, 0, "2");
                        flagResult.add(flagBoolean);
                    }
                      break;

                case "2nd Half" :
                    if(typeTicket.equals("1")) {
                        flagBoolean = halfs(strNum, 1, "1");
                        flagResult.add(flagBoolean);
                    }
                    else if(typeTicket.equals("2")) {
                        flagBoolean = halfs(strNum, 1, "1");
                        flagResult.add(flagBoolean);
                        flagBoolean = halfs(strNum, 1, "2");
                        flagResult.add(flagBoolean);
                    }
                    break;
            }

        }

        // Type "1" gives one entry per recognised category and type "2" gives two. Any other type
        // gives an empty list, because every branch is guarded by one of those two strings.
        return flagResult;
    }


    /**
     * Marks every filled cell of the chosen ticket's top row; blanks stay false. A ticketType
     * other than 1 or 2 returns the mask unchanged. Ticket 2 needs the 81-slot mask, or index 54
     * throws ArrayIndexOutOfBoundsException.
     */
    public boolean[] topLine(String[] strNum, int ticketType){

        switch (ticketType){
            case 1 :
                //For TopLine [0,1,2,3,4,5,6,7,8]
                for (int i = 9; i < 18; i++) {
                    // contentEquals("") is true only for a zero-length value, so a cell holding a
                    // space counts as filled. A null cell throws NullPointerException.
                    if (!strNum[i].contentEquals("")) {
                        flagBoolean[i] = true;
                    }
                }
                break;

            case 2 :
                //For TopLine(Ticket 2) [0,1,2,3,4,5,6,7,8]
                for (int i = 54; i < 63; i++) {
                    if (!strNum[i].contentEquals("")) {
                        flagBoolean[i] = true;
                    }
                }
                break;
        }

        return flagBoolean;
    }

    /**
     * Same scheme as topLine for the middle row: indices 18–26 on ticket 1, 63–71 on ticket 2.
     */
    public boolean[] middleLine(String[] strNum, int ticketType){

        switch (ticketType){
             case 1 :
                 //For MiddleLine [0,1,2,3,4,5,6,7,8]
                 for (int i = 18; i < 27; i++) {
                     if (!strNum[i].contentEquals("")) {
                         flagBoolean[i] = true;
                     }
                 }
                 break;

             case 2 :
                 //For MiddleLine[0,1,2,3,4,5,6,7,8]
                 for (int i = 63; i < 72; i++) {
                     if (!strNum[i].contentEquals("")) {
                         flagBoolean[i] = true;
                     }
                 }
                 break;
         }

        return flagBoolean;
    }

    /**
     * Same scheme for the bottom row: indices 27–35 on ticket 1, 72–80 on ticket 2.
     */
    public boolean[] bottomLine(String[] strNum, int ticketType){

        switch (ticketType){
             case 1 :
                 //BottomLine [0,1,2,3,4,5,6,7,8]
                 for (int i = 27; i < 36; i++){
                     if(!strNum[i].contentEquals("")){
                         flagBoolean[i] = true;
                     }
                 }
                 break;

             case 2 :
                 //For bottom line [0,1,2,3,4,5,6,7,8]
                 for (int i = 72; i < 81; i++) {
                     if (!strNum[i].contentEquals("")) {
                         flagBoolean[i] = true;
                     }
                 }
                 break;
         }

        return flagBoolean;
    }

    /**
     * type 0 marks the first and fifth filled cells of the top and bottom rows, and type 1 also
     * marks the third filled cell of the middle row. Example: a top row filled at 10, 12, 13, 15
     * and 17 gives positionTop {10,12,13,15,17,0,0,0,0}, so 10 and 17 are marked.
     */
    public boolean[] corners(String[] strNum, int type,int ticketType){
        switch (ticketType){
            case 1 :
                // Records filled-cell indices in left-to-right order; slots past the last filled
                // cell keep the default 0. A row can hold at most nine filled cells, so count
                // never exceeds the array length.
                int[] positionTop = new int[9];
                int count = 0;
                for (int i = 9; i < 18; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionTop[count] = i;
                        count = count + 1;
                    }
                }
                // Rank 4 assumes at least five filled cells in the row. With fewer, the slot is
                // still 0, so mask index 0 is marked instead, and this method does not clear index
                // 0 afterwards.
                flagBoolean[positionTop[0]] = true;
                flagBoolean[positionTop[4]] = true;

                int[] positionBottom = new int[9];
                int counter = 0;
                for (int i = 27; i < 36; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionBottom[counter] = i;
                        counter++;
                    }
                }
                flagBoolean[positionBottom[0]] = true;
                flagBoolean[positionBottom[4]] = true;

                // Sandwich only: adds the middle row's third filled cell to the four corners.
                if (type==1) {
                    int[] positionSMiddle = new int[9];
                    int counterS2 = 0;

                    for (int i = 18; i < 27; i++) {
                        if (!strNum[i].contentEquals("")) {
                            positionSMiddle[counterS2] = i;
                            counterS2++;
                        }

                    }
                    flagBoolean[positionSMiddle[2]] = true;
                }

                break;
            case 2 :
                int[] positionTop1 = new int[9];
                // count was declared under case 1 and is in scope here, but case 2 skips its
                // initializer. This assignment is needed before count can be used, or the code
                // will not compile.
                count = 0;
                for (int i = 54; i < 63; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionTop1[count] = i;
                        count = count + 1;
                    }
                }
                flagBoolean[positionTop1[0]] = true;
                flagBoolean[positionTop1[4]] = true;

                int[] positionBottom1 = new int[9];
                int counter1 = 0;
                for (int i = 72; i < 81; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionBottom1[counter1] = i;
                        counter1++;
                    }
                }
                flagBoolean[positionBottom1[0]] = true;
                flagBoolean[positionBottom1[4]] = true;

                if (type==1) {
                    int[] positionMiddle1 = new int[9];
                    int counterS21 = 0;
                    for (int i = 63; i < 72; i++) {
                        if (!strNum[i].contentEquals("")) {
                            positionMiddle1[counterS21] = i;
                            counterS21++;
                        }

                    }
                    flagBoolean[positionMiddle1[2]] = true;
                }
                break;
        }

        return flagBoolean;
    }



    /**
     * Marks the third filled cell (rank 2) in each of the chosen ticket's three rows. With the top
     * row filled at 10, 12, 13, 15 and 17, index 13 is marked. The int parameter hides the String
     * field of the same name.
     */
    public boolean[] smallBamboo(String[] strNum, int typeTicket){

        switch (typeTicket){
            case 1 :
                //for small Bamboo[0,1,2,3,4,5,6,7,8]
                int[] positionTop1 = new int[9];
                int count = 0;
                for (int i = 9; i < 18; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionTop1[count] = i;
                        count = count + 1;
                    }
                }
                // A row with fewer than three filled cells leaves rank 2 at 0, so mask index 0 is
                // set instead of a cell.
                flagBoolean[positionTop1[2]] = true;

                int[] positionSBBottom = new int[9];
                int counterSB1 = 0;
                for (int i = 27; i < 36; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionSBBottom[counterSB1] = i;
                        counterSB1++;
                    }
                }
                flagBoolean[positionSBBottom[2]] = true;

                int[] positionSBMiddle = new int[9];
                int counterSB2 = 0;
                for (int i = 18; i < 27; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionSBMiddle[counterSB2] = i;
                        counterSB2++;
                    }
                }
                flagBoolean[positionSBMiddle[2]] = true;
                break;

            case 2 :
                //for small Bamboo[0,1,2,3,4,5,6,7,8]
                int[] positionTop11 = new int[9];
                // Reuses count from case 1, whose initializer case 2 never runs; the reset is
                // needed before counting.
                count = 0;
                for (int i = 54; i < 63; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionTop11[count] = i;
                        count = count + 1;
                    }
                }
                flagBoolean[positionTop11[2]] = true;

                int[] positionBottom1 = new int[9];
                int counterSB11 = 0;
                for (int i = 72; i < 81; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionBottom1[counterSB11] = i;
                        counterSB11++;
                    }
                }
                flagBoolean[positionBottom1[2]] = true;

                int[] positionMiddle1 = new int[9];
                int counterSB21 = 0;
                for (int i = 63; i < 72; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionMiddle1[counterSB21] = i;
                        counterSB21++;
                    }
                }
                flagBoolean[positionMiddle1[2]] = true;
                break;
        }

        return flagBoolean;
    }

    /**
     * Marks ranks 1, 2 and 3 (the second, third and fourth filled cells) in every row of the
     * chosen ticket. With the top row filled at 10, 12, 13, 15 and 17, it marks 12, 13 and 15.
     */
    public boolean[] fatBamboo(String strNum[], int typeTicket){
        switch (typeTicket){
            case 1 :
                //for FatBamboo[0,1,2,3,4,5,6,7,8]
                int[] positionTop = new int[9];
                int count = 0;
                for (int i = 9; i < 18; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionTop[count] = i;
                        count = count + 1;
                    }
                }
                flagBoolean[positionTop[2]] = true;
                flagBoolean[positionTop[1]] = true;
                flagBoolean[positionTop[3]] = true;


                int[] positionSBBottom = new int[9];
                int counterSB1 = 0;
                for (int i = 27; i < 36; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionSBBottom[counterSB1] = i;
                        counterSB1++;
                    }
                }
                flagBoolean[positionSBBottom[2]] = true;
                flagBoolean[positionSBBottom[1]] = true;
                flagBoolean[positionSBBottom[3]] = true;


                int[] positionSBMiddle = new int[9];
                int counterSB2 = 0;
                for (int i = 18; i < 27; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionSBMiddle[counterSB2] = i;
                        counterSB2++;
                    }
                }
                flagBoolean[positionSBMiddle[2]] = true;
                flagBoolean[positionSBMiddle[1]] = true;
                flagBoolean[positionSBMiddle[3]] = true;
                break;

            case 2 :
                //for fatBamboo[0,1,2,3,4,5,6,7,8]
                int[] positionTop1 = new int[9];
                count = 0;
                for (int i = 54; i < 63; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionTop1[count] = i;
                        count = count + 1;
                    }
                }
                flagBoolean[positionTop1[2]] = true;
                flagBoolean[positionTop1[1]] = true;
                flagBoolean[positionTop1[3]] = true;


                int[] positionBottom1 = new int[9];
                int counterSB11 = 0;
                for (int i = 72; i < 81; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionBottom1[counterSB11] = i;
                        counterSB11++;
                    }
                }
                flagBoolean[positionBottom1[2]] = true;
                flagBoolean[positionBottom1[1]] = true;
                flagBoolean[positionBottom1[3]] = true;



                int[] positionMiddle1 = new int[9];
                int counterSB21 = 0;
                for (int i = 63; i < 72; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionMiddle1[counterSB21] = i;
                        counterSB21++;
                    }
                }
                flagBoolean[positionMiddle1[2]] = true;
                flagBoolean[positionMiddle1[1]] = true;
                flagBoolean[positionMiddle1[3]] = true;
                break;
        }

        return flagBoolean;
    }

    /**
     * Picks at most two cells without building rank lists. It takes the first filled cell going
     * down the leftmost column (9, then 18, then 27) and the first going up the rightmost column
     * (35, then 26, then 17). Example: if strNum[9] is empty and strNum[18] is "3", then 18 is
     * marked. A column blank in all three rows contributes nothing.
     */
    public boolean[] temperature(String[] strNum, int typeTicket){

        switch (typeTicket){
            case 1 :
                // for Temperature [0,1,2,3,4,5,6,7,8]
                if (!strNum[9].contentEquals("")) {
                    flagBoolean[9] = true;
                } else if (!strNum[18].contentEquals("")) {
                    flagBoolean[18] = true;
                } else if (!strNum[27].contentEquals("")) {
                    flagBoolean[27] = true;
                }
                // This chain starts from the bottom-right, 35, so the right side favours the
                // bottom row while the left side favours the top row.
                if (!strNum[35].contentEquals("")) {
                    flagBoolean[35] = true;
                } else if (!strNum[26].contentEquals("")) {
                    flagBoolean[26] = true;
                } else if (!strNum[17].contentEquals("")) {
                    flagBoolean[17] = true;
                }
                break;

            case 2 :
                //for temperature [0,1,2,3,4,5,6,7,8]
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
                break;
        }

        return flagBoolean;
    }


    /**
     * Marks the first filled cell of the top row, the first four of the middle row and the first
     * three of the bottom row. A middle row filled at 19, 21, 22, 24 and 26 gives 19, 21, 22 and
     * 24.
     */
    public boolean[] iLU(String[] strNum, int typeTicket){

        switch (typeTicket){
            case 1 :
                //for ILU [0,1,2,3,4,5,6,7,8]
                int[] positionTop = new int[9];
                int count = 0;
                for (int i = 9; i < 18; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionTop[count] = i;
                        count = count + 1;
                    }
                }
                // Ranks not present in a sparse row fall back to slot value 0, which sets mask
                // index 0; this method does not clear it.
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
                }
                flagBoolean[positionSBMiddle[0]] = true;
                flagBoolean[positionSBMiddle[1]] = true;
                flagBoolean[positionSBMiddle[2]] = true;
                flagBoolean[positionSBMiddle[3]] = true;
                break;

            case 2 :
                //for ILU [0,1,2,3,4,5,6,7,8]
                int[] positionTop1 = new int[9];
                count = 0;
                for (int i = 54; i < 63; i++) {
                    if (!strNum[i].contentEquals("")) {
                        positionTop1[count] = i;
                        count = count + 1;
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
                }
                flagBoolean[positionSBMiddle1[0]] = true;
                flagBoolean[positionSBMiddle1[1]] = true;
                flagBoolean[positionSBMiddle1[2]] = true;
                flagBoolean[positionSBMiddle1[3]] = true;
                break;
        }

        return flagBoolean;
    }

    /**
     * Builds the three rank lists for the chosen ticket, then marks the shape selected by type: 0
     * T, 1 H, 2 L, 3 King, 4 Queen, 5 Frame, 6 Pyramid, 7 Inverted Pyramid, 8 full house, 9 Bull's
     * Eye. Type codes outside 0–9 mark nothing. A typeTicket other than 1 or 2 skips both branches
     * but still clears index 0 at the end.
     */
    public boolean[] tHL(String[] strNum, int type, int typeTicket){
        int i;
        if(typeTicket==1) {
            int[] positionTop = new int[9];
            int count = 0;
            for ( i = 9; i < 18; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionTop[count] = i;
                    count = count + 1;
                }
            }

            // The bottom row is collected before the middle row, but each list is filled
            // independently, so the order has no effect on the result.
            int[] positionSBBottom = new int[9];
            int counterSB1 = 0;
            for ( i = 27; i < 36; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionSBBottom[counterSB1] = i;
                    counterSB1++;
                }
            }


            int[] positionSBMiddle = new int[9];
            int counterSB2 = 0;
            for ( i = 18; i < 27; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionSBMiddle[counterSB2] = i;
                    counterSB2++;
                }
            }

            switch (type) {
                case 0:
                    //For T [0,1,2,3,4,5,6,7,8]
                    System.out.println(positionTop.length);
                    // T: the first five filled cells across the top, plus the third filled cell of
                    // the middle and bottom rows as the stem.
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionTop[i]] = true;
                    }
                    flagBoolean[positionSBMiddle[2]] = true;
                    flagBoolean[positionSBBottom[2]] = true;
                    break;
                case 1:
                    //for H [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionTop[0]] = true;
                    flagBoolean[positionTop[4]] = true;

                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionSBMiddle[i]] = true;
                    }
                    flagBoolean[positionSBBottom[0]] = true;
                    flagBoolean[positionSBBottom[4]] = true;
                    break;
                case 2:
                    //for L [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionTop[0]] = true;
                    flagBoolean[positionSBMiddle[0]] = true;
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionSBBottom[i]] = true;
                    }
                    break;
                case 3:
                    //for King [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionTop[0]] = true;
                    flagBoolean[positionSBMiddle[0]] = true;
                    flagBoolean[positionSBBottom[0]] = true;
                    break;
                case 4:
                    //for Queen [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionTop[4]] = true;
                    flagBoolean[positionSBMiddle[4]] = true;
                    flagBoolean[positionSBBottom[4]] = true;
                    break;
                case 5:
                    //for Frame [0,1,2,3,4,5,6,7,8]
                    for (i = 0; i < positionTop.length; i++) {
                        flagBoolean[positionTop[i]] = true;
                    }
                    flagBoolean[positionSBMiddle[0]] = true;
                    flagBoolean[positionSBMiddle[4]] = true;
                    for (i = 0; i < positionSBBottom.length; i++) {
                        flagBoolean[positionSBBottom[i]] = true;
                    }
                    break;
                case 6:
                    //for Pyramid [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionTop[2]] = true;
                    flagBoolean[positionSBMiddle[1]] = true;
                    flagBoolean[positionSBMiddle[3]] = true;
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionSBBottom[i]] = true;
                    }
                    break;
                case 7:
                    //For Inverted Pyramid [0,1,2,3,4,5,6,7,8]
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionTop[i]] = true;
                    }
                    flagBoolean[positionSBMiddle[1]] = true;
                    flagBoolean[positionSBMiddle[3]] = true;
                    flagBoolean[positionSBBottom[2]] = true;
                    break;
                case 8:
                    //For FullHouse [0,1,2,0,1,2,0,1,2]
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionTop[i]] = true;
                    }
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionSBMiddle[i]] = true;
                    }
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionSBBottom[i]] = true;
                    }
                    break;
                case 9:
                    //for BullsEye [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionSBMiddle[2]] = true;
                    break;
            }

            // Index 0 never holds a cell, because rows start at 9 and 54. Any true there came from
            // an unfilled zero slot in a rank list, so it is cleared.
            flagBoolean[0] = false;

        }else if(typeTicket==2){
            // Same scheme for the second ticket, with rows at 54, 63 and 72. This needs the
            // 81-slot mask.
            int[]positionTop1 = new int[9];
            int counter01 = 0;
            for(i = 54;i<63;i++){
                if(!strNum[i].contentEquals("")){
                    positionTop1[counter01] = i;
                    counter01++;
                }
            }

            int[] positionSBBottom1 = new int[9];
            int counterSB11 = 0;
            for (i = 72; i < 81; i++) {
                if (!strNum[i].contentEquals("")) {
                    positionSBBottom1[counterSB11] = i;
                    counterSB11++;
                }
            }

            int[] SBlistMiddle1 = new int[9];
            int counterSB21 = 0;
            for (i = 63; i < 72; i++) {
                if (!strNum[i].contentEquals("")) {
                    SBlistMiddle1[counterSB21] = i;
                    counterSB21++;
                }
            }

            switch (type) {
                case 0:
                    //For T [0,1,2,3,4,5,6,7,8]
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionTop1[i]] = true;
                    }
                    flagBoolean[SBlistMiddle1[2]] = true;
                    flagBoolean[positionSBBottom1[2]] = true;
                    break;
                case 1:
                    //for H [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionTop1[0]] = true;
                    flagBoolean[positionTop1[4]] = true;

                    for (i = 0; i < 5; i++) {
                        flagBoolean[SBlistMiddle1[i]] = true;
                    }
                    flagBoolean[positionSBBottom1[0]] = true;
                    flagBoolean[positionSBBottom1[4]] = true;
                    break;
                case 2:
                    //for L [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionTop1[0]] = true;
                    flagBoolean[SBlistMiddle1[0]] = true;
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionSBBottom1[i]] = true;
                    }
                    break;
                case 3:
                    //for King [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionTop1[0]] = true;
                    flagBoolean[SBlistMiddle1[0]] = true;
                    flagBoolean[positionSBBottom1[0]] = true;
                    break;
                case 4:
                    //for Queen [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionTop1[4]] = true;
                    flagBoolean[SBlistMiddle1[4]] = true;
                    flagBoolean[positionSBBottom1[4]] = true;
                    break;
                case 5:
                    //for Frame [0,1,2,3,4,5,6,7,8]
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionTop1[i]] = true;
                    }
                    flagBoolean[SBlistMiddle1[0]] = true;
                    flagBoolean[SBlistMiddle1[4]] = true;
                    for (i = 0; i < positionSBBottom1.length; i++) {
                        flagBoolean[positionSBBottom1[i]] = true;
                    }
                    break;
                case 6:
                    //for Pyramid [0,1,2,3,4,5,6,7,8]
                    flagBoolean[positionTop1[2]] = true;
                    flagBoolean[SBlistMiddle1[1]] = true;
                    flagBoolean[SBlistMiddle1[3]] = true;
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionSBBottom1[i]] = true;
                    }
                    break;
                case 7:
                    //For Inverted Pyramid [0,1,2,3,4,5,6,7,8]
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionTop1[i]] = true;
                    }
                    flagBoolean[SBlistMiddle1[1]] = true;
                    flagBoolean[SBlistMiddle1[3]] = true;
                    flagBoolean[positionSBBottom1[2]] = true;
                    break;
                case 8:
                    //For FullHouse [0,1,2,0,1,2,0,1,2]
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionTop1[i]] = true;
                    }
                    for (i = 0; i < 5; i++) {
                        flagBoolean[SBlistMiddle1[i]] = true;
                    }
                    for (i = 0; i < 5; i++) {
                        flagBoolean[positionSBBottom1[i]] = true;
                    }
                    break;
                case 9:
                    //for BullsEye [0,1,2,3,4,5,6,7,8]
                    flagBoolean[SBlistMiddle1[2]] = true;
                    break;
            }
        }
        // Runs after either branch, so zero-slot marks from ticket 2 shapes are cleared too. Index
        // 0 is never a cell position, so no real mark is lost.
        flagBoolean[0] = false;

        return flagBoolean;
    }

    /**
     * Marks filled cells in columns 0–2 of every row: 9–11, 18–20 and 27–29 on ticket 1, and
     * 54–56, 63–65 and 72–74 on ticket 2. Blank cells in those columns stay false.
     */
    public boolean[] breakFast(String[] strNum, int typeTicket){

        switch (typeTicket){
            case 1 :
                //for BreakFast [0,1,2,0,1,2,0,1,2]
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
                break;

            case 2 :
                //for BreakFast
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
                break;
        }

        return flagBoolean;
    }

    /**
     * Marks filled cells in the middle columns 3–5 of every row: 12–14, 21–23 and 30–32 on ticket
     * 1, and 57–59, 66–68 and 75–77 on ticket 2.
     */
    public boolean[] lunch(String[] strNum,  int typeTicket){
        switch (typeTicket){
            case 1 :
                //for Lunch[0,1,2,3,4,5,6,7,8]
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
                break;

            case 2 :
                //for Lunch[0,1,2,3,4,5,6,7,8]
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
                break;
        }

        return flagBoolean;
    }

    /**
     * Marks every filled cell of the second ticket, however many a row has. Its loops cover all
     * nine rank slots, and unfilled slots collapse onto index 0, which is cleared before
     * returning. Only 81-slot masks work here, because indices run to 80.
     */
    public boolean[] fullHouse2(String[] strNum){

        int i;
        int[]positionTop1 = new int[9];
        int counter01 = 0;
        for(i = 54;i<63;i++){
            if(!strNum[i].contentEquals("")){
                positionTop1[counter01] = i;
                counter01++;
            }
        }

        int[] positionSBBottom1 = new int[9];
        int counterSB11 = 0;
        for(i = 72;i<81;i++){
            if(!strNum[i].contentEquals("")){
                positionSBBottom1[counterSB11] = i;
                counterSB11++;
            }
        }

        int[] SBlistMiddle1 = new int[9];
        int counterSB21 = 0;
        for(i = 63;i<72;i++){
            if(!strNum[i].contentEquals("")){
                SBlistMiddle1[counterSB21] = i;
                counterSB21++;
            }
        }

        //For FullHouse [0,1,2,0,1,2,0,1,2]

        for(i=0;i<positionTop1.length;i++){
            flagBoolean[positionTop1[i]] = true;
        }
        for(i=0;i<SBlistMiddle1.length;i++){
            flagBoolean[SBlistMiddle1[i]] = true;
        }
        for(i=0;i<positionSBBottom1.length;i++){
            flagBoolean[positionSBBottom1[i]] = true;
        }

        flagBoolean[0] = false;
        return flagBoolean;
    }

    /**
     * Same as fullHouse2, but for the first ticket's rows at 9–35. It therefore works with either
     * mask size.
     */
    public boolean[] fullHouse1(String[] strNum){

        int i;
        int[]positionTop = new int[9];
        int count = 0;
        for(i = 9;i<18;i++){
            if(!strNum[i].contentEquals("")){
                positionTop[count] = i;
                count++;
            }
        }

        int[] positionSBBottom = new int[9];
        int counterSB1 = 0;
        for(i = 27;i<36;i++){
            if(!strNum[i].contentEquals("")){
                positionSBBottom[counterSB1] = i;
                counterSB1++;
            }
        }

        int[] SBlistMiddle = new int[9];
        int counterSB2 = 0;
        for(i = 18;i<27;i++){
            if(!strNum[i].contentEquals("")){
                SBlistMiddle[counterSB2] = i;
                counterSB2++;
            }
        }

        //For FullHouse [0,1,2,0,1,2,0,1,2]
        for(i=0;i<positionTop.length;i++){
            flagBoolean[positionTop[i]] = true;
        }
        for(i=0;i<SBlistMiddle.length;i++){
            flagBoolean[SBlistMiddle[i]] = true;
        }
        for(i=0;i<positionSBBottom.length;i++){
            flagBoolean[positionSBBottom[i]] = true;
        }

        // Clears the mark that unfilled zero slots left on index 0, which is never a cell.
        flagBoolean[0] = false;
        return flagBoolean;
    }

    /**
     * Marks filled cells in the right columns 6–8 of every row: 15–17, 24–26 and 33–35 on ticket
     * 1, and 60–62, 69–71 and 78–80 on ticket 2.
     */
    public boolean[] dinner(String[] strNum, int typeTicket){

        switch (typeTicket){
            case 1:
                //for Dinner [0,1,2,3,4,5,6,7,8]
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
                break;

            case 2:
                //for Dinner [0,1,2,3,4,5,6,7,8]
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
                break;
        }

        return flagBoolean;
    }

    /**
     * Selects cells by value rather than position. type 0 marks filled cells valued 45 or less,
     * and type 1 marks those above 45, across all 27 cells of the chosen ticket. Each filled cell
     * is parsed with Integer.valueOf, so a value that is not a base-10 integer throws
     * NumberFormatException. Example: "45" is first half and "46" is second half.
     */
    public boolean[] halfs(String[] strNum, int type, String typeTicket){

        int numberA = 0;
        int numberB = 0;

        if(type==0){
            //For first half
            if(typeTicket.equals("1")){

                // counter starts at 9 and rises with i, so it always equals i. Scanning 9–35 in
                // one loop covers all three rows in turn.
                int counter = 9;
                for (int i = 9; i < 36; i++) {
                    // Writes each cell value, blank or not, to standard output before it is
                    // parsed.
                    System.out.println(strNum[counter]);
                    if (strNum[counter].contentEquals("")) {
                        numberA = 0;
                    } else if (!strNum[counter].contentEquals("")) {
                        numberA = Integer.valueOf(strNum[counter]);
                    }

                    // numberA is used only when the cell is filled, and then it has just been
                    // parsed. The 0 set for a blank therefore never marks a cell.
                    if (!strNum[counter].contentEquals("")) {
                        if (numberA <= 45) {
                            flagBoolean[i] = true;
                        }

                    }
                    counter++;
                }
            }else if(typeTicket.equals("2")){

                // Ticket 2 runs the same scan over 54–80. The value is printed only for filled
                // cells.
                int counter1 = 54;
                for(int i=54;i<81;i++){
                    if(strNum[counter1].contentEquals("")){
                        numberB = 0;
                    }else if(!strNum[counter1].contentEquals("")){
                        System.out.println(strNum[counter1]);
                        numberB = Integer.valueOf(strNum[counter1]);

                    }
                    if(!strNum[counter1].contentEquals("")) {
                        if (numberB<=45){
                            flagBoolean[i] = true;
                        }
                    }
                    counter1++;
                }
            }
        }else if(type==1){
            if(typeTicket.equals("1")) {
                // Second half on ticket 1: a filled cell is marked when its parsed value exceeds
                // 45, and blanks are skipped.
                int counter3 = 9;
                for (int i = 9; i < 36; i++) {
                    if (strNum[counter3].contentEquals("")) {
                        numberA = 0;
                    } else if (!strNum[counter3].contentEquals("")) {
                        numberA = Integer.valueOf(strNum[counter3]);
                    }

                    if (!strNum[counter3].contentEquals("")) {
                        if (numberA > 45) {
                            flagBoolean[i] = true;
                        }

                    }
                    counter3++;
                }
            }else if(typeTicket.equals("2")){
                int counter2 = 54;
                for (int i = 54; i < 81; i++) {
                    // A cell holding a single space sets numberB to 0, which never exceeds 45. An
                    // empty cell matches neither test and is skipped by the filled check below.
                    if (strNum[counter2].contentEquals(" ")) {
                        numberB = 0;
                    } else if (!strNum[counter2].contentEquals("")) {
                        numberB = Integer.valueOf(strNum[counter2]);
                    }
                    if (!strNum[counter2].contentEquals("")) {
                        if (numberB > 45) {
                            flagBoolean[i] = true;
                        }
                    }
                    counter2++;
                }
            }
        }

        return flagBoolean;
    }
}
