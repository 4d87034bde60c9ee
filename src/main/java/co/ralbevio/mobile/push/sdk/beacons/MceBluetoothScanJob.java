/*
 * Starts the MceBluetoothScanner service through Context.startService, with an explicit intent
 * naming that class.
 */
package co.ralbevio.mobile.push.sdk.beacons;

import android.content.Context;
import android.content.Intent;

/** Starts the SDK's Bluetooth scanner service. */
public final class MceBluetoothScanJob {

    private MceBluetoothScanJob() {
    }

    public static void initBluetoothScanning(Context context) {
        context.startService(new Intent(context, MceBluetoothScanner.class));
    }
}
