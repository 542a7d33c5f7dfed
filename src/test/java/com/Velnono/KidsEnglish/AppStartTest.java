/*
 * Robolectric test of the splash: it must start MainActivity no sooner than 2700 ms of real time
 * after launch, and then finish.
 */
package com.Velnono.KidsEnglish;

import android.app.Activity;
import android.content.Intent;

import com.Velnono.KidsEnglish.activities.MainActivity;
import com.Velnono.KidsEnglish.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashOpensTheMainScreenOnceItsTimerHasFired() throws Exception {
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Runs the main looper for up to 5000 ms until the splash starts an activity.
        Intent next = TestSupport.nextStartedActivity(5000);
        // Lower bound: the next screen must not start before 2700 ms have passed.
        assertTrue(System.currentTimeMillis() - start >= 2700);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Gives the looper 300 ms more before checking that the splash is finishing.
        TestSupport.idleFor(300);
        assertTrue(splash.isFinishing());
    }
}
