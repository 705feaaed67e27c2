/*
 * Checks the rules that tracing and replay rely on. TouchDraw is handed a character's path and
 * point list and appends to them in place, so the AlphabetObject itself holds the recorded stroke.
 * ReplayDraw is handed a point list and moves one point per nextPath call until it runs out, and
 * reset rewinds it.
 */
package com.nordetec.alphabetza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that tracing and replay rest on: what TouchDraw records and how ReplayDraw steps. */
@RunWith(RobolectricTestRunner.class)
public class StrokeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertPoint(PointXY point, int x, int y, int mode) {
        assertEquals(x, point.getX());
        assertEquals(y, point.getY());
        assertEquals(mode, point.getMode());
    }

    private static boolean touch(TouchDraw view, int action, float x, float y) {
        // Calls onTouchEvent directly, bypassing dispatch, and returns whether the view handled
        // the event.
        return view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void touchRecordsMovesPastTheToleranceOnly() {
        AlphabetObject character = new AlphabetObject('a', 0, 0, 0);
        TouchDraw view = new TouchDraw(context, null);
        view.setNowPath(character.getPath());
        view.setNowListPoint(character.getListPoint());
        assertFalse(view.canReplay());

        // DOWN at (10,10) is kept with mode 0. The move to (17,17), 7 px on each axis, is dropped,
        // while the 20 px move to (10,30) is kept with mode 1. UP adds an end point, mode 2, at
        // the last kept position (10,30), not at (12,31). CANCEL is not handled and adds no point.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 17, 17);
        touch(view, MotionEvent.ACTION_MOVE, 10, 30);
        touch(view, MotionEvent.ACTION_UP, 12, 31);
        assertFalse(touch(view, MotionEvent.ACTION_CANCEL, 50, 50));

        LinkedList<PointXY> points = character.getListPoint();
        assertEquals(3, points.size());
        assertPoint(points.get(0), 10, 10, 0);
        assertPoint(points.get(1), 10, 30, 1);
        assertPoint(points.get(2), 10, 30, 2);
        assertFalse(character.getPath().isEmpty());
        assertTrue(view.canReplay());
    }

    @Test
    public void replayStepsOncePerPointAndRestartsAfterReset() {
        LinkedList<PointXY> points = new LinkedList<PointXY>();
        points.add(new PointXY(10, 20, 0));
        points.add(new PointXY(30, 40, 1));
        points.add(new PointXY(30, 40, 2));
        ReplayDraw view = new ReplayDraw(context, null);
        view.setNowListPoint(points);

        // Three points give exactly three successful steps, and the fourth call reports the end.
        for (int i = 0; i < points.size(); i++) {
            assertTrue(view.nextPath());
        }
        assertFalse(view.nextPath());

        // After reset, stepping starts again from the first point.
        view.reset();
        assertTrue(view.nextPath());
    }
}
