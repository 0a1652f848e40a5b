/** Stand-in for the ad SDK: how an ad ended. */
package mobi.oneway.sdk;

public enum OnewayVideoFinishType {
    COMPLETED
}
