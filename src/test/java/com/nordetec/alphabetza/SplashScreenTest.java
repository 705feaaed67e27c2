/*
 * Checks SplashScreen's timed hand-off. It shows the app name as its first content view and, once
 * two seconds of main-looper time have passed, starts MainActivity and finishes. A back press
 * before then finishes it with nothing started.
 */
package com.nordetec.alphabetza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void showsSplashThenStartsMainMenuAfterTwoSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(splash.getString(R.string.app_name),
                ((TextView) content.getChildAt(0)).getText().toString());

        // Idling moves the looper's clock ahead. At one second nothing has started yet, and the
        // second idle reaches the two-second mark.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringSplashStartsNothing() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Back during the delay finishes the splash, and no MainActivity is started even after the
        // full two seconds pass.
        splash.onBackPressed();

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
