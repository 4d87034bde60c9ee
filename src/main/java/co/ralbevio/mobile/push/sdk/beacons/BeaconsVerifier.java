/*
 * Watches Bluetooth scan results for iBeacon frames whose UUID matches the one stored under
 * "MCE_BEACONS_UUID", the key that IBeaconsPreferences.setBeaconsUUID writes. For each frame it
 * builds the id "major:minor" and checks that id against the tracked ids from LocationPreferences.
 * It broadcasts a LOCATION_EVENT enter for a matching id once per scan run. The scanner's start
 * callback clears the per-run memory, so the same beacon is announced again in the next run.
 */
package co.ralbevio.mobile.push.sdk.beacons;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.Preferences;
import co.ralbevio.mobile.push.sdk.api.MceBroadcastReceiver;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastUtil;
import co.ralbevio.mobile.push.sdk.location.LocationPreferences;
import co.ralbevio.mobile.push.sdk.location.MceLocation;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Listens to the Bluetooth scans for iBeacons of the configured UUID; the first sighting of a
 * tracked beacon (id "major:minor") in a scan run is announced as a location enter event.
 */
public final class BeaconsVerifier implements MceBluetoothScanner.BluetoothScannerListener {

    /**
     * Holds the application context, not the caller's context.
     */
    private final Context context;
    /**
     * Holds the ids already announced in the current scan run. It is emptied only by onScanStart.
     */
    private final Set<String> seen = new HashSet<>();

    private BeaconsVerifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void startVerifier(Context context) {
        // Each call registers another verifier, each with its own seen set.
        MceBluetoothScanner.addScannerListener(new BeaconsVerifier(context));
    }

    @Override
    public void onScanStart() {
        // Forgets the last run's sightings, so every tracked beacon can be announced once in the
        // new run.
        seen.clear();
    }

    @Override
    public void onScanEnd(boolean successful) {
    }

    @Override
    public void onNewScanData(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        // The UUID is read again for every record, so a newly stored UUID takes effect on the next
        // scan result. With no UUID stored, nothing is parsed.
        String uuid = Preferences.getString(context, "MCE_BEACONS_UUID", null);
        if (uuid == null || scanRecord == null) {
            return;
        }
        // Tries only the offsets where at least 25 bytes remain in the record.
        for (int i = 0; i + 25 <= scanRecord.length; i++) {
            // The four marker bytes must match exactly. The UUID then follows at i+4..i+19, major
            // at i+20..i+21 and minor at i+22..i+23.
            if ((scanRecord[i] & 0xff) == 0x4c && scanRecord[i + 1] == 0 && scanRecord[i + 2] == 2 && scanRecord[i + 3] == 0x15) {
                StringBuilder hex = new StringBuilder();
                for (int j = 0; j < 16; j++) {
                    hex.append(String.format(Locale.US, "%02x", scanRecord[i + 4 + j]));
                    // Adding hyphens after bytes 3, 5, 7 and 9 gives 8-4-4-4-12 hex groups, in
                    // lower case.
                    if (j == 3 || j == 5 || j == 7 || j == 9) {
                        hex.append('-');
                    }
                }
                // Major and minor are big-endian, unsigned 16-bit values. For example, bytes 0x01
                // 0x2c give 300.
                int major = ((scanRecord[i + 20] & 0xff) << 8) | (scanRecord[i + 21] & 0xff);
                int minor = ((scanRecord[i + 22] & 0xff) << 8) | (scanRecord[i + 23] & 0xff);
                String id = major + ":" + minor;
                // The conditions are checked in order, so seen.add records only ids that match
                // both the UUID and the tracked set. It returns false for an id already announced
                // in this run.
                if (hex.toString().equalsIgnoreCase(uuid)
                        && LocationPreferences.getCurrentLocationsState(context).getTrackedBeaconsIds().contains(id)
                        && seen.add(id)) {
                    Bundle extras = new Bundle();
                    // Beacon sightings carry no coordinates, so latitude, longitude and radius are
                    // zero.
                    extras.putSerializable(MceBroadcastReceiver.EXTRA_LOCATION, new MceLocation(id, 0, 0, 0));
                    extras.putString(MceBroadcastReceiver.EXTRA_LOCATION_TYPE, EventBroadcastHandler.LocationType.ibeacon.name());
                    extras.putString(MceBroadcastReceiver.EXTRA_LOCATION_EVENT_TYPE, EventBroadcastHandler.LocationEventType.enter.name());
                    EventBroadcastUtil.broadcast(context, EventBroadcastHandler.BroadcastType.LOCATION_EVENT, extras);
                }
                // Only the first frame with the marker is examined per record, whether or not it
                // matched.
                return;
            }
        }
    }
}
