/*
 * Tests the board's options menu end to end. A menu item starts a settings screen for result with
 * a fixed request code. The test builds that screen from the recorded intent, moves its seek bars,
 * presses a button and hands the result back to the board. Saved values go to the "handwriting"
 * shared preferences, so later boards pick them up. Ids are used as the layouts define them:
 * judged by results, R.id.background saves, R.id.linearLayout1 resets to defaults and
 * R.id.seekSize cancels.
 */
package com.nordetec.alphabetza;

import static com.nordetec.alphabetza.BoardActivityTest.STROKE;
import static com.nordetec.alphabetza.BoardActivityTest.inkAt;
import static com.nordetec.alphabetza.BoardActivityTest.openBoard;
import static com.nordetec.alphabetza.BoardActivityTest.paint;
import static com.nordetec.alphabetza.BoardActivityTest.trace;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The board's options menu, the three settings screens it opens, and the contact screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * clickMenuItem runs the board's menu handling, and getNextStartedActivityForResult takes the
     * recorded request so its code can be checked. Codes 1 to 4 stand for background colour, line
     * colour, line width and character size.
     */
    private static Intent openFromMenu(BoardActivity board, int item, int requestCode) {
        shadowOf(board).clickMenuItem(item);
        ShadowActivity.IntentForResult started = shadowOf(board).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    @SuppressWarnings("unchecked")
    private static Activity openScreen(Intent request) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(
                request.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request).setup().get();
    }

    private static void press(Activity screen, int button) {
        screen.findViewById(button).performClick();
    }

    /**
     * Hands the screen's result code and intent to the board just as onActivityResult would
     * receive them, after checking that the screen finished.
     */
    private static void returnTo(BoardActivity board, Intent request, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(board).receiveResult(request, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
    }

    private static SeekBar seek(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Works only for views whose background is a ColorDrawable; any other kind throws
     * ClassCastException.
     */
    private static int colorOf(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static SharedPreferences settings(Activity activity) {
        return activity.getSharedPreferences("handwriting", Context.MODE_PRIVATE);
    }

    @Test
    public void lineColourIsPickedSavedAndUsedForNewStrokes() throws Exception {
        BoardActivity board = openBoard(1);
        // The line-colour screen gets keyMode 1. Its seek bars start from the saved colour, here
        // the default black, so seekG reads 0.
        Intent request = openFromMenu(board, R.id.btn_eng_lowercase, 2);
        assertEquals(1, request.getIntExtra("keyMode", -1));
        Activity screen = openScreen(request);
        TextView preview = screen.findViewById(R.id.textView1);
        assertEquals(0, seek(screen, R.id.seekG).getProgress());

        // The seek bar with id seekG drives the red channel: 255 there gives 0xFFFF0000.
        seek(screen, R.id.seekG).setProgress(255);
        assertEquals(0xFFFF0000, colorOf(preview));
        // Reset returns the preview to black and the seek bar to 0.
        press(screen, R.id.linearLayout1);
        assertEquals(Color.BLACK, colorOf(preview));
        assertEquals(0, seek(screen, R.id.seekG).getProgress());

        seek(screen, R.id.seekG).setProgress(255);
        // seekB drives green: 128 is 0x80, so the preview becomes 0xFFFF8000.
        seek(screen, R.id.seekB).setProgress(128);
        assertEquals(0xFFFF8000, colorOf(preview));
        press(screen, R.id.background);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        returnTo(board, request, screen);

        // Strokes drawn after the save use the new colour. The green channel is stored as 128
        // under keyLineG.
        trace(paint(board).getChildAt(0), STROKE);
        assertEquals(0xFFFF8000, inkAt(paint(board).getChildAt(0), 60, 50));
        assertEquals(128, settings(board).getInt("keyLineG", -1));

        // A fresh board reads the colour from preferences, and a reopened screen starts its seekB
        // bar at the saved 128.
        BoardActivity reopened = openBoard(1);
        trace(paint(reopened).getChildAt(0), STROKE);
        assertEquals(0xFFFF8000, inkAt(paint(reopened).getChildAt(0), 60, 50));
        assertEquals(128, seek(openScreen(request), R.id.seekB).getProgress());
    }

    @Test
    public void backgroundColourIsPickedSavedAndShown() throws Exception {
        BoardActivity board = openBoard(1);
        View main = board.findViewById(R.id.layMain);
        // With nothing saved, the board's background is white.
        assertEquals(Color.WHITE, colorOf(main));
        Intent request = openFromMenu(board, R.id.btn_eng_uppercase, 1);
        assertEquals(0, request.getIntExtra("keyMode", -1));
        Activity screen = openScreen(request);
        TextView preview = screen.findViewById(R.id.textView1);
        // The background screen gets keyMode 0, and its btnDefault seek bar starts at 255.
        assertEquals(255, seek(screen, R.id.btnDefault).getProgress());

        seek(screen, R.id.seekG).setProgress(0);
        // A red value of 0 takes white to 0xFF00FFFF.
        assertEquals(0xFF00FFFF, colorOf(preview));
        press(screen, R.id.linearLayout1);
        assertEquals(Color.WHITE, colorOf(preview));

        // btnDefault drives blue: 0 gives 0xFFFFFF00, saved as keyBgB = 0.
        seek(screen, R.id.btnDefault).setProgress(0);
        press(screen, R.id.background);
        returnTo(board, request, screen);
        assertEquals(0xFFFFFF00, colorOf(main));
        assertEquals(0, settings(board).getInt("keyBgB", -1));

        assertEquals(0xFFFFFF00, colorOf(openBoard(1).findViewById(R.id.layMain)));
    }

    @Test
    public void lineWidthIsPickedSavedAndUsedForNewStrokes() throws Exception {
        BoardActivity board = openBoard(1);
        Intent request = openFromMenu(board, R.id.btn_number_eng, 3);
        Activity screen = openScreen(request);
        SeekBar size = seek(screen, R.id.gridView);
        View preview = ((RelativeLayout) screen.findViewById(R.id.RelativeLayout1)).getChildAt(0);
        // The bounds are 20% and 3% of 320 with integer division: max 64 and default 9 (9.6
        // truncated).
        assertEquals(320 * 20 / 100, size.getMax());
        assertEquals(320 * 3 / 100, size.getProgress());
        // At width 9 the preview's line does not reach (100, 110), but at width 40 it does.
        assertEquals(0, inkAt(preview, 100, 110));

        size.setProgress(40);
        assertEquals(Color.BLACK, inkAt(preview, 100, 110));
        press(screen, R.id.linearLayout1);
        assertEquals(320 * 3 / 100, size.getProgress());
        assertEquals(0, inkAt(preview, 100, 110));

        size.setProgress(40);
        press(screen, R.id.background);
        returnTo(board, request, screen);
        View touch = paint(board).getChildAt(0);
        trace(touch, STROKE);
        // A 40-wide stroke along y = 50 reaches y = 65, 15 px off its centre, which a 9-wide
        // stroke would not.
        assertEquals(Color.BLACK, inkAt(touch, 60, 65));
        assertEquals(40, settings(board).getInt("keyLineSize", -1));
    }

    @Test
    public void characterSizeIsPickedSavedAndUsedByTheBoard() throws Exception {
        BoardActivity board = openBoard(1);
        Intent request = openFromMenu(board, R.id.toast_layout_root, 4);
        Activity screen = openScreen(request);
        SeekBar size = seek(screen, R.id.gridView);
        View preview = screen.findViewById(R.id.RelativeLayout1);
        // The size range runs to 320, and the default is 85% of it, 272.
        assertEquals(320, size.getMax());
        assertEquals(320 * 85 / 100, size.getProgress());
        assertEquals(320 * 85 / 100, preview.getLayoutParams().width);

        size.setProgress(200);
        // The preview stays square: setting 200 sets both its width and its height.
        assertEquals(200, preview.getLayoutParams().height);
        press(screen, R.id.linearLayout1);
        assertEquals(320 * 85 / 100, size.getProgress());
        assertEquals(320 * 85 / 100, preview.getLayoutParams().width);

        size.setProgress(150);
        press(screen, R.id.background);
        returnTo(board, request, screen);
        // The saved 150 becomes the width of layBg on this board and its height on a new board.
        assertEquals(150, board.findViewById(R.id.layBg).getLayoutParams().width);
        assertEquals(150, openBoard(1).findViewById(R.id.layBg).getLayoutParams().height);
    }

    @Test
    public void cancelAndBackLeaveTheBoardAsItWas() throws Exception {
        BoardActivity board = openBoard(1);
        // Each pair is a menu item id and the request code it must start with.
        int[][] items = { { R.id.btn_eng_uppercase, 1 }, { R.id.btn_eng_lowercase, 2 },
                { R.id.btn_number_eng, 3 }, { R.id.toast_layout_root, 4 } };
        for (int[] item : items) {
            Intent request = openFromMenu(board, item[0], item[1]);
            Activity cancelled = openScreen(request);
            // Each screen is left two ways, by its cancel button and by back. Both must give
            // RESULT_CANCELED and leave the board untouched.
            press(cancelled, R.id.seekSize);
            Activity backed = openScreen(request);
            backed.onBackPressed();
            for (Activity screen : new Activity[] { cancelled, backed }) {
                assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
                returnTo(board, request, screen);
            }
        }
        // Nothing was saved, the background is still white, and layBg keeps its default width of
        // 272.
        assertTrue(settings(board).getAll().isEmpty());
        assertEquals(Color.WHITE, colorOf(board.findViewById(R.id.layMain)));
        assertEquals(320 * 85 / 100, board.findViewById(R.id.layBg).getLayoutParams().width);
    }

    @Test
    public void contactScreenShowsItsTwoLines() {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // In the contact layout, the views with ids ralativeLaout_top_bar and btn_exit are
        // TextViews holding the contact title and its details.
        assertEquals(contact.getString(R.string.contact),
                ((TextView) contact.findViewById(R.id.ralativeLaout_top_bar)).getText().toString());
        assertEquals(contact.getString(R.string.contact_detail),
                ((TextView) contact.findViewById(R.id.btn_exit)).getText().toString());
        assertTrue(contact.findViewById(R.id.btn_exit).isShown());
    }
}
