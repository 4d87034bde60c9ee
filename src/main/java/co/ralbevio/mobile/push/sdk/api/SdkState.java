package co.ralbevio.mobile.push.sdk.api;

/** Registration state of the SDK on this device. */
public enum SdkState {
    UNREGISTERED,
    REGISTERING,
    REGISTERED,
    UPDATING,
    STOPPED
}
