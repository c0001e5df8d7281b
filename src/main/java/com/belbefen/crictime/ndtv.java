/*
 * Shows a fixed live-score page in a WebView with JavaScript on and uses the back button to
 * display an interstitial. onCreate assigns webView, which onBackPressed later dereferences, and
 * it starts the SDK and the ad load. Each back press calls showAd, then moves back one page or
 * closes the activity once the WebView has no history left.
 */
package com.belbefen.crictime;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;

public class ndtv extends AppCompatActivity {
    private WebView webView;

    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private String BannerID = "Banner_Android";
    private String IntertasialID = "Interstitial_Android";
    private Boolean testMode = false;

    @Override
    public void onBackPressed() {
        // Placed before the history branch, so the ad can show on a press that only moves back one
        // page.
        showAd();
        if(webView.canGoBack()) {
            webView.goBack();
        }  else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndtv);


        webView = findViewById(R.id.webView);
        webView.loadUrl("https://sports.ndtv.com/cricket/live-scores");
        // Keeps link taps loading in this view rather than opening an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);


        UnityAds.initialize(this,unityGameID,testMode);
        loadInterstial();

    }
    /**
     * Requests the ad at once if initialized; otherwise a single request is posted to run after
     * 5000 ms.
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
    // showAd() method for show interstitial ad
    public void showAd() {
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }
    }

}
