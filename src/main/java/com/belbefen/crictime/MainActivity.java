/*
 * Sets up the home screen. Three animated GIFs are drawn through Glide, the Unity Ads SDK is
 * initialized, and one interstitial placement is requested. Each public method that takes a View
 * starts a different screen activity and then shows that interstitial only if the SDK reports it
 * ready, so opening a screen never waits on an ad. The three fields hold the settings that
 * initialize, load, isReady and show all read.
 */
package com.belbefen.crictime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.unity3d.ads.UnityAds;

public class MainActivity extends AppCompatActivity {
    /**
     * Game ID handed to UnityAds.initialize in onCreate. Activities such as australia and cricbuzz
     * declare their own copy with the same value, so a change here has to be repeated there.
     */
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * Placement ID shared by load, isReady and show. show is only reached after isReady returns
     * true for this same ID, so all three calls must name the same placement.
     */
    private String IntertasialID = "Interstitial_Android";
    /**
     * Passed as the third argument to initialize; false asks the SDK for live ads rather than test
     * ads.
     */
    private Boolean testMode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to provide gifView, gifView3 and gifView4, because the three findViewById
        // results below go straight into Glide with no null check.
        setContentView(R.layout.activity_main);

        ImageView gifView = findViewById(R.id.gifView);
        ImageView gifView3 = findViewById(R.id.gifView3);
        ImageView gifView4 = findViewById(R.id.gifView4);

        // asGif makes Glide decode the raw resource as an animated GIF and play it in the view.
        // with(this) ties the asynchronous load to this activity's lifecycle.
        Glide.with(this)
                .asGif()
                .load(R.raw.livetv)
                .into(gifView);
        Glide.with(this)
                .asGif()
                .load(R.raw.livescore)
                .into(gifView3);
        Glide.with(this)
                .asGif()
                .load(R.raw.runhome)
                .into(gifView4);

        // Initialization has to come before loadInterstial, because that method picks between an
        // immediate and a delayed load by asking isInitialized.
        UnityAds.initialize(this,unityGameID,testMode);

        loadInterstial();

    }

    /**
     * Requests the interstitial so that it can later pass isReady. When the SDK is not yet
     * initialized, one retry is posted 5000 ms later on the looper of the thread that runs
     * onCreate, and that retry calls load without checking isInitialized again.
     */
    private void loadInterstial() {
        // if initialize complete we load add
        if (UnityAds.isInitialized())
            UnityAds.load(IntertasialID);

        else{
            // if not initialize complete then wait 5 sec and then load aad
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(IntertasialID);
                }
            },5000);
        }
    }

    /**
     * The target screen is started first and readiness is checked only afterwards, so navigation
     * happens whether or not an ad has loaded. Every method below repeats this pattern with a
     * different target class.
     */
    public void tsports(View view) {
        Intent intent = new Intent(MainActivity.this, tseris.class);
        startActivity(intent);
        // When isReady is false nothing is shown and no new load is requested from here.
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }
    }
    public void rabbit(View view) {
        Intent intent = new Intent(MainActivity.this, rabbit.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }
    }
    public void ptv(View view) {
        Intent intent = new Intent(MainActivity.this, ptv.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }
    }
    /**
     * Targets the australia class.
     */
    public void aus(View view) {
        Intent intent = new Intent(MainActivity.this, australia.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
    public void england(View view) {
        Intent intent = new Intent(MainActivity.this, england.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
    public void south(View view) {
        Intent intent = new Intent(MainActivity.this, south.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
    public void gtv(View view) {
        Intent intent = new Intent(MainActivity.this, gtv.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
    public void icc(View view) {
        Intent intent = new Intent(MainActivity.this, icc.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }

    public void nz(View view) {
        Intent intent = new Intent(MainActivity.this, nz.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
    public void sri(View view) {
        Intent intent = new Intent(MainActivity.this, sri.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
    /**
     * Targets the win class, whose name differs from this method's name.
     */
    public void wi(View view) {
        Intent intent = new Intent(MainActivity.this, win.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
    public void ndtv(View view) {
        Intent intent = new Intent(MainActivity.this, ndtv.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }

    public void iccscore(View view) {
        Intent intent = new Intent(MainActivity.this, iccscore.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
    /**
     * Targets the cricworld class.
     */
    public void worldcric(View view) {
        Intent intent = new Intent(MainActivity.this, cricworld.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
    /**
     * Targets the esapnscore class.
     */
    public void espnscore(View view) {
        Intent intent = new Intent(MainActivity.this, esapnscore.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
    public void cricbuzz(View view) {
        Intent intent = new Intent(MainActivity.this, cricbuzz.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }
    }
    public void cric365(View view) {
        Intent intent = new Intent(MainActivity.this, cric365.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }
    }

    /**
     * Targets the scorecric class.
     */
    public void scorebuzz(View view) {
        Intent intent = new Intent(MainActivity.this, scorecric.class);
        startActivity(intent);
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }

    }
}
