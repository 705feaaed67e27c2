/*
 * Checks the main menu. The five group buttons start BoardActivity with mode_write 1 to 5 in
 * button order, each with its group's title, and exit finishes the menu.
 */
package com.nordetec.alphabetza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachGroupButtonOpensItsBoard() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = { R.id.btn_th, R.id.btn_number_th, R.id.btn_eng_uppercase,
                R.id.btn_eng_lowercase, R.id.btn_number_eng };
        String[] titles = { "ก-ฮ", "๐-๙", "A-Z", "a-z", "0-9" };

        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(BoardActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i + 1, started.getIntExtra("mode_write", 0));
            assertEquals(titles[i], started.getStringExtra("taitle"));
        }
    }

    @Test
    public void exitFinishesTheMenu() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The exit button finishes the menu activity.
        menu.findViewById(R.id.btn_exit).performClick();
        assertTrue(menu.isFinishing());
    }
}
