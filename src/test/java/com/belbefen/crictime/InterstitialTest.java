/*
 * Checks how the interstitial ad behaves while the ad SDK is still starting up. The first screen
 * opens with no ad because nothing is ready yet. A load that fires five seconds after launch then
 * readies the placement, and the next screen opened uses it up.
 */
package com.belbefen.crictime;

import static com.belbefen.crictime.MainActivityTest.AD;
import static com.belbefen.crictime.MainActivityTest.click;
import static com.belbefen.crictime.MainActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** In a JVM of its own (see the pom), so that the ad SDK starts uninitialized. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    @Test
    public void screensOpenWithoutAnAdAndTheLoadWaitsFiveSecondsForTheSdk() {
        long start = SystemClock.uptimeMillis();
        MainActivity main = launch();
        // Launching has already run the stub's posted initialize task, so the SDK reports
        // initialized. The placement is still not ready because any load that ran before
        // initialization was dropped.
        assertTrue(UnityAds.isInitialized());
        assertFalse(UnityAds.isReady(AD));

        assertEquals(tseris.class.getName(), click(main, 0).getComponent().getClassName());
        assertFalse("no ad was ready, so none is shown", UnityAds.isReady(AD));

        // This idles up to one millisecond short of five seconds, counted from the clock reading
        // taken before launch. If launch and the click used no looper time, it idles 4999 ms, so
        // no ad is ready yet.
        shadowOf(Looper.getMainLooper()).idleFor(start + 4999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertFalse(UnityAds.isReady(AD));
        // The final millisecond reaches the five-second mark, and the delayed load now succeeds
        // because the SDK is initialized.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertTrue("the delayed load ran", UnityAds.isReady(AD));

        assertEquals(rabbit.class.getName(), click(main, 1).getComponent().getClassName());
        assertFalse("the ready ad is shown", UnityAds.isReady(AD));
    }
}
