/*
 * Runs Bluetooth LE scanning as an Android service in a repeating cycle. onStartCommand starts a
 * scan, a task posted on the service's Handler stops it after the foreground or background scan
 * duration, and stopScan then posts the next startScan after the matching interval. Scan starts,
 * scan ends and scan records are forwarded to a static, process-wide listener list, so a listener
 * registered once sees the events of whichever service instance is running. The static scanning
 * flag keeps a second start from overlapping a running cycle, and the static foreground flag picks
 * both the scan mode and which preferences supply durations and intervals. The cycle winds down
 * when the scanner or locations are disabled, at which point the service calls stopSelf.
 */
package co.ralbevio.mobile.push.sdk.beacons;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import co.ralbevio.mobile.push.sdk.SdkTags;
import co.ralbevio.mobile.push.sdk.location.LocationPreferences;
import co.ralbevio.mobile.push.sdk.util.Logger;

import java.util.LinkedList;
import java.util.List;

public class MceBluetoothScanner extends Service implements SdkTags {
	/**
	 * Class loggers tag
	 */
	private static final String TAG = "@Location.@Bluetooth.@Scanner";

    /**
     * Shared by all instances. addScannerListener, the send methods and scheduleNextScan all lock
     * on this list, so listener callbacks run while the lock is held.
     */
    private static final List<BluetoothScannerListener> SCANNER_LISTENERS = new LinkedList<BluetoothScannerListener>();
    /**
     * Set only through setForegroundScanning. It is read each time a scan starts or is scheduled,
     * so a change applies from the next step of the cycle.
     */
    private static boolean foreground = false;
    /**
     * Set true by startScan and sendStartScan and false by sendStopScan and the stop paths.
     * sendScanData drops results while it is false, and onStartCommand refuses a second start
     * while it is true.
     */
    private static boolean scanning = false;
    private static boolean alive = false;
	private BluetoothAdapter bluetoothAdapter;
	/**
	 * Created in onCreate. It holds the pending start and stop tasks, and onDestroy removes
	 * everything posted to it.
	 */
	private Handler scannerTasks;
	/**
	 * The most recently posted start or stop task. onScanFailed removes it from the Handler before
	 * it stops the scan itself.
	 */
	private ScannerTask pendingScannerTask;
	/**
	 * True when this instance was started while the scanner was disabled and no scan was
	 * running. onDestroy then leaves the shared scanning flag alone.
	 */
	private boolean utilityService = false;
	/**
	 * Left null when isNewApi reports false, which is why onDestroy checks it before stopping a
	 * scan.
	 */
	private ScannerCallback scannerCallback;

	@Override
	public void onCreate() {
		super.onCreate();
		Logger.d(TAG, "Bluetooth scanner service created " + this, "Bcn");
		scannerTasks = new Handler();

		if (isNewApi()) {
			scannerCallback = new ScannerCallback();
		}
		// This can leave bluetoothAdapter null on a device without Bluetooth; onStartCommand
		// checks for that case.
		verifyBluetoothAdapter();
	}

	@Override
	public void onDestroy() {
          alive = false;
          // Passing null drops both pending start and stop tasks, so no scheduled step runs on a
          // destroyed instance.
          scannerTasks.removeCallbacksAndMessages(null);
          if (scannerCallback != null && bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
              // The adapter can be switched off between the isEnabled check and this call, so
              // failures are only logged.
              try {
                  bluetoothAdapter.getBluetoothLeScanner().stopScan(scannerCallback);
              } catch (Exception e) {
                  Logger.d(TAG, "Bluetooth disabled during destroy [" + this + "]", "Bcn");
              }
          }
          Logger.d(TAG, "Bluetooth scanner service destroyed " + alive + ", " + scanning + " [" + this + "]", "Bcn");
          // A utility instance never owned the running cycle, so it must not clear the flag that
          // another instance set.
          if (!utilityService) {
              scanning = false;
          }
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@SuppressLint("NewApi")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
          Logger.d(TAG, "Bluetooth scanner service start command [" + this + "]", "Bcn");

		// Without an adapter no scan can run. The service stops after one second and returns
		// START_NOT_STICKY so the system does not restart it.
		if (bluetoothAdapter == null) {
			// Don't start scanning.
			scanning = false;
			scannerTasks.postDelayed(new Runnable() {
				@Override
				public void run() {
					stopSelf();
				}
			}, /* delayMillis */ 1000);
			return START_NOT_STICKY;
		}

          // Only one scan cycle runs at a time. A repeated start during a scan is ignored; a start
          // while the scanner is disabled makes this instance a short-lived utility that stops after one second.
          if (scanning || !IBeaconsPreferences.isBluetoothScannerEnabled(getApplicationContext())) {
                Logger.d(TAG, "Bluetooth scanner service was started in vane while scanning is " + scanning + " scanner enabled is " + IBeaconsPreferences.isBluetoothScannerEnabled(getApplicationContext()) + " [" + this + "]", "Bcn");
                // The cycle already running is left untouched. START_STICKY keeps this start
                // request from changing how the service restarts.
                if (scanning) {
                    return Service.START_STICKY;
                }
                utilityService = true;
                scannerTasks.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d(TAG, "Stopping void scanner service [" + MceBluetoothScanner.this + "]", "Bcn");
                        stopSelf();
                    }
                }, /* delayMillis */ 1000);
                return Service.START_NOT_STICKY;
          }

          startScan();
          Logger.v(TAG, "Bluetooth scanner service starting scan " + this, "Bcn");
          BeaconsVerifier.startVerifier(getApplicationContext());
		// START_STICKY lets the system recreate the service, and onStartCommand then begins a new
		// cycle.
		return START_STICKY;
	}

	/**
	 * Posts the next startScan, or ends the service if the scanner is disabled. Worked example: in
	 * the background with an interval of 60000, delayMillis becomes 60001, the task is posted
	 * 60001 ms ahead, and scheduledTo is now + 61001. ScannerTask.shouldReRun therefore reports it
	 * overdue only one second after it was due.
	 */
	public void scheduleNextScan() {
		// Schedule non-immediate scan
          if (!IBeaconsPreferences.isBluetoothScannerEnabled(getApplicationContext())) {
			scanning = false;
			stopSelf();
              return;
          }

          long delayMillis = foreground ? IBeaconsPreferences.getBluetoothForegroundScanInterval(getApplicationContext()) : IBeaconsPreferences.getBluetoothBackgroundScanInterval(getApplicationContext());
          // The added millisecond makes an interval of 0 into a 1 ms delay.
          delayMillis++;
          Logger.d(TAG, "[qamark] Bluetooth scanner service scheduling next scan after " + delayMillis + " [" + this + "]", "Bcn");
          synchronized (SCANNER_LISTENERS) {
              pendingScannerTask = new ScannerTask("startScan", /* scheduledTo */System.currentTimeMillis() + delayMillis + 1000) {
                  public void runTask() {
                      Logger.d(TAG, "[qamark] Bluetooth scanner service scheduled scan was called [" + MceBluetoothScanner.this + "]", "Bcn");
                      startScan();
                  }
              };
              scannerTasks.postDelayed(pendingScannerTask, delayMillis);
          }
	}

	@SuppressLint("NewApi")
	public void startScan() {
          // With locations disabled the pending task is cleared and the service stops without
          // starting a scan or scheduling another.
          if (!LocationPreferences.isEnableLocations(this.getApplicationContext())) {
              Logger.d(TAG, "[qamark] Location was disabled, quiting...", "Bcn");
              pendingScannerTask = null;
			scanning = false;
			stopSelf();
              return;
          }

		// The flag is set and listeners get onScanStart before the adapter is checked, so they see
		// a start even on the paths below where Bluetooth is off.
		scanning = true;
		sendStartScan();
          Logger.d(TAG, "[qamark] Bluetooth scanner start scan was called [" + this + "]", "Bcn");
		if (bluetoothAdapter == null) {
			verifyBluetoothAdapter();
		}

		if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() ) {
                  Logger.d(TAG, "[qamark] Bluetooth scanner service starting scan " + bluetoothAdapter + " [" + this + "]", "Bcn");
			ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder();
                  if (foreground) {
                      scanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
                  } else {
                      scanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
                  }
			try {
				// An empty filter list means every advertisement seen is reported to
				// scannerCallback.
				bluetoothAdapter.getBluetoothLeScanner().startScan(new LinkedList<ScanFilter>(),
						scanSettingsBuilder.build(), scannerCallback);
				BeaconsAvailabilityTracker.INSTANCE.updateAvailability(getApplicationContext(), true, null);
			} catch (NullPointerException nullPointerException) {
                  BeaconsAvailabilityTracker.INSTANCE.updateAvailability(getApplicationContext(), false, "not_determined");
                  Logger.d(TAG, "[qamark] Bluetooth disabled during start operation [" + this + "]", "Bcn");
				sendStopScan(/* successful */false);
				scheduleNextScan();
				return;
			}

			// Stop scan after interval, unless stopped before
                  long delayMillis = foreground ? IBeaconsPreferences.getBluetoothForegroundScanDuration(getApplicationContext()) : IBeaconsPreferences
                          .getBluetoothBackgroundScanDuration(getApplicationContext());
                  // The stop delay follows the same plus-one and plus-1000 pattern as
                  // scheduleNextScan. A duration of 10000 posts the stop after 10001 ms, with
                  // scheduledTo set to now + 11001.
                  delayMillis++;
                  Logger.v(TAG, "[qamark] Bluetooth scanner service stop scan was scheduled in " + delayMillis, "Bcn");
                  pendingScannerTask = new ScannerTask("stopScan", System.currentTimeMillis() + delayMillis + 1000) {
					public void runTask() {
                              Logger.d(TAG, "[qamark] Bluetooth scanner service scheduled stop scan was called [" + MceBluetoothScanner.this + "]", "Bcn");
						stopScan(/* successful */true);
					}
				};
                  scannerTasks.postDelayed(pendingScannerTask, delayMillis);
			
		}
		else {
			BeaconsAvailabilityTracker.INSTANCE.updateAvailability(getApplicationContext(), false, "bluetooth_off");
			Logger.v(TAG, "Scan can't be done - bluetooth is not enabled. Scheduling next scan", "Bcn");
			scheduleNextScan();
		}
	}

	/**
	 * Ends the current scan and always ends by calling scheduleNextScan. Unlike in startScan, the
	 * locations-disabled branch does not return, so listeners still get onScanEnd and the next
	 * scan is still scheduled.
	 */
	public void stopScan(boolean successful) {
          if (!LocationPreferences.isEnableLocations(this.getApplicationContext())) {
              Logger.d(TAG, "[qamark] Location was disabled, quiting...", "Bcn");
              pendingScannerTask = null;
			scanning = false;
			stopSelf();
          }

          Logger.d(TAG, "Bluetooth scanner service stop scan was called [" + this + "]", "Bcn");
		// This re-fetches the adapter when none is held or its LE scanner is null, so the enabled
		// check below sees current state.
		verifyBluetoothAdapter();

		if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                  Logger.d(TAG, "[qamark] Bluetooth scanner service stop scan is required [" + this + "]", "Bcn");
			// The flag is cleared before the platform scan is stopped, so sendScanData discards
			// any results that arrive late.
			scanning = false;
			sendStopScan(successful);
			Logger.v(TAG, "Bluetooth scanner service stopping scan [" + this + "]", "Bcn");
			try {
				bluetoothAdapter.getBluetoothLeScanner().stopScan(scannerCallback);
			} catch (Exception e) {
                      Logger.d(TAG, "[qamark] Bluetooth disabled during stop operation [" + this + "]", "Bcn");
			}
		} else {
			// With Bluetooth off there is no platform scan to stop, so listeners are only told the
			// scan was unsuccessful.
			sendStopScan(/* successful */false);
		}
		scheduleNextScan();
	}

	@SuppressLint("NewApi")
	private static boolean isNewApi() {
          Logger.d(TAG, "Checking is new API: " + Build.VERSION.SDK_INT + " , " + Build.VERSION_CODES.LOLLIPOP, "Bcn");
		try {
			Class.forName("android.bluetooth.le.ScanSettings");
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Keeps the held adapter only while its LE scanner is non-null, which happens only with
	 * Bluetooth on. Otherwise it asks BluetoothManager again, and the result may still be off or
	 * null.
	 */
	private void verifyBluetoothAdapter() {
          Logger.v(TAG, "Bluetooth scanner service verifying bluetooth adapter " + Build.VERSION.SDK_INT + " , " + Build.VERSION_CODES.LOLLIPOP, "Bcn");
		if (bluetoothAdapter != null && bluetoothAdapter.getBluetoothLeScanner()!=null) {
			Logger.v(TAG, "Bluetooth scanner service adapter already exists", "Bcn");
		} else {
			bluetoothAdapter = ((BluetoothManager) getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE))
					.getAdapter();
              Logger.v(TAG, "Bluetooth scanner service created new adapter " + bluetoothAdapter + " , " + (bluetoothAdapter != null ? bluetoothAdapter.getBluetoothLeScanner() : null), "Bcn");
		}
	}

	/**
	 * A Runnable that performs runTask at most once. executed is set only after runTask returns
	 * normally, so a task that throws stays unexecuted, and shouldReRun reports true for it once
	 * scheduledTo has passed. toString shows scheduledTo as the milliseconds still remaining,
	 * which is negative when the task is overdue.
	 */
	public static abstract class ScannerTask implements Runnable {
		private final String name;
		private final long scheduledTo;
		private boolean executed;

		public ScannerTask(String name, long scheduledTo) {
			this.name = name;
			this.scheduledTo = scheduledTo;
			this.executed = false;
		}

		@Override
		public synchronized void run() {
			try {
				if (!executed) {
					runTask();
					executed = true;
				}
			} catch (Throwable e) {
				Logger.e(TAG, "Scanner task " + name + " failed", e, "Bcn");
			}
		}

		public abstract void runTask();

		public synchronized boolean shouldReRun() {
			return !executed && scheduledTo < System.currentTimeMillis();
		}

		@Override
		public String toString() {
			return "ScannerTask{" + "name='" + name + '\'' + ", scheduledTo=" + (scheduledTo - System.currentTimeMillis())
					+ ", executed=" + executed + '}';
		}
	}

	/**
	 * Callbacks arrive on whatever thread calls the send methods, while that thread holds the list
	 * lock, so an implementation must not block for long.
	 */
	public interface BluetoothScannerListener {
		public void onScanStart();

		public void onScanEnd(boolean successful);

		public void onNewScanData(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord);
	}

	/**
	 * Batch results are passed to onScanResult one at a time, so listeners only ever see single
	 * results.
	 */
	public class ScannerCallback extends ScanCallback {
		@SuppressLint("NewApi")
		@Override
		public void onBatchScanResults(List<ScanResult> results) {
			super.onBatchScanResults(results);
			for (ScanResult result : results) {
				onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
			}
		}

		@SuppressLint("NewApi")
		@Override
		public void onScanResult(int callbackType, ScanResult result) {
			Logger.v(TAG, "Bluetooth callback on scan result was called", "Bcn");
			super.onScanResult(callbackType, result);
			// Results without a scan record are skipped, so listeners always receive a non-null
			// byte array.
			if (result.getScanRecord() != null) {
				sendScanData(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
			}
		}

		@Override
		public void onScanFailed(int errorCode) {
			Logger.v(TAG, "Bluetooth callback scan failed received: " + errorCode, "Bcn");
			super.onScanFailed(errorCode);
			// Removing the pending task keeps a posted stop from running a second time after the
			// stopScan below, which also schedules the next cycle.
			scannerTasks.removeCallbacks(pendingScannerTask);
			stopScan(/* successful */false);
		}
	}

    /**
     * Duplicates are judged by exact runtime class. A second instance of a registered class is
     * ignored, while a subclass counts as a different listener.
     */
    public static void addScannerListener(BluetoothScannerListener bluetoothScannerListener) {
        synchronized (SCANNER_LISTENERS) {
            for (BluetoothScannerListener listener : SCANNER_LISTENERS) {
                if (listener.getClass().equals(bluetoothScannerListener.getClass())) {
                    Logger.d(TAG, "Listener class " + bluetoothScannerListener.getClass() + " already exists - aborting addition", "Bcn");
                    return;
                }
            }
            SCANNER_LISTENERS.add(bluetoothScannerListener);
        }
    }

    private static boolean isAlive() {
        return alive;
    }

	/**
	 * The scanning flag is read without the list lock, so results can be dropped or let through
	 * right around a start or stop.
	 */
	public static void sendScanData(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        if (!scanning) {
            return;
        }
        synchronized (SCANNER_LISTENERS) {
              Logger.v(TAG, "Bluetooth callback on scan result is being dispatched", "Bcn");
			for (BluetoothScannerListener listener : SCANNER_LISTENERS) {
				listener.onNewScanData(bluetoothDevice, rssi, scanRecord);
			}
		}
	}

    public static void sendStartScan() {
		Logger.v(TAG, "Bluetooth callback start scan was called");
        scanning = true;
        synchronized (SCANNER_LISTENERS) {
              Logger.v(TAG, "Bluetooth callback start scan is being dispatched", "Bcn");
			for (BluetoothScannerListener listener : SCANNER_LISTENERS) {
				listener.onScanStart();
			}
		}
	}

	public static void sendStopScan(boolean successful) {
		Logger.v(TAG, "Bluetooth callback stop scan was called " + successful, "Bcn");
        scanning = false;
        synchronized (SCANNER_LISTENERS) {
              Logger.v(TAG, "Bluetooth callback stop scan is being dispatched", "Bcn");
			for (BluetoothScannerListener listener : SCANNER_LISTENERS) {
				listener.onScanEnd(successful);
			}
		}
	}

    /**
     * Scanning starts through MceBluetoothScanJob here rather than by starting this service
     * directly.
     */
    public static void startBluetoothScanner(Context context) {
        Logger.d(TAG, "Using new bluetooth scanner", "Bcn");
        MceBluetoothScanJob.initBluetoothScanning(context);
    }

    /**
     * A scan that is already running keeps its mode and duration. The new value applies at the
     * next start or schedule.
     */
    public static void setForegroundScanning(boolean foreground) {
        MceBluetoothScanner.foreground = foreground;
    }
}
