/** Stand-in for the ad SDK: the errors it reports. */
package mobi.oneway.sdk;

public enum OnewaySdkError {
    INVALID_ARGUMENT
}
