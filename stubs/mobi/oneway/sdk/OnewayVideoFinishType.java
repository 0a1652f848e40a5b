/** Stand-in for the ad SDK. */
package mobi.oneway.sdk;

public enum OnewayVideoFinishType {
    COMPLETED
}
