// Stand-in for the Xtify SDK's iBeacon manager (not served): only its debug logging switch.
package com.xtify.sdk.ibeacon;

public final class IBeaconManager {
    static volatile boolean debug;

    private IBeaconManager() {
    }

    public static void setDebug(boolean debug) {
        IBeaconManager.debug = debug;
    }
}
