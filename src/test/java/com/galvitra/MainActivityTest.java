/*
 * Drives MainActivity through Robolectric with the stub ad SDK, whose answers arrive later on the
 * main looper. It checks that the layout and its button appear only after an ad request has been
 * answered, and that an interstitial is shown only once the activity is visible.
 */
package com.galvitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The fill switch in MobileAds is static, so it is reset after each test to keep a filled run
     * from leaking into the next.
     */
    @After
    public void noFill() {
        MobileAds.setFillForTesting(false);
    }

    @Test
    public void layoutWaitsForTheFailedAdThenButtonOpensViewer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Right after create, the stub's no-fill answer is still queued on the main looper, so the
        // button is expected to be absent.
        assertNull(controller.get().findViewById(R.id.btnimage));

        Activity main = controller.start().resume().visible().get();
        main.findViewById(R.id.btnimage).performClick();
        assertEquals(Xem_Hinh_Anh.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialShowsOnlyWhenVisible() {
        MobileAds.setFillForTesting(true);

        Activity hidden = Robolectric.buildActivity(MainActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(hidden.findViewById(R.id.btnimage));
        assertEquals(0, ShadowLog.getLogsForTag("Ads").size());

        Activity visible = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(visible.findViewById(R.id.btnimage));
        assertEquals("onAdOpened", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
