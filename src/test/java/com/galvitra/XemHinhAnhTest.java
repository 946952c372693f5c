/*
 * Opens the wallpaper viewer fresh for each test and checks browsing, setting the wallpaper and
 * sharing. Wallpapers are compared by pixels: a wallpaper drawable's top-left pixel serves as its
 * fingerprint, matched against what the screen draws or what WallpaperManager received. Native
 * graphics mode is needed so that drawing a view yields real pixels.
 */
package com.galvitra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.Display;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XemHinhAnhTest {
    private Xem_Hinh_Anh viewer;

    @Before
    public void open() {
        viewer = Robolectric.buildActivity(Xem_Hinh_Anh.class).setup().get();
    }

    /**
     * Finds the drawable by building its resource name from the index, so index 53 gives
     * note_10_plus_wallpaper_53, and decodes it to read pixel (0, 0).
     */
    private int wallpaperColour(int index) {
        int resId = viewer.getResources().getIdentifier("note_10_plus_wallpaper_" + index, "drawable",
                viewer.getPackageName());
        return BitmapFactory.decodeResource(viewer.getResources(), resId).getPixel(0, 0);
    }

    /**
     * Needs a laid-out view, because a zero width or height makes createBitmap throw.
     */
    private int colourOnScreen() {
        View screen = viewer.findViewById(R.id.relative);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        return bitmap.getPixel(1, 1);
    }

    private void tap(int id) {
        viewer.findViewById(id).performClick();
    }

    @Test
    public void browsingWrapsBothWays() {
        // The viewer starts at index 0. Tapping lui from there wraps to the last index, 53, and
        // tapping toi steps from 53 to 0 and then from 0 to 1.
        assertEquals(wallpaperColour(0), colourOnScreen());
        tap(R.id.lui);
        assertEquals(wallpaperColour(53), colourOnScreen());
        tap(R.id.toi);
        assertEquals(wallpaperColour(0), colourOnScreen());
        tap(R.id.toi);
        assertEquals(wallpaperColour(1), colourOnScreen());
    }

    @Test
    public void setWallpaperAppliesTheShownOneAtDisplaySize() {
        tap(R.id.lui);
        tap(R.id.sethinhnen);

        // The shadow keeps the bitmap handed over as the system wallpaper. Its size and top-left
        // pixel show that it was scaled to the display and came from wallpaper 53.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(viewer))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
        Display display = viewer.getWindowManager().getDefaultDisplay();
        assertEquals(display.getWidth(), wallpaper.getWidth());
        assertEquals(display.getHeight(), wallpaper.getHeight());
        assertEquals(wallpaperColour(53), wallpaper.getPixel(0, 0));
        assertEquals("Wallpaper changed !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheAppTextThroughAChooser() {
        tap(R.id.chiase);

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(" Note 10 Plus wallpaper\nhttps://play.google.com/store/apps/details?id=com.galvitra",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
