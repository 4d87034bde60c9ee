/*
 * Tracks whether any activity of the app is resumed, and tells listeners when that changes. A
 * resume switches to foreground at once and cancels any pending check. A pause only posts a check
 * on the main thread that runs CHECK_DELAY ms later, and reports background if no resume came in
 * between. The fields are read and written from lifecycle callbacks and from the Handler, both of
 * which run on the main thread.
 */
package com.ibm.events.android.core.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app as a whole comes to the foreground or goes to the background, from
 * the activities' resume and pause. A pause is confirmed after a short delay, so moving from one
 * activity to the next does not count as going to the background.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    /**
     * Milliseconds between a pause and its check; a resume within this time, such as the next
     * activity's during a switch, cancels the report.
     */
    public static final long CHECK_DELAY = 500;
    private static final String TAG = Foreground.class.getSimpleName();

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static Foreground instance;

    private boolean foreground = false;
    private boolean paused = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Runnable check;

    /**
     * Registers the one instance with the application; later calls return that instance.
     */
    public static synchronized Foreground init(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * Registers lazily through the application context when init was not called; throws when that
     * context is not an Application.
     */
    public static Foreground get(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                init((Application) appContext);
            } else {
                throw new IllegalStateException("Foreground is not initialised and cannot be from this context");
            }
        }
        return instance;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // Captured before foreground is set, so listeners hear only the first resume after the app
        // was in the background.
        boolean wasBackground = !foreground;
        foreground = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        if (wasBackground) {
            // A listener that throws is logged and the rest are still called; the copy-on-write
            // list lets a listener remove itself during the loop.
            for (Listener l : listeners) {
                try {
                    l.onBecameForeground();
                } catch (Exception e) {
                    Utils.log(TAG, e);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // The check reads the fields when it runs, not when it is posted. Example: A pauses at t=0
        // and B resumes at t=200, so paused is false and nothing is reported at t=500.
        check = () -> {
            if (foreground && paused) {
                foreground = false;
                for (Listener l : listeners) {
                    try {
                        l.onBecameBackground();
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }
                }
            }
        };
        handler.postDelayed(check, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
