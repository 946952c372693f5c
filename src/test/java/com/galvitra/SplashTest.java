/*
 * Checks the two splash screens. Each shows its own colour and then finishes on a real-time timer.
 * Only the intro, started from the launcher intent, hands over to MainActivity, and backing out of
 * the intro early leaves nothing started later.
 */
package com.galvitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Reads the colour from the background of the content view's first child, which must be a
     * plain ColorDrawable or the cast throws.
     */
    private static void assertShows(Activity activity, int colour) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(activity.getColor(colour),
                ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void introFromLauncherHandsOverToMainActivity() throws Exception {
        Activity intro = Launch.start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galvitra"));
        assertEquals(Intro_begin.class, intro.getClass());
        assertShows(intro, R.color.intro_background);

        // Launch.waitUntil polls every 50 ms for up to 200 rounds, about 10 seconds of real time,
        // before failing.
        Launch.waitUntil(intro::isFinishing);
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backOnIntroBeforeTheDelayStartsNothingLater() throws Exception {
        ActivityController<Intro_begin> intro = Robolectric.buildActivity(Intro_begin.class).setup();
        intro.get().onBackPressed();
        intro.pause().stop().destroy();

        // A real sleep, since the intro's timer runs on a real thread; any activity it started
        // after the destroy would show up here as the next started one.
        Thread.sleep(2500);
        assertNull(shadowOf(intro.get()).getNextStartedActivity());
    }

    @Test
    public void loadImageScreenFinishesAndStartsNothing() throws Exception {
        Activity splash = Launch.start(new Intent(RuntimeEnvironment.getApplication(), Begin_Load_Image.class));
        assertShows(splash, R.color.load_image_background);

        Launch.waitUntil(splash::isFinishing);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
