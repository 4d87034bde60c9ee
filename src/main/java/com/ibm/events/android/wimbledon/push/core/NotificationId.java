package com.ibm.events.android.wimbledon.push.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * NotificationId provides unique notification ids.
 *
 */
public class NotificationId {

    private static final String LAST_NOTIFICATION_ID = "last_notification_id";
    private static final String SHARED_PREFS_KEY= "notification_id";

    private static AtomicInteger notificationCounter = new AtomicInteger(0);

    /**
     * Gets the next unique notification id. Increments the counter by 1 every time it is called. If for any reason, the default Android Shared
     * Preferences are unavailable, the counter will still return a unique id.
     */
    public static synchronized int getID(Context context) {
        SharedPreferences sp = null;
        int incrementedId;
        try {

            sp = PreferenceManager.getDefaultSharedPreferences(context);
            // The counter is reloaded from the persisted last id on every call, so ids continue
            // across process restarts.
            if (sp.contains(LAST_NOTIFICATION_ID)) {
                int lastId = sp.getInt(LAST_NOTIFICATION_ID, 0);
                notificationCounter = new AtomicInteger(lastId);

            }
        } catch (Exception e) {
            // Ignore; If for any reason there is a problem getting the last notification id from shared preferences, the AtomicInteger counter will ensure uniqueness.
        } finally {
            // Placing this in finally means an id is still produced when preferences fail; the
            // counter then continues from its in-memory value. For example, a stored 41 gives 42.
            // After Integer.MAX_VALUE the id wraps to Integer.MIN_VALUE.
            incrementedId = notificationCounter.incrementAndGet();
        }
        if (sp != null) {
            try {
                // apply() writes asynchronously, and the returned id does not wait for the write.
                sp.edit().putInt(LAST_NOTIFICATION_ID, incrementedId).apply();
            } catch (Exception e) {
                // Ignore; If for any reason there is a problem storing the last notification id in shared preferences, the AtomicInteger counter will ensure uniqueness.
            }
        }
        return incrementedId;
    }

}
