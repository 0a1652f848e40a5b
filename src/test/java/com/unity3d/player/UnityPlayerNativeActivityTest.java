/*
 * Checks what the player activity hands to the engine by reading back, in order, the messages
 * UnityPlayer logs under the tag Unity. JUnit builds a new instance for each test, so the field
 * initialisers launch a fresh activity every time. Every expected list begins with the resume
 * logged during setup.
 */
package com.unity3d.player;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.adcolony.unityplugin.Manifest;

import java.util.List;

import mobi.oneway.OneWaySdkPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
    private final PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
    /**
     * Resolved from the package's launcher entry, so the first test also confirms the manifest
     * launches this activity.
     */
    private final Intent launch = this.packageManager.getLaunchIntentForPackage("com.example.game");
    /**
     * Declared after launch because initialisers run in order. Setup takes the activity through
     * create, start, postCreate, resume and visible before any test body runs.
     */
    private final ActivityController<UnityPlayerNativeActivity> controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class, this.launch).setup();
    private final OneWaySdkPlugin plugin = OneWaySdkPlugin.instance();

    /**
     * Idles the main looper first so that posted tasks have logged before the messages are read.
     */
    private static List<String> sentToEngine() {
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).toList();
    }

    @Test
    public void startShowsThePlayerUnderTheBanner() throws Exception {
        assertEquals(UnityPlayerNativeActivity.class.getName(), this.launch.getComponent().getClassName());
        UnityPlayerNativeActivity activity = this.controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(content.getChildAt(1) instanceof ImageView);
        assertTrue(activity.mUnityPlayer.isFocused());
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, this.packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
    }

    @Test
    public void lifecycleAndInputReachTheEngine() {
        UnityPlayerNativeActivity activity = this.controller.get();
        // A repeat event with count 2. With the down, up, touch and hover events below, it makes
        // the five injectEvent entries expected.
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Each controller step here is expected to add one message in this order, with destroy
        // giving quit.
        this.controller.configurationChange(landscape).windowFocusChanged(true).pause().resume().destroy();

        // Only the first word is compared, because the rest holds the toString of events and
        // configurations.
        assertEquals(List.of("resume", "injectEvent", "injectEvent", "injectEvent", "injectEvent", "injectEvent", "configurationChanged",
                "windowFocusChanged", "pause", "resume", "quit"), sentToEngine().stream().map(message -> message.split(" ")[0]).toList());
    }

    @Test
    public void adsReachTheEngine() {
        // The next line runs the ready callback that init posts, so ready is logged before the
        // shows.
        this.plugin.init("publish-id", false);
        ShadowLooper.idleMainLooper();
        assertTrue(this.plugin.isVideoAvailable());
        this.plugin.showOneWayAd();
        this.plugin.showPlacementID("level-end");
        // A default show logs start with an empty argument and a finish with only the state. A
        // named placement adds its id to both.
        assertEquals(List.of("resume", "OneWaySDK.onOneWaySDKReady()", "OneWaySDK.onOneWaySDKDidStart()", "OneWaySDK.onOneWaySDKDidFinish({\"state\":\"COMPLETED\"})",
                "OneWaySDK.onOneWaySDKDidStart(level-end)", "OneWaySDK.onOneWaySDKDidFinish({\"placementId\":\"level-end\",\"state\":\"COMPLETED\"})"), sentToEngine());
    }

    @Test
    public void emptyPublishIdSendsTheError() {
        this.plugin.init("", false);
        this.plugin.showPlacementID("level-end");
        assertFalse(this.plugin.isVideoAvailable());
        // The list has no start or finish for level-end, so a show with no ad ready sends nothing.
        // The error appears only after sentToEngine idles the looper.
        assertEquals(List.of("resume", "OneWaySDK.onOneWaySDKDidError({\"error\":\"INVALID_ARGUMENT\",\"message\":\"publishId is empty\"})"), sentToEngine());
    }
}
