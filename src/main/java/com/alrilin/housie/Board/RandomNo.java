/*
 * Draws a random board number from 1 to 90 and redraws while it matches a number already in the
 * given list.
 */
package com.alrilin.housie.Board;

import java.util.List;

public class RandomNo {

    public int genrateNo(List newNum){
        int allNumber[] = new int[newNum.size()];
        for(int i=0; i<newNum.size(); i++) {
            allNumber[i] = Integer.valueOf(newNum.get(i).toString());
        }
        // Math.random() is below 1, so the value lies in [1, 91) and the cast gives 1 to 90; a
        // draw of 0.5 yields 46.
        int num = (int) (Math.random() * 90 + 1);

        // Draw again and restart the scan whenever the number was already drawn
        for (int j = 0; j < allNumber.length; j++)
        {
            while (allNumber[j] == num)
            {
                num = (int) (Math.random() * 90 + 1);
                j = 0;
            }
            if(newNum.size() == 91)
                break;
        }

        return num;
    }
}
