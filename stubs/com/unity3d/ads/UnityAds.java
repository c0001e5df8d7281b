/*
 * Stand-in for the Unity Ads SDK, which no package registry here serves; an ad service is not
 * rebuilt. It holds only the members the app calls and shows no ad. Like the SDK, initialize
 * finishes later, on the main looper; load makes a placement ready only once initialized, and a
 * ready placement stays ready until show uses it.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    private static boolean initialized;
    private static final Set<String> readyPlacements = new HashSet<>();

    private UnityAds() {
    }

    /**
     * The context, game ID and test flag are all ignored here. The real SDK initializes against
     * the given game ID, whereas this stub always succeeds once the main looper runs the posted
     * task.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId) {
        if (initialized) {
            readyPlacements.add(placementId);
        }
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        readyPlacements.remove(placementId);
    }
}
