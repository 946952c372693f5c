/*
 * Shows the begin_load_image layout, then a Timer task finishes this activity after 2120 ms. It
 * starts no other screen.
 */
package com.galvitra;

import android.app.Activity;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class Begin_Load_Image extends Activity {
    private static final long SPLASH_TIME = 2120;

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.begin_load_image);
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                finish();
            }
        };
        timer = new Timer();
        timer.schedule(task, SPLASH_TIME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling drops the pending task, so if the activity is destroyed before the delay
        // ends, finish is not called again from the timer.
        timer.cancel();
    }
}
