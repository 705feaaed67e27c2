package com.nordetec.alphabetza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoardActivityTest {

    static BoardActivity openBoard(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class);
        intent.putExtra("mode_write", mode);
        intent.putExtra("taitle", "title " + mode);
        return Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
    }

    static int shownImage(BoardActivity board) {
        return shadowOf(board.findViewById(R.id.layBg).getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensEachGroupAtItsFirstCharacter() {
        int[] first = { R.drawable.th_char_1, R.drawable.th_num_0, R.drawable.en_char_uppercase_1,
                R.drawable.en_char_lowercase_1, R.drawable.en_num_0 };
        int[] last = { R.drawable.th_char_44, R.drawable.th_num_9, R.drawable.en_char_uppercase_26,
                R.drawable.en_char_lowercase_26, R.drawable.en_num_9 };
        int[] sizes = { 44, 10, 26, 26, 10 };

        for (int mode = 1; mode <= 5; mode++) {
            BoardActivity board = openBoard(mode);
            assertEquals(first[mode - 1], shownImage(board));
            assertEquals("title " + mode,
                    ((TextView) board.findViewById(R.id.txt_taitle)).getText().toString());
            RelativeLayout paint = board.findViewById(R.id.layPaint);
            assertEquals(2, paint.getChildCount());
            assertTrue(paint.getChildAt(0) instanceof TouchDraw);
            assertTrue(paint.getChildAt(1) instanceof ReplayDraw);
            assertNotNull(board.findViewById(R.id.adMob).getBackground());

            View next = board.findViewById(R.id.btnNext);
            for (int i = 1; i < sizes[mode - 1]; i++) {
                next.performClick();
            }
            assertEquals(last[mode - 1], shownImage(board));
        }
    }
}
