/*
 * Wraps a fixed web page in a WebView and shows an interstitial when the user presses back.
 * onCreate assigns webView, starts the page load, initializes Unity Ads and requests the ad.
 * onBackPressed uses both results: it asks showAd for the ad, then either walks back through the
 * page history or falls through to the default back behaviour once the history is empty.
 */
package com.belbefen.crictime;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;

public class cric365 extends AppCompatActivity {
    private WebView webView;

    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private String IntertasialID = "Interstitial_Android";
    private Boolean testMode = false;


    /**
     * The ad check comes before the navigation choice, so a ready ad is shown even when back only
     * moves to the previous page.
     */
    @Override
    public void onBackPressed() {
        showAd();
        if(webView.canGoBack()) {
            webView.goBack();
        }   else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cric365);

        webView = findViewById(R.id.webView);
        webView.loadUrl("https://www.cricket365.com/matches");
        // Without this client, links would leave the app for a browser instead of loading in
        // place.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);


        UnityAds.initialize(this,unityGameID,testMode);
        loadInterstial();

    }

    /**
     * If isInitialized is still false, a Handler on the calling thread's looper runs a single load
     * after 5000 ms.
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
