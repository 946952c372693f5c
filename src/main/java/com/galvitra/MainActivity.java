/*
 * Initialises mobile ads, requests one interstitial and waits for the result before showing any
 * layout. On success it tries to show the ad and then sets activity_main; on failure it sets
 * activity_main directly. The runApp flag, true only between onStart and onStop, decides whether
 * the interstitial may be shown. view_btnimage opens the wallpaper viewer Xem_Hinh_Anh.
 */
package com.galvitra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {
    private InterstitialAd full_qc_admob;
    /**
     * Set in onStart and cleared in onStop; showAdmobFull reads it.
     */
    private boolean runApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        full_qc_admob = new InterstitialAd(MainActivity.this);
        full_qc_admob.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        full_qc_admob.loadAd(adRequest);
        // Until one of the load callbacks fires, no content view has been set, so the screen shows
        // no layout.
        full_qc_admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown before the layout is set. If the activity is stopped,
                // showAdmobFull shows nothing and only the layout appears.
                showAdmobFull();
                setContentView(R.layout.activity_main);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                setContentView(R.layout.activity_main);
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        runApp = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        runApp = false;
    }

    private void showAdmobFull() {
        // Both checks must hold: the activity must be started and the interstitial must report a
        // loaded ad. Otherwise the call does nothing.
        if (runApp && full_qc_admob.isLoaded()) {
            full_qc_admob.show();
        }

    }
    /**
     * Takes a View so it can serve as a click handler, and uses the application context to start
     * Xem_Hinh_Anh.
     */
    public void view_btnimage(View view){
        startActivity(new Intent(getApplicationContext(),Xem_Hinh_Anh.class));
    }
}
