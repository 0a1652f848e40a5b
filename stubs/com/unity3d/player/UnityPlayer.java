/** Stand-in for the engine's player view: it logs under tag Unity what the game hands it. */
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
        setFocusableInTouchMode(true);
    }

    private static void log(String message) {
        Log.i("Unity", message);
    }

    /**
     * Only logs the call, unlike Unity, which delivers the message to a method on the named game
     * object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        log(gameObject + "." + method + "(" + message + ")");
    }

    public boolean injectEvent(InputEvent event) {
        log("injectEvent " + event);
        return true;
    }

    public void configurationChanged(Configuration newConfig) {
        log("configurationChanged " + newConfig);
    }

    public void windowFocusChanged(boolean hasFocus) {
        log("windowFocusChanged " + hasFocus);
    }

    public void pause() {
        log("pause");
    }

    public void resume() {
        log("resume");
    }

    public void quit() {
        log("quit");
    }
}
