/** Stand-in for the ad SDK: no network; ready once it has a publish id. */
package mobi.oneway.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class OnewaySdk {
    private static OnewaySdkListener listener;
    private static boolean ready;

    public static void init(Activity activity, String publishId, OnewaySdkListener listener, boolean debugMode) {
        OnewaySdk.listener = listener;
        final boolean playable = publishId != null && !publishId.isEmpty();
        ready = playable;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (playable) {
                    OnewaySdk.listener.onAdReady(null);
                } else {
                    OnewaySdk.listener.onSdkError(OnewaySdkError.INVALID_ARGUMENT, "publishId is empty");
                }
            }
        });
    }

    public static void setListener(OnewaySdkListener listener) {
        OnewaySdk.listener = listener;
    }

    public static boolean isPlacementAdPlayable() {
        return ready;
    }

    public static boolean isPlacementAdPlayable(String placementId) {
        return ready;
    }

    public static void showAdVideo(Activity activity) {
        showAdVideo(activity, null);
    }

    /**
     * Reports start and then a completed finish at once, with nothing shown, unlike the real SDK,
     * which plays an ad video first.
     */
    public static void showAdVideo(Activity activity, String placementId) {
        listener.onAdStart(placementId);
        listener.onAdFinish(placementId, OnewayVideoFinishType.COMPLETED);
    }
}
