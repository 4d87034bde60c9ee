/*
 * Marks a scores service as running while it exists: onCreate sets the static flag and gets a
 * ScoresHelper, and onDestroy stops scores through that helper and clears the flag. Start commands
 * only log, and the service asks not to be recreated if it is killed.
 */
package com.ibm.events.android.core.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ibm.events.android.core.scores.ScoresHelper;
import com.ibm.events.android.core.util.Utils;

@SuppressLint("Registered")
public class ScoringService extends Service {

    private static final String TAG = ScoringService.class.getSimpleName();
    private static boolean sIsRunning = false;
    private ScoresHelper mScoresHelper;

    /**
     * Reports the static flag, which is true from onCreate until onDestroy.
     */
    public static boolean isRunning() {
        return sIsRunning;
    }

    public static void setIsRunning(boolean isRunning) {
        Utils.log(TAG, "setIsRunning=" + isRunning);
        sIsRunning = isRunning;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setIsRunning(true);
        // Kept in a field so onDestroy can call stopScores on it.
        mScoresHelper = ScoresHelper.getInstance(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.log(TAG, "onDestroy() fired");
        mScoresHelper.stopScores();
        setIsRunning(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.log(TAG, "onStartCommand() fired");

        // If we get killed, after returning from here, don't restart
        return START_NOT_STICKY;
    }
}
