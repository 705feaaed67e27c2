/*
 * Covers the trip from a board to the JumpCharacterActivity grid and back. The board starts the
 * grid with its own mode. A tapped cell finishes the grid with RESULT_OK and the cell's position,
 * and the board then shows the character at that position. A second test compares each grid cell's
 * image with the list GroupCharObj builds for the same mode, so a position means the same
 * character on both screens.
 */
package com.nordetec.alphabetza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JumpCharacterActivityTest {

    static JumpCharacterActivity openGrid(Intent intent) {
        return Robolectric.buildActivity(JumpCharacterActivity.class, intent).setup().get();
    }

    @Test
    public void tappedCharacterIsShownOnTheBoard() {
        BoardActivity board = BoardActivityTest.openBoard(3);
        board.findViewById(R.id.btn_Jump).performClick();
        // Robolectric records the started intent instead of launching it, so the test opens the
        // grid itself from that intent.
        Intent jump = shadowOf(board).getNextStartedActivity();
        assertEquals(JumpCharacterActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals(3, jump.getIntExtra("mode_write", 0));

        JumpCharacterActivity grid = openGrid(jump);
        ((GridView) grid.findViewById(R.id.gridView)).performItemClick(null, 4, 0);
        assertTrue(grid.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
        Intent result = shadowOf(grid).getResultIntent();
        assertEquals(4, result.getIntExtra("position", -1));

        // receiveResult delivers the grid's result to the board as onActivityResult would. In mode
        // 3 the zero-based position 4 is the fifth uppercase letter, en_char_uppercase_5.
        shadowOf(board).receiveResult(jump, Activity.RESULT_OK, result);
        assertEquals(R.drawable.en_char_uppercase_5, BoardActivityTest.shownImage(board));
    }

    @Test
    public void gridPositionsMatchTheBoardsCharacters() {
        for (int mode = 1; mode <= 5; mode++) {
            JumpCharacterActivity grid = openGrid(new Intent().putExtra("mode_write", mode));
            GridView gridView = grid.findViewById(R.id.gridView);
            ListAdapter adapter = gridView.getAdapter();
            List<AlphabetObject> chars = new GroupCharObj(mode, grid).getlistChar();

            assertEquals(chars.size(), adapter.getCount());
            for (int p = 0; p < chars.size(); p++) {
                // A null convertView makes the adapter build a fresh ImageView for each position.
                ImageView image = (ImageView) adapter.getView(p, null, gridView);
                assertEquals(chars.get(p).getIdChar(),
                        shadowOf(image.getDrawable()).getCreatedFromResId());
            }
        }
    }
}
