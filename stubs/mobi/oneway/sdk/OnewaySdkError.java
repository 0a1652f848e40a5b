/** Stand-in for the ad SDK. */
package mobi.oneway.sdk;

public enum OnewaySdkError {
    INVALID_ARGUMENT
}
