/*
 * Polls the base feed from a background HandlerThread. A repeating runnable re-reads its interval
 * and timeout settings, launches a coroutine download on the IO dispatcher when none is marked in
 * progress, and reschedules itself. The isDownloading flag is cleared by a FEEDS_UPDATED or
 * NO_FEEDS_UPDATED local broadcast or by a timeout runnable, so a download that never reports back
 * blocks new ones for at most the timeout. onCreate injects feedHelper before the loop begins.
 */
package com.ibm.events.android.core.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.ibm.events.android.core.R;
import com.ibm.events.android.core.di.CoreComponentProvider;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

import java.util.Date;

import javax.inject.Inject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public class FeedDownloadService extends Service {

    private static final String TAG = FeedDownloadService.class.getSimpleName();

    @Inject
    public FeedHelper feedHelper;

    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private Looper mServiceLooper;
    /**
     * Static, set in onCreate and cleared in onDestroy, so it shows whether an instance exists in
     * this process.
     */
    private static boolean sIsRunning = false;

    public static boolean isRunning() {
        return sIsRunning;
    }

    public static void setIsRunning(boolean isRunning) {
        Utils.log(TAG, "setIsRunning=" + isRunning);
        sIsRunning = isRunning;
    }

    // broadcast events
    // - downloading feeds
    public static final String FEEDS_UPDATED = "com.ibm.events.android.core.services.FeedDownloadService.FEEDS_UPDATED";
    public static final String NO_FEEDS_UPDATED = "com.ibm.events.android.core.services.FeedDownloadServices.NO_FEEDS_UPDATED";

    /**
     * Read and written only on the HandlerThread: the download loop, the timeout runnable and the
     * receiver's posted task all run there.
     */
    private boolean isDownloading = false;
    public int downloadInterval;
    public int downloadTimeout;
    /**
     * Both defaults are in milliseconds, since these values go straight to postDelayed.
     */
    public int downloadIntervalDefault = 30 * 1000; // 30 seconds
    public int downloadTimeoutDefault = 120 * 1000; // 2 minutes
    private Handler mTimeoutHandler;

    /**
     * A missing or non-numeric setting makes parseInt throw NumberFormatException and the default
     * is used; a timeout value of "abc", for example, gives 120000 ms. It runs on every loop pass,
     * so a changed setting applies from the next cycle.
     */
    private void updateIntervalsFromSettings() {

        String sysSetting = CoreSettings.getInstance().getSetting("feed_download_timeout");
        Utils.log(TAG, "download timeout setting value = " + sysSetting);

        try {
            this.downloadTimeout = Integer.parseInt(sysSetting);
        } catch (NumberFormatException e) {
            this.downloadTimeout = downloadTimeoutDefault;
        }
        Utils.log(TAG, "setting downloadTimeout to " + this.downloadTimeout);

        sysSetting = CoreSettings.getInstance().getSetting("feed_download_interval");
        Utils.log(TAG, "download interval setting value = " + sysSetting);

        try {
            this.downloadInterval = Integer.parseInt(sysSetting);
        } catch (NumberFormatException e) {
            this.downloadInterval = downloadIntervalDefault;
        }
        Utils.log(TAG, "setting download interval to " + this.downloadInterval);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // threads
    private Runnable mDownloadRunnable = new Runnable() {

        @Override
        public void run() {

            Utils.log(TAG, "isDownloading=" + isDownloading);
            updateIntervalsFromSettings();

            if (!isDownloading) {

                Utils.log(TAG, "invoking feed download");

                // The download runs on the IO dispatcher without blocking the loop; its end is
                // known only from the local broadcasts.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> feedHelper.downloadBaseFeed(continuation));
                isDownloading = true;
                // A Handler built with no Looper binds to the current thread, here the
                // HandlerThread, so the timeout runs on the same thread as the flag it clears.
                mTimeoutHandler = new Handler();
                mTimeoutHandler.postDelayed(mTimeoutRunnable, downloadTimeout);

                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Date clicked = new Date();
                // Records when a download was started, not when it finished.
                pref.edit().putLong(getString(R.string.pref_feeds_last_updated), clicked.getTime()).apply();
            }

            // Removing any queued copy first keeps a single pending run, so the loop fires once
            // per interval, every 30000 ms with the default.
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, downloadInterval);
        }
    };

    /**
     * Frees the loop if no result broadcast arrives within downloadTimeout; the next run after
     * that may start a new download.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            isDownloading = false;
            if (mTimeoutHandler != null) {
                mTimeoutHandler.removeCallbacks(this);
            }
        }
    };

    // receivers
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posted to mHandler so the flag and the timeout handler change on the HandlerThread,
            // not on the main thread that delivers broadcasts.
            mHandler.post(() -> {
                isDownloading = false;
                if (mTimeoutHandler != null) {
                    mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
                    mTimeoutHandler = null;
                }
            });
        }
    };

    @Override
    public void onCreate() {

        ((CoreComponentProvider) getApplicationContext()).getCoreComponent().inject(this);

        super.onCreate();
        Utils.log(TAG, "onCreate() fired");

        setIsRunning(true);
        updateIntervalsFromSettings();

        // now create a new HandlerThread and Handler
        mHandlerThread = new HandlerThread(FeedDownloadService.class.getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
        mHandlerThread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        mServiceLooper = mHandlerThread.getLooper();
        // Bound to the background Looper, so the download runnable never runs on the main thread.
        mHandler = new Handler(mServiceLooper);

        // start repeated downloads
        mHandler.post(mDownloadRunnable);

        // register broadcast receivers
        IntentFilter filter = new IntentFilter();

        filter.addAction(FEEDS_UPDATED);
        filter.addAction(NO_FEEDS_UPDATED);
        // Both result actions go to the same receiver, so success and no change end a download the
        // same way.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the download loop is removed here; quitting the thread then drops any other queued
        // messages, a pending timeout among them.
        if (mHandler != null) {
            mHandler.removeCallbacks(mDownloadRunnable);
        }

        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);

        setIsRunning(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.log(TAG, "onStartCommand() fired");

        // If we get killed, after returning from here, don't restart
        return START_NOT_STICKY;
    }
}
