// Stand-in for Fabric's Crashlytics (legacy, not served): start() hands uncaught exceptions to a logger before the
// handler that was in place; no report is sent.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

public final class Crashlytics {
    private static boolean started;

    private Crashlytics() {
    }

    public static synchronized void start(Context context) {
        if (started) return;
        started = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("Crashlytics", "uncaught in " + thread.getName(), error);
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }
}
