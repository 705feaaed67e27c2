/*
 * Checks GroupCharObj's cursor. backCurrent and nextCurrent return the new index, or -1 at either
 * end with the cursor left where it was. An unknown mode falls back to the 44 Thai letters.
 */
package com.nordetec.alphabetza;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupCharObjTest {

    @Test
    public void cursorStopsAtBothEnds() {
        // Mode 5 is the English digits, indexes 0 to 9, ending at en_num_9.
        GroupCharObj group = new GroupCharObj(5, RuntimeEnvironment.getApplication());
        assertEquals(-1, group.backCurrent());
        assertEquals(0, group.getCurrent());

        for (int i = 1; i <= 9; i++) {
            assertEquals(i, group.nextCurrent());
        }
        assertEquals(-1, group.nextCurrent());
        assertEquals(9, group.getCurrent());
        assertEquals(R.drawable.en_num_9, group.getCharCurrent().getIdChar());
        assertEquals(8, group.backCurrent());
    }

    @Test
    public void unknownModeFallsToThaiLetters() {
        // Mode 0 is not one of 1 to 5, and the group comes out as the Thai letters.
        GroupCharObj group = new GroupCharObj(0, RuntimeEnvironment.getApplication());
        assertEquals(44, group.getlistChar().size());
        assertEquals(R.drawable.th_char_1, group.getCharCurrent().getIdChar());
    }
}
