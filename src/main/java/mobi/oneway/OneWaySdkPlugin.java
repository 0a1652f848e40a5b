package mobi.oneway;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import mobi.oneway.sdk.OnewaySdk;
import mobi.oneway.sdk.OnewaySdkError;
import mobi.oneway.sdk.OnewaySdkListener;
import mobi.oneway.sdk.OnewayVideoFinishType;

import org.json.JSONObject;

public class OneWaySdkPlugin {
    protected static final String MANAGER_NAME = "OneWaySDK";
    protected static final String TAG = "OneWayAds";
    private static OneWaySdkPlugin _instance = null;
    public Activity _activity;

    private void UnitySendMessage(String methodName, String message) {
        if (message == null) {
            message = "";
        }
        try {
            UnityPlayer.UnitySendMessage(MANAGER_NAME, methodName, message);
        } catch (Exception exception) {
            Log.i("OneWaySDK", "UnitySendMessage: " + MANAGER_NAME + ", " + methodName + ", " + message);
        }
    }

    private Activity getActivity() {
        Activity currentActivity;
        try {
            currentActivity = UnityPlayer.currentActivity;
        } catch (Exception e) {
            Log.i("OneWaySDK", "error getting currentActivity: " + e.getMessage());
            currentActivity = this._activity;
        }
        return currentActivity;
    }

    public static OneWaySdkPlugin instance() {
        if (_instance == null) {
            _instance = new OneWaySdkPlugin();
        }
        return _instance;
    }

    private void runSafelyOnUiThread(final Runnable runnable) {
        getActivity().runOnUiThread(new Runnable() {


            public void run() {
                try {
                    runnable.run();
                } catch (Exception e) {
                    Log.e("OneWaySDK", "Exception running command on UI thread: " + e.getMessage());
                }
            }
        });
    }

    @SuppressLint({"DefaultLocale"})
    public void init(final String publishID, final boolean debugMode) {
        getActivity().runOnUiThread(new Runnable() {


            public void run() {
                OnewaySdk.init(OneWaySdkPlugin.this.getActivity(), publishID, null, debugMode);
                OnewaySdk.setListener(new OnewaySdkListener() {
                    public void onAdStart(String placementId) {
                        OneWaySdkPlugin.this.UnitySendMessage("onOneWaySDKDidStart", placementId);
                    }

                    public void onAdFinish(String placementId, OnewayVideoFinishType state) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("placementId", placementId);
                            jsonObject.put("state", state);
                        } catch (Exception e) {
                            Log.i("OneWaySDK", "onAdFinish jsonObjectError");
                        }
                        OneWaySdkPlugin.this.UnitySendMessage("onOneWaySDKDidFinish", jsonObject.toString());
                    }

                    public void onAdReady(String placementId) {
                        OneWaySdkPlugin.this.UnitySendMessage("onOneWaySDKReady", placementId);
                    }

                    public void onSdkError(OnewaySdkError error, String message) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("error", error);
                            jsonObject.put("message", message);
                        } catch (Exception e) {
                            Log.i("OneWaySDK", "onSdkError jsonObjectError");
                        }
                        OneWaySdkPlugin.this.UnitySendMessage("onOneWaySDKDidError", jsonObject.toString());
                    }
                });
            }
        });
    }

    public boolean isVideoAvailable() {
        return OnewaySdk.isPlacementAdPlayable();
    }

    public void showOneWayAd() {
        runSafelyOnUiThread(new Runnable() {


            public void run() {
                if (OnewaySdk.isPlacementAdPlayable()) {
                    OnewaySdk.showAdVideo(OneWaySdkPlugin.this.getActivity());
                }
            }
        });
    }

    public void showPlacementID(final String placementId) {
        runSafelyOnUiThread(new Runnable() {


            public void run() {
                if (OnewaySdk.isPlacementAdPlayable(placementId)) {
                    OnewaySdk.showAdVideo(OneWaySdkPlugin.this.getActivity(), placementId);
                }
            }
        });
    }
}
