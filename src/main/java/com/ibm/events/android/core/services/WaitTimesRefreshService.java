/*
 * Polls the wait-times feed on its own background HandlerThread. onCreate reads the timeout and
 * interval settings, starts the thread and posts the download runnable, which re-posts itself
 * every downloadInterval ms. The isDownloading flag blocks overlapping requests. It is cleared
 * either by a WAIT_TIME_FEED_UPDATED local broadcast or by the timeout runnable after
 * downloadTimeout ms. Each successful response is inserted through WaitTimesProviderContract, and
 * the request start time is saved in shared preferences. onDestroy unregisters the receiver,
 * cancels the loop and quits the thread.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.android.volley.VolleyError;
import com.ibm.events.android.core.R;
import com.ibm.events.android.core.http.request.HttpRequest;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.http.response.WaitTimesResponse;
import com.ibm.events.android.core.provider.WaitTimesProviderContract;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

import java.util.Date;

public class WaitTimesRefreshService extends Service {
    final private static String TAG = WaitTimesRefreshService.class.getSimpleName();
    /**
     * Action of the local broadcast that ends an in-flight download; the receiver registers for it
     * in onCreate.
     */
    final public static String WAIT_TIME_FEED_UPDATED = "com.ibm.events.android.core.services.WaitTimesRefreshService.WAIT_TIME_FEED_UPDATED";

    private static boolean sIsRunning = false;
    /**
     * Read and written only on the handler thread. The timeout handler is built there, and the
     * receiver re-posts its work to mHandler.
     */
    private boolean isDownloading = false;

    private Looper mServiceLooper;
    private Handler mHandler;
    private Handler mTimeoutHandler;
    private HandlerThread mHandlerThread;
    /**
     * Both values are reloaded from settings on every pass; the defaults apply only when a setting
     * does not parse.
     */
    public int downloadInterval; //ms
    public int downloadIntervalDefault = 30000; //ms
    public int downloadTimeout; //ms
    public int downloadTimeoutDefault = 120000; //ms


    public static boolean isRunning() {
        return sIsRunning;
    }

    private Runnable mDownloadRunnable = new Runnable() {
        @Override
        public void run() {
            Utils.log(TAG, "isDownloading="+isDownloading);

            // refresh update intervals from settings on each pass, in case they've changed
            updateIntervalsFromSettings();

            if (!isDownloading) {
                Utils.log(TAG, "invoking feed download");
                downloadWaitTimes(getApplicationContext());

                isDownloading = true;
                // The no-argument Handler binds to the current thread's Looper, which is the
                // handler thread here, so the timeout runs on the same thread as the flag.
                mTimeoutHandler = new Handler();
                // With the defaults (30000 ms interval, 120000 ms timeout), the passes at 30, 60
                // and 90 seconds skip the request unless the broadcast clears the flag first.
                mTimeoutHandler.postDelayed(mTimeoutRunnable, downloadTimeout);

                // Store the last time the wait times were updated.
                SharedPreferences sharePrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Date currentTime = new Date();
                // The time is recorded when the request starts, not when its response arrives.
                sharePrefs.edit().putLong(getString(R.string.pref_feeds_last_updated), currentTime.getTime()).apply();
            }

            // Removing pending copies before re-posting keeps at most one queued download pass.
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, downloadInterval);
        }
    };

    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            isDownloading = false;
            if (mTimeoutHandler != null) {
                // Drops any other queued copy of this timeout; the handler stays set, and the next
                // download replaces it.
                mTimeoutHandler.removeCallbacks(this);
            }
        }
    };

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered through LocalBroadcastManager, so this runs on the main thread. It hands
            // the work to the handler thread, which ends the in-flight download and cancels the
            // pending timeout.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    isDownloading = false;
                    if (mTimeoutHandler != null) {
                        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
                        mTimeoutHandler = null;
                    }
                }
            });
        }
    };

    private void downloadWaitTimes(final Context context) {
        // get refresh URL
        String urlConstructionString = CoreSettings.getInstance().getSetting("wait_times_feed_url");
        final String waitTimeFeedUrl = CoreSettings.getLocalisedUrl(urlConstructionString);

        Utils.log(TAG, "[downloadWaitTimes] wait times feed url=" + waitTimeFeedUrl);
        HttpRequest.doRequest(context, waitTimeFeedUrl, WaitTimesResponse.class, new IHttpResponseCallback<WaitTimesResponse>() {
            @Override
            public void onError(VolleyError error) {
                // Failures only log and leave isDownloading true, so the next request waits until
                // the timeout clears the flag.
                Utils.log(TAG, error);
                error.printStackTrace();
            }

            @Override
            public void onResponse(WaitTimesResponse response, String rawResponse) {
                WaitTimesProviderContract.insertWaitTimesFromFeed(context, waitTimeFeedUrl, null, response);
            }

            @Override
            public void onExceptionCaught(Exception exception) {
                Utils.log(TAG, exception);
                exception.printStackTrace();
            }
        });
    }


    /**
     * Both settings are millisecond strings. Integer.parseInt throws NumberFormatException for
     * null as well as for non-numeric text, so a missing setting also falls back to the default.
     */
    private void updateIntervalsFromSettings() {
        String lclSetting = CoreSettings.getInstance().getSetting("wait_times_feed_timeout");
        Utils.log(TAG, "[updateIntervalsFromSettings] download timeout setting value = " + lclSetting);
        try {
            downloadTimeout = Integer.parseInt(lclSetting);
        } catch (NumberFormatException nfe) {
            downloadTimeout = downloadTimeoutDefault;
        }
        Utils.log(TAG, "[updateIntervalsFromSettings] setting downloadTimeout to " + downloadTimeout);

        lclSetting = CoreSettings.getInstance().getSetting("wait_times_feed_interval");
        Utils.log(TAG, "[updateIntervalsFromSettings] download interval setting value = " + lclSetting);
        try {
            downloadInterval = Integer.parseInt(lclSetting);
        } catch (NumberFormatException nfe) {
            downloadInterval = downloadIntervalDefault;
        }
        Utils.log(TAG, "[updateIntervalsFromSettings] setting download interval to " + downloadInterval);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.log(TAG, "[onCreate]");
        sIsRunning = true;

        updateIntervalsFromSettings();


        // Background priority keeps the polling thread below UI work.
        mHandlerThread = new HandlerThread("WaitTimesRefreshService", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        mHandlerThread.start();

        mServiceLooper = mHandlerThread.getLooper();
        mHandler = new Handler(mServiceLooper);
        // The first download pass runs right away; later passes re-post themselves.
        mHandler.post(mDownloadRunnable);

        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter(WAIT_TIME_FEED_UPDATED));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        sIsRunning = false;
        mHandler.removeCallbacks(mDownloadRunnable);
        // Quitting the looper discards anything still queued, including a pending timeout.
        mHandlerThread.quit();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.log(TAG, "[onStartCommand] flags=" + flags + " startId=" + startId);
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
