package com.galvitra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The start: runs the app from its launcher intent in Robolectric, the host standing in for the
 * phone. It prints each screen reached and saves it as target/screens/NAME.png.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // This resolves the manifest's launcher activity, as a home screen would. With no launcher
        // entry it gives null, and start fails on getComponent.
        Activity intro = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galvitra"));
        save(intro);
        // The splash starts its successor from its own timer and finishes with it, so the started
        // intent is only read once it is finishing.
        waitUntil(intro::isFinishing);
        save(start(shadowOf(intro).getNextStartedActivity()));
    }

    /** Creates, starts and shows the activity that the intent names, as the system would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // This throws ClassCastException if the component named is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during setup, such as the ad answers MobileAds posts, before the screen
        // is used.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The splash screens' timers run on a real thread, so this waits in real time. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 200 tries of 50 ms each give up after about 10 s.
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 200) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
        }
    }

    /**
     * The decor view must already be laid out, since createBitmap rejects a width or height of 0.
     */
    private static void save(Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        System.out.println("Screen: " + name);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
