/*
 * Android service whose lifetime brackets golf tracking. onCreate sets the static running flag and
 * gets the GolfTrackHelper instance, and onDestroy stops tracking and clears both. Start requests
 * only log, the service cannot be bound, and START_NOT_STICKY means the system does not recreate
 * it after killing it.
 */
package com.ibm.events.android.core.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ibm.events.android.core.scores.golf.GolfTrackHelper;
import com.ibm.events.android.core.util.Utils;

/**
 * Background service that holds the GolfTrackHelper and stops tracking when destroyed.
 */
public class TrackService extends Service {
    private final static String TAG = TrackService.class.getSimpleName();

    /**
     * Static, so it is shared across instances and starts false again in each new process.
     */
    private static boolean isRunning = false;

    private GolfTrackHelper mTrackHelper;

    public static boolean isRunning() {
        return isRunning;
    }

    public static void setIsRunning(boolean isRunning) {
        TrackService.isRunning = isRunning;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setIsRunning(true);
        mTrackHelper = GolfTrackHelper.getInstance(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.log(TAG, "[onDestroy]");
        mTrackHelper.stopTracking();
        setIsRunning(false);
        mTrackHelper = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.log(TAG, "[onStartCommand]");
        return Service.START_NOT_STICKY;
    }
}
