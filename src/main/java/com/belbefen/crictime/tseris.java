/*
 * Shows a sports video channel in a WebView and shows a Unity Ads interstitial on back navigation.
 * onCreate opens the page, initializes the SDK and has loadInterstial fetch an ad for
 * IntertasialID. onBackPressed calls showAd, then steps back through the page history or lets the
 * activity close.
 */
package com.belbefen.crictime;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;

public class tseris extends AppCompatActivity {
    private WebView webView;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private String BannerID = "Banner_Android";
    private String IntertasialID = "Interstitial_Android";
    private Boolean testMode = false;

    @Override
    public void onBackPressed() {
        showAd();
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tseris);

        webView = findViewById(R.id.webView);
        webView.loadUrl("https://www.youtube.com/c/TSportsbd/videos");
        // A default WebViewClient keeps navigation inside the WebView instead of handing links to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        UnityAds.initialize(this, unityGameID, testMode);
        loadInterstial();
    }


    private void loadInterstial() {
        if (UnityAds.isInitialized()) {
            UnityAds.load(IntertasialID);
        } else {
            // If initialization is still pending, the load is delayed 5 s and tried once, so a
            // slow SDK start leaves no ad loaded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(IntertasialID);
                }
            }, 5000);
        }
    }

    public void showAd() {
        // The show is skipped unless an ad is loaded and ready.
        if (UnityAds.isReady(IntertasialID)) {
            UnityAds.show(this, IntertasialID);
        }
    }

}
