/*
 * Full-screen wallpaper browser that cycles through 54 drawables named note_10_plus_wallpaper_0 to
 * note_10_plus_wallpaper_53 and keeps the index of the shown one in biendem. toi and lui step that
 * index forward and back with wrap-around and set the image as the layout background. sethinhnen
 * stretches the current image to the screen size and sets it as the device wallpaper, and chiase
 * shares a text message through a chooser. A banner ad loads in onCreate, and an interstitial is
 * requested at creation, on each wallpaper set and after each close; it is shown only while runApp
 * is true.
 */
package com.galvitra;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class Xem_Hinh_Anh extends Activity {
    LinearLayout linner_layout;
    /**
     * Index of the wallpaper currently shown, kept in 0..53. It starts at 0 to match the
     * background set in onCreate.
     */
    int biendem = 0;
    int id;
    WallpaperManager myWallpaper;
    Resources ressou;
    private AdView mAdView;
    private InterstitialAd full_qc_admob;
    /**
     * True between onStart and onStop; it decides whether the interstitial may be shown.
     */
    private boolean runApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.xem_hinh_anh);


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Look up the AdView as a resource and load a request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });

        full_qc_admob = new InterstitialAd(Xem_Hinh_Anh.this);
        full_qc_admob.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        full_qc_admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh interstitial each time one is closed, so a later call can show
                // another.
                loadAdmobFull();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });

        // runApp is still false here because onStart has not run yet, so this call only requests
        // an ad and shows nothing.
        loadAdmobFull();
        linner_layout = findViewById(R.id.relative);
        linner_layout.setBackgroundResource(R.drawable.note_10_plus_wallpaper_0);
        myWallpaper = WallpaperManager.getInstance(getApplicationContext());
        // Kept for the getIdentifier lookups that turn an index into a drawable id.
        ressou = getResources();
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

    private void loadAdmobFull() {
        AdRequest adRequest = new AdRequest.Builder().build();
        full_qc_admob.loadAd(adRequest);
        // The ad is shown only if the activity is started and isLoaded already reports a ready ad
        // at this moment.
        if (runApp && full_qc_admob.isLoaded()) {

            full_qc_admob.show();
        }
    }

    public void toi(View view) {
        biendem++;
        // Wraps forward: from 53 the increment gives 54, which resets to 0, so the image after
        // note_10_plus_wallpaper_53 is note_10_plus_wallpaper_0.
        if (biendem == 54) {
            biendem = 0;
        }
        // Builds the drawable name from the index and resolves it at runtime, so the images must
        // follow this naming in the app package.
        int resId = ressou.getIdentifier("note_10_plus_wallpaper_" + biendem, "drawable",
                getApplicationContext().getPackageName());
        linner_layout.setBackgroundResource(resId);
    }

    /**
     * Steps backward through the wallpapers. Going back from 0 wraps to 53.
     */
    public void lui(View view) {
        biendem--;
        if (biendem == -1) {
            biendem = 53;
        }
        int resId = ressou.getIdentifier("note_10_plus_wallpaper_" + biendem, "drawable",
                getApplicationContext().getPackageName());
        linner_layout.setBackgroundResource(resId);
    }

    public void sethinhnen(View view) {
        // Each wallpaper set also requests an interstitial and may show one.
        loadAdmobFull();
        int resId = ressou.getIdentifier("note_10_plus_wallpaper_" + biendem, "drawable",
                getApplicationContext().getPackageName());

        Bitmap b = BitmapFactory.decodeResource(getResources(), resId);

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // Scales to exactly the display size without keeping the aspect ratio. For example, a 1080
        // by 2280 display gives a 1080 by 2280 bitmap whatever the proportions of the source.
        Bitmap bg = Bitmap.createScaledBitmap(b, width, height, true);

        // If setBitmap throws an IOException, only the stack trace is printed and no toast appears.
        try {
            myWallpaper.setBitmap(bg);
            Toast.makeText(getApplicationContext(), "Wallpaper changed !", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void chiase(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text names the wallpaper set and links to the app's store page.
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                " Note 10 Plus wallpaper\n" + "https://play.google.com/store/apps/details?id=com.galvitra");
        Intent chooserintent = Intent.createChooser(shareIntent, "Share");
        startActivity(chooserintent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without adding items, so the options menu stays empty.
        return true;
    }
}
