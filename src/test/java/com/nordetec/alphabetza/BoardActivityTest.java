/*
 * Drives BoardActivity under Robolectric with native graphics, so ink drawn by a view can be read
 * back as real pixels. A board is opened from an intent carrying the group mode and a title,
 * strokes are fed in as synthetic touch events, and ink is checked by rendering a view into a
 * bitmap and sampling one pixel. Replay advances on the main looper, so its tests poll and pump
 * that looper until a condition holds. The static helpers are package-visible, and SettingsTest
 * and JumpCharacterActivityTest reuse them.
 */
package com.nordetec.alphabetza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * NATIVE graphics mode makes view.draw paint into a real bitmap; without it, inkAt would not see
 * the drawn strokes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardActivityTest {

    /**
     * Modes 1 to 5 pick the character group: Thai letters, Thai digits, uppercase, lowercase and
     * English digits, as the tables at the end of this class show. setup() runs the activity
     * through create, start and resume, so its views are laid out before the test touches them.
     */
    static BoardActivity openBoard(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class);
        intent.putExtra("mode_write", mode);
        intent.putExtra("taitle", "title " + mode);
        return Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
    }

    /**
     * This works because layBg's background is inflated from a drawable resource, so its shadow
     * knows which resource id it came from.
     */
    static int shownImage(BoardActivity board) {
        return shadowOf(board.findViewById(R.id.layBg).getBackground()).getCreatedFromResId();
    }

    /**
     * xy holds flat x,y pairs: the first pair is sent as DOWN, every later pair as MOVE, and the
     * last pair as UP as well. STROKE has 40 floats, so last is 38, MOVEs go out for i = 2 to 38,
     * and the final point is sent as both a MOVE and an UP. With a single pair the loop does not
     * run, and DOWN and UP land on the same spot.
     */
    static void trace(View touch, float... xy) {
        int last = xy.length - 2;
        touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i <= last; i += 2) {
            touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
    }

    /**
     * A fresh ARGB bitmap starts fully transparent, so 0 means nothing was drawn at that pixel,
     * and Color.BLACK (0xFF000000) means opaque black ink.
     */
    static int inkAt(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    /**
     * Child 0 of this layout is the TouchDraw and child 1 is the ReplayDraw, as the group-opening
     * test asserts.
     */
    static RelativeLayout paint(BoardActivity board) {
        return board.findViewById(R.id.layPaint);
    }

    /** Runs the main looper, as the device would, until done holds or the time is up. */
    static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // Each pass sleeps 10 ms of wall-clock time and then runs the tasks the main looper has
        // ready. The assertion fails the test once millis have passed without done holding.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A level stroke along y = 50 from x = 20, with a point every 10 px. */
    static float[] line(int points) {
        // line(20) gives x = 20, 30, … 210, all at y = 50, so the sampled pixel (60, 50) is the
        // fifth point (i = 4).
        float[] xy = new float[2 * points];
        for (int i = 0; i < points; i++) {
            xy[2 * i] = 20 + 10 * i;
            xy[2 * i + 1] = 50;
        }
        return xy;
    }

    static final float[] STROKE = line(20);

    @Test
    public void tracingDrawsTheStroke() {
        BoardActivity board = openBoard(1);
        View touch = paint(board).getChildAt(0);
        // A new board starts with no ink at the sample pixel.
        assertEquals(0, inkAt(touch, 60, 50));

        trace(touch, STROKE);
        // With no saved settings, new strokes are drawn in black.
        assertEquals(Color.BLACK, inkAt(touch, 60, 50));
    }

    @Test
    public void replayDrawsTheStrokeStepByStepThenShowsItAgain() throws Exception {
        BoardActivity board = openBoard(1);
        View touch = paint(board).getChildAt(0);
        View replay = paint(board).getChildAt(1);
        trace(touch, STROKE);

        // Pressing replay blanks the touch view, and the replay view also starts empty. The replay
        // view then draws the stroke point by point. When it finishes, it shows the "Stop!" toast,
        // the replay view is wiped, and the touch view shows the stroke again.
        board.findViewById(R.id.btn_replay).performClick();
        assertEquals(0, inkAt(touch, 60, 50));
        assertEquals(0, inkAt(replay, 60, 50));
        idleUntil(() -> inkAt(replay, 60, 50) == Color.BLACK, 5000);
        idleUntil(() -> "Stop!".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(0, inkAt(replay, 60, 50));
        assertEquals(Color.BLACK, inkAt(touch, 60, 50));
    }

    @Test
    public void replayPressedAgainStopsIt() throws Exception {
        BoardActivity board = openBoard(1);
        View touch = paint(board).getChildAt(0);
        trace(touch, line(100));

        // The whole stroke takes 100 steps of 70 ms; stopped, it ends at once.
        View replayButton = board.findViewById(R.id.btn_replay);
        replayButton.performClick();
        replayButton.performClick();
        // The 2000 ms limit is below the 100 × 70 = 7000 ms a full replay takes, so the toast can
        // only come in time if the second press ended the replay.
        idleUntil(() -> "Stop!".equals(ShadowToast.getTextOfLatestToast()), 2000);
        assertEquals(Color.BLACK, inkAt(touch, 60, 50));
    }

    @Test
    public void clearEmptiesTheCharacterSoNothingReplays() {
        BoardActivity board = openBoard(1);
        View touch = paint(board).getChildAt(0);
        trace(touch, STROKE);

        // Clear wipes the drawing and the recorded points alike, so the later replay has nothing
        // to play and only shows the button_exit string as a toast.
        board.findViewById(R.id.btn_clear).performClick();
        assertEquals(0, inkAt(touch, 60, 50));
        board.findViewById(R.id.btn_replay).performClick();
        assertEquals(board.getString(R.string.button_exit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAndNextKeepEachCharactersOwnStrokes() {
        // Mode 2 holds the ten Thai digits, th_num_0 to th_num_9.
        BoardActivity board = openBoard(2);
        View touch = paint(board).getChildAt(0);
        View back = board.findViewById(R.id.btnBack);
        View next = board.findViewById(R.id.btnNext);

        // Back at index 0 stays on the first digit, and next then moves to the second.
        back.performClick();
        assertEquals(R.drawable.th_num_0, shownImage(board));
        next.performClick();
        assertEquals(R.drawable.th_num_1, shownImage(board));
        trace(touch, STROKE);

        // Each character keeps its own strokes: leaving shows an empty board, and coming back
        // redraws the stroke.
        back.performClick();
        assertEquals(R.drawable.th_num_0, shownImage(board));
        assertEquals(0, inkAt(touch, 60, 50));
        next.performClick();
        assertEquals(Color.BLACK, inkAt(touch, 60, 50));

        // Eight more presses take the cursor from index 1 to the last index, 9. After one back,
        // the next button's background is the btn_next_selector resource.
        for (int i = 1; i < 9; i++) {
            next.performClick();
        }
        back.performClick();
        assertEquals(R.drawable.btn_next_selector, shadowOf(next.getBackground()).getCreatedFromResId());
    }

    @Test
    public void soundPlaysTheCharactersClipAndShowsItsPicture() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source reports a 500 ms duration, so the shadow players can prepare. The
        // listener records each new player's shadow in creation order, and the indexes below rely
        // on that order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        // Mode 4 is lowercase, and one next moves to the second character. Its clip is sound_b,
        // and the toast's picture is the toast_a drawable.
        BoardActivity letters = openBoard(4);
        letters.findViewById(R.id.btnNext).performClick();
        letters.findViewById(R.id.btn_sound).performClick();
        assertEquals(R.raw.sound_b, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        ImageView picture = ShadowToast.getLatestToast().getView().findViewById(R.id.image);
        assertEquals(R.drawable.toast_a, shadowOf(picture.getDrawable()).getCreatedFromResId());

        ShadowToast.reset();
        // On a Thai board the clip plays but no picture toast appears; the reset clears the
        // earlier toast so the null check means something.
        BoardActivity thai = openBoard(1);
        thai.findViewById(R.id.btn_sound).performClick();
        assertEquals(R.raw.th_1, players.get(1).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        assertNull(ShadowToast.getLatestToast());

        // A second press while the clip plays moves that player to END.
        thai.findViewById(R.id.btn_sound).performClick();
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());

        Player player = new Player(thai);
        player.setMedia(R.raw.sound_a);
        // EMULATE makes the fourth created player react to calls in the wrong state as a device
        // player would, instead of ignoring them. The test passes as long as two plays, one second
        // of looper time apart, do not throw.
        players.get(3).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        player.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player.play();
    }

    @Test
    public void homeAndBackKeyCloseTheBoard() {
        BoardActivity board = openBoard(1);
        // The home button finishes the board.
        board.findViewById(R.id.btn_home).performClick();
        assertTrue(board.isFinishing());

        board = openBoard(1);
        // Keys other than back are not consumed: dispatchKeyEvent returns false for volume up.
        assertFalse(board.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        board.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(board.isFinishing());
    }

    @Test
    public void opensEachGroupAtItsFirstCharacter() {
        // All three tables are indexed by mode - 1.
        int[] first = { R.drawable.th_char_1, R.drawable.th_num_0, R.drawable.en_char_uppercase_1,
                R.drawable.en_char_lowercase_1, R.drawable.en_num_0 };
        int[] last = { R.drawable.th_char_44, R.drawable.th_num_9, R.drawable.en_char_uppercase_26,
                R.drawable.en_char_lowercase_26, R.drawable.en_num_9 };
        int[] sizes = { 44, 10, 26, 26, 10 };

        // For each mode the board shows the first character and the title from the intent. Its
        // paint layout holds exactly the touch and replay views, and the ad view has a background.
        for (int mode = 1; mode <= 5; mode++) {
            BoardActivity board = openBoard(mode);
            assertEquals(first[mode - 1], shownImage(board));
            assertEquals("title " + mode,
                    ((TextView) board.findViewById(R.id.txt_taitle)).getText().toString());
            RelativeLayout paint = paint(board);
            assertEquals(2, paint.getChildCount());
            assertTrue(paint.getChildAt(0) instanceof TouchDraw);
            assertTrue(paint.getChildAt(1) instanceof ReplayDraw);
            assertNotNull(board.findViewById(R.id.adMob).getBackground());

            View next = board.findViewById(R.id.btnNext);
            // size - 1 presses reach the last character. One more press leaves it there, because
            // the cursor stops at the end.
            for (int i = 1; i < sizes[mode - 1]; i++) {
                next.performClick();
            }
            assertEquals(last[mode - 1], shownImage(board));
            next.performClick();
            assertEquals(last[mode - 1], shownImage(board));
        }
    }
}
