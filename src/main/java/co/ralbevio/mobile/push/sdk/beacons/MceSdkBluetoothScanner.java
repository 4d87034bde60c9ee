/*
 * Runs single Bluetooth LE scans for a caller that supplies the Handler and a finish task.
 * startScan notifies listeners, gets an enabled adapter, starts an unfiltered scan in low-latency
 * or low-power mode and returns whether the scan started. Scan records go to this instance's own
 * listener list, which reuses the MceBluetoothScanner listener interface but is not shared with
 * it. stopScan notifies listeners of the end, clears the list and stops the platform scan. A scan
 * failure marks the finish task unsuccessful, removes it from the Handler and runs it at once.
 */
package co.ralbevio.mobile.push.sdk.beacons;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;

import co.ralbevio.mobile.push.sdk.SdkTags;
import co.ralbevio.mobile.push.sdk.util.Logger;

import java.util.LinkedList;
import java.util.List;

public class MceSdkBluetoothScanner implements SdkTags {
    private static final String TAG = "@Location.@Bluetooth.@Scanner";
    /**
     * Fetched again on every start and stop, so a change in Bluetooth state between the two is
     * picked up.
     */
    private BluetoothAdapter bluetoothAdapter;

    private final Context context;
    private final ScannerCallback scannerCallback;
    private final BluetoothScanFinishTask scanFinishTask;
    private final Handler scanHandler;

    /**
     * Each instance has its own list despite the constant-style name. It is emptied by every
     * sendStopScan, so listeners must be added again before each scan.
     */
    private final List<MceBluetoothScanner.BluetoothScannerListener> SCANNER_LISTENERS = new LinkedList<MceBluetoothScanner.BluetoothScannerListener>();
    
    public MceSdkBluetoothScanner(Context context, Handler scanHandler, BluetoothScanFinishTask scanFinishTask) {
        this.context = context;
        this.scanHandler = scanHandler;
        this.scanFinishTask = scanFinishTask;

        this.scannerCallback = new ScannerCallback();
    }

    /**
     * Returns null when there is no BluetoothManager, when there is no adapter, or when Bluetooth
     * is disabled. A non-null result therefore means Bluetooth was on at the time of the check.
     */
    private BluetoothAdapter getBluetoothAdapter() {
        Logger.v(TAG, "Getting bluetooth adapter", "Bcn");

        BluetoothManager bluetoothManager = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE));
        BluetoothAdapter newAdapter = null;

        if(bluetoothManager == null) {
            Logger.d(TAG, "Got null bluetooth adapter", "Bcn");
        } else {
            newAdapter = bluetoothManager.getAdapter();
            if (newAdapter != null && !newAdapter.isEnabled()) {
                Logger.d(TAG, "Bluetooth is disabled, returning null adapter", "Bcn");
                newAdapter = null;
            }
        }

        return newAdapter;
    }
    
    /**
     * These static accessors return the objects given to the constructor unchanged.
     */
    public static BluetoothScanFinishTask getScanFinishTask(MceSdkBluetoothScanner scanner) {
    	return scanner.scanFinishTask;
    }

    public static Handler getScanHandler(MceSdkBluetoothScanner scanner) {
    	return scanner.scanHandler;
    }

    public class ScannerCallback extends ScanCallback {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            for (ScanResult result : results) {
                onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            Logger.v(TAG, "Bluetooth callback on scan result was called", "Bcn");
            super.onScanResult(callbackType, result);
            if (result.getScanRecord() != null) {
                sendScanData(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Logger.v(TAG, "Bluetooth callback scan failed received: " + errorCode, "Bcn");
            super.onScanFailed(errorCode);
            // The lock on the finish task keeps this failure path apart from other code that locks
            // on it. The task is removed from the Handler first so it does not run a second time
            // later, then run directly on the callback's thread.
            synchronized (scanFinishTask){
                scanFinishTask.setScanSuccessful(false);
                scanHandler.removeCallbacks(scanFinishTask);
                scanFinishTask.run();
            }
        }
    }

    /**
     * As in MceBluetoothScanner, a listener whose exact class is already registered is ignored.
     */
    public void addScannerListener(MceBluetoothScanner.BluetoothScannerListener bluetoothScannerListener) {
        synchronized (SCANNER_LISTENERS) {
            for (MceBluetoothScanner.BluetoothScannerListener listener : SCANNER_LISTENERS) {
                if (listener.getClass().equals(bluetoothScannerListener.getClass())) {
                    Logger.d(TAG, "Listener class " + bluetoothScannerListener.getClass() + " already exists - aborting addition", "Bcn");
                    return;
                }
            }
            SCANNER_LISTENERS.add(bluetoothScannerListener);
        }
    }

    public void sendScanData(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        synchronized (SCANNER_LISTENERS) {
            Logger.v(TAG, "Bluetooth callback on scan result is being dispatched", "Bcn");
            for (MceBluetoothScanner.BluetoothScannerListener listener : SCANNER_LISTENERS) {
                listener.onNewScanData(bluetoothDevice, rssi, scanRecord);
            }
        }
    }

    public void sendStartScan() {
        Logger.v(TAG, "Bluetooth callback start scan was called", "Bcn");
        synchronized (SCANNER_LISTENERS) {
            Logger.v(TAG, "Bluetooth callback start scan is being dispatched", "Bcn");
            for (MceBluetoothScanner.BluetoothScannerListener listener : SCANNER_LISTENERS) {
                listener.onScanStart();
            }
        }
    }

    public void sendStopScan(boolean successful) {
        Logger.v(TAG, "Bluetooth callback stop scan was called " + successful, "Bcn");
        synchronized (SCANNER_LISTENERS) {
            Logger.v(TAG, "Bluetooth callback stop scan is being dispatched", "Bcn");
            for (MceBluetoothScanner.BluetoothScannerListener listener : SCANNER_LISTENERS) {
                listener.onScanEnd(successful);
            }

            // Clearing after the notification ends every listener's subscription with the scan
            // that just finished.
            SCANNER_LISTENERS.clear();
        }
    }

    /**
     * Listeners get onScanStart before the adapter is checked. When this returns false, either
     * because Bluetooth is off or because the LE scanner vanished, this method sends them no
     * onScanEnd.
     */
    @SuppressLint("NewApi")
    public boolean startScan(boolean lowLatency) {
        sendStartScan();
        Logger.d(TAG, "Bluetooth scanner start scan was called [" + this + "]", "Bcn");

        bluetoothAdapter = getBluetoothAdapter();
        if(bluetoothAdapter == null) {
            return false;
        } else {
            Logger.d(TAG, "Bluetooth scanner starting scan " + bluetoothAdapter + " [" + this + "]", "Bcn");

            ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder();
            if (lowLatency) {
                Logger.d(TAG, "Bluetooth scanner set to low latency", "Bcn");
                scanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
            } else {
                Logger.d(TAG, "Bluetooth scanner set to low power", "Bcn");
                scanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
            }
            try {
                bluetoothAdapter.getBluetoothLeScanner().startScan(new LinkedList<ScanFilter>(),
                        scanSettingsBuilder.build(), scannerCallback);
                BeaconsAvailabilityTracker.INSTANCE.updateAvailability(context, true, null);
                return true;
            } catch (NullPointerException nullPointerException) {
                Logger.d(TAG, "Bluetooth disabled during start operation [" + this + "]", "Bcn");
                return false;
            }
        }
    }

    /**
     * Listeners are notified and cleared before the platform scan is stopped. If Bluetooth is now
     * off, the adapter comes back null and the platform stop is skipped.
     */
    public void stopScan(boolean successful) {       
        Logger.d(TAG, "Bluetooth scanner stop scan was called [" + this + "]", "Bcn");

        sendStopScan(successful);

        bluetoothAdapter = getBluetoothAdapter();

        if (bluetoothAdapter != null && bluetoothAdapter.getBluetoothLeScanner() != null) {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(scannerCallback);
        }
    }
}
