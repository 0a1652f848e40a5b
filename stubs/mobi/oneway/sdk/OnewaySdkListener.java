/** Stand-in for the ad SDK. */
package mobi.oneway.sdk;

public interface OnewaySdkListener {
    void onAdReady(String placementId);

    void onAdStart(String placementId);

    void onAdFinish(String placementId, OnewayVideoFinishType state);

    void onSdkError(OnewaySdkError error, String message);
}
