/*
 * Robolectric tests for the launcher and the screens its buttons open. launch starts the activity
 * through the manifest's launcher intent. click presses a layout button and collects the intent it
 * started, and follow builds the activity that intent names. The tests then check each screen's
 * WebView, and they use the Unity Ads stub's readiness of one placement to tell whether an ad was
 * loaded or shown. That readiness is static state, so it carries over from one call to the next
 * within a JVM. InterstitialTest reuses these helpers too, so SCREENS must stay in the layout's
 * button order.
 */
package com.belbefen.crictime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the one placement the tests check for readiness: loads add it, and show removes it.
     */
    static final String AD = "Interstitial_Android";

    /** The screen and page that each button opens, in the layout's order. */
    private static final String[][] SCREENS = {
            {"tseris", "https://www.youtube.com/c/TSportsbd/videos"},
            {"rabbit", "https://www.youtube.com/c/RabbitholebdSports/videos"},
            {"ptv", "https://www.youtube.com/c/PakistanCricketOfficial/videos"},
            {"australia", "https://www.youtube.com/cricketcomau/videos"},
            {"england", "https://www.youtube.com/cricket/videos"},
            {"south", "https://www.youtube.com/user/cricketsatv/videos"},
            {"gtv", "https://www.youtube.com/c/GTVonline"},
            {"icc", "https://www.youtube.com/c/ICC/videos"},
            {"nz", "https://www.youtube.com/user/NZCTV/videos"},
            {"sri", "https://www.youtube.com/srilankacricket/videos"},
            {"win", "https://www.youtube.com/channel/UC2MHTOXktfTK26aDKyQs3cQ/videos"},
            {"ndtv", "https://sports.ndtv.com/cricket/live-scores"},
            {"iccscore", "https://www.icc-cricket.com/live-cricket/live"},
            {"cricworld", "https://www.cricketworld.com/cricket/live"},
            {"esapnscore", "https://www.espncricinfo.com/live-cricket-score"},
            {"cricbuzz", "https://www.cricbuzz.com/"},
            {"cric365", "https://www.cricket365.com/matches"},
            {"scorecric", "https://www.scorecricbuzz.com/"},
    };

    /** Starts the activity that the manifest names for the launcher. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // This resolves the launcher entry from the manifest. The next line fails if the manifest
        // names any activity other than MainActivity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Clicks the layout's button number {@code index} and returns the intent it started. */
    static Intent click(MainActivity main, int index) {
        // The buttons are the Button children of the layout that holds the first GIF banner, taken
        // in child order. Other children, such as the banner ImageViews, are skipped, so index 0
        // means the first Button.
        ViewGroup list = (ViewGroup) main.findViewById(R.id.gifView).getParent();
        List<View> buttons = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof Button) {
                buttons.add(list.getChildAt(i));
            }
        }
        // This assertion keeps index i tied to SCREENS[i]. Adding or removing a button in the
        // layout fails here before anything is clicked.
        assertEquals(SCREENS.length, buttons.size());
        buttons.get(index).performClick();
        // getNextStartedActivity takes the intent out of the shadow's queue. Checking that the
        // queue is then empty means each click returns only its own screen, and the click fails if
        // it starts anything else.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNull("nothing but the screen is started", shadowOf(main).getNextStartedActivity());
        return started;
    }

    /**
     * Class.forName and asSubclass throw if the named class is missing or is not an Activity. The
     * intent is passed to the built activity so its extras reach the screen.
     */
    static Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launcherShowsItsThreeGifBanners() throws InterruptedException {
        MainActivity main = launch();
        int[] views = {R.id.gifView, R.id.gifView3, R.id.gifView4};
        // These are the expected ARGB values of the top-left pixel of each banner's first frame,
        // listed in the same order as views.
        int[] colours = {0xffc62828, 0xff1565c0, 0xff2e7d32};
        for (int i = 0; i < views.length; i++) {
            ImageView view = main.findViewById(views[i]);
            // Glide decodes the GIFs off the main thread and sets the result through the main
            // looper. So this sleeps in real time and then idles the looper, for at most 200 tries
            // of 50 ms, about 10 s. If no GifDrawable arrives by then, the cast or the pixel check
            // below fails.
            for (int tries = 0; !(view.getDrawable() instanceof GifDrawable) && tries < 200; tries++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            GifDrawable gif = (GifDrawable) view.getDrawable();
            assertEquals(colours[i], gif.getFirstFrame().getPixel(0, 0));
        }
    }

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = launch();
        for (int i = 0; i < SCREENS.length; i++) {
            Intent intent = click(main, i);
            // The class name is built from MainActivity's package. For example, index 0 expects
            // com.belbefen.crictime.tseris.
            assertEquals(MainActivity.class.getPackage().getName() + "." + SCREENS[i][0],
                    intent.getComponent().getClassName());
        }
    }

    @Test
    public void eachScreenLoadsItsPageAndBackClosesItBehindAnAd() throws ClassNotFoundException {
        MainActivity main = launch();
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = follow(click(main, i));
            WebView webView = screen.findViewById(R.id.webView);
            assertEquals(SCREENS[i][1], webView.getUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertEquals(WebViewClient.class, shadowOf(webView).getWebViewClient().getClass());
            // launch already finished initializing the SDK, so the screen's own load takes effect
            // straight away. Because back's show consumes the ad, every screen in this loop has to
            // load it again.
            assertTrue("the SDK is initialized, so the screen loads an ad at once", UnityAds.isReady(AD));

            screen.onBackPressed();
            // The stub's show removes the placement, so a placement that is no longer ready is the
            // sign that an ad was shown.
            assertFalse("back shows the ad", UnityAds.isReady(AD));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backStepsBackThroughPageHistoryFirst() throws ClassNotFoundException {
        // Index 15 is the cricbuzz entry in SCREENS.
        Activity screen = follow(click(launch(), 15));
        WebView webView = screen.findViewById(R.id.webView);
        // Pushing two entries gives the WebView one step of history to go back through.
        shadowOf(webView).pushEntryToHistory("https://www.cricbuzz.com/");
        shadowOf(webView).pushEntryToHistory("https://www.cricbuzz.com/live-cricket-scores");

        screen.onBackPressed();
        assertEquals("https://www.cricbuzz.com/", webView.getUrl());
        assertFalse(screen.isFinishing());
        // Only one entry is left, so there is no history to step back through and back finishes
        // the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
