/*
 * Drives the ad plugin once by hand on a started player activity, printing whether a video is
 * available rather than asserting anything.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import mobi.oneway.OneWaySdkPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
        OneWaySdkPlugin plugin = OneWaySdkPlugin.instance();
        plugin.init("publish-id", true);
        // Runs the tasks queued on the paused main looper so far, including any callback posted
        // during init.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("isVideoAvailable: " + plugin.isVideoAvailable());
        plugin.showOneWayAd();
        plugin.showPlacementID("level-end");
    }
}
