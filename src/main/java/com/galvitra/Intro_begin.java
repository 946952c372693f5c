/*
 * Splash screen that shows intro_begin. After 2150 ms a Timer task opens MainActivity and finishes
 * this activity, so it does not stay behind in the back stack.
 */
package com.galvitra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class Intro_begin extends Activity {
    private static final long SPLASH_TIME = 2150;

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_begin);
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                // This runs on the Timer's own background thread, not on the main thread.
                Intent i = new Intent().setClass(Intro_begin.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        };
        timer = new Timer();
        timer.schedule(task, SPLASH_TIME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps MainActivity from being launched if this activity is destroyed before
        // the delay ends.
        timer.cancel();
    }
}
