/*
 * Reads and writes the SDK's stored settings as static calls on the same-package Preferences
 * helper, one fixed key per value. The configuration is stored as one Gson JSON string and rebuilt
 * into a new object on each read. The session start and pause times stored here are what MceSdk
 * uses to decide when a session ends and a new one begins.
 */
package co.ralbevio.mobile.push.sdk;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.api.MceSdkConfiguration;

import com.google.gson.Gson;

/** SDK settings kept in the SDK's preferences: configuration, database, timers and session. */
public final class SdkPreferences {

    /**
     * Stored key names: changing one orphans the value already saved under the old key.
     */
    private static final String MCE_CONFIGURATION = "MCE_SDK_CONFIGURATION";
    private static final String DATABASE_IMPL = "MCE_DATABASE_IMPL";
    private static final String EVENTS_INTERVAL = "MCE_EVENTS_INTERVAL";
    private static final String NEXT_SERVICE_ACTIVATION = "MCE_NEXT_SERVICE_ACTIVATION";
    private static final String SESSION_START = "MCE_SESSION_START";
    private static final String SESSION_PAUSE = "MCE_SESSION_PAUSE";

    private SdkPreferences() {
    }

    /** Stores the configuration as JSON; null removes it. */
    public static void setMceConfiguration(Context context, MceSdkConfiguration configuration) {
        // Removing the key, rather than storing an empty value, lets getMceConfiguration return
        // null again.
        if (configuration == null) {
            Preferences.remove(context, MCE_CONFIGURATION);
        } else {
            Preferences.setString(context, MCE_CONFIGURATION, new Gson().toJson(configuration));
        }
    }

    /**
     * Returns null when nothing was stored; otherwise each call parses the JSON into a new object,
     * so changes to the result are not saved.
     */
    public static MceSdkConfiguration getMceConfiguration(Context context) {
        String json = Preferences.getString(context, MCE_CONFIGURATION, null);
        return json == null ? null : new Gson().fromJson(json, MceSdkConfiguration.class);
    }

    public static void setDatabaseImpl(Context context, String className) {
        Preferences.setString(context, DATABASE_IMPL, className);
    }

    public static String getDatabaseImpl(Context context) {
        return Preferences.getString(context, DATABASE_IMPL, null);
    }

    public static void setEventsInterval(Context context, long millis) {
        Preferences.setLong(context, EVENTS_INTERVAL, millis);
    }

    public static long getEventsInterval(Context context) {
        // Defaults to 15 * 60 * 1000 = 900000 ms, fifteen minutes, when no interval was set.
        return Preferences.getLong(context, EVENTS_INTERVAL, 15 * 60 * 1000L);
    }

    public static long getNextServiceActivation(Context context) {
        return Preferences.getLong(context, NEXT_SERVICE_ACTIVATION, 0L);
    }

    public static void setNextServiceActivation(Context context, long time) {
        Preferences.setLong(context, NEXT_SERVICE_ACTIVATION, time);
    }

    /**
     * 0, the default, means no session is open; MceSdk starts a new one on resume when it reads 0.
     */
    public static long getSessionStart(Context context) {
        return Preferences.getLong(context, SESSION_START, 0L);
    }

    public static void setSessionStart(Context context, long time) {
        Preferences.setLong(context, SESSION_START, time);
    }

    /**
     * 0 means the app is not paused; MceSdk writes 0 after each resume, so only a pause followed
     * by a resume can end a session.
     */
    public static long getSessionPause(Context context) {
        return Preferences.getLong(context, SESSION_PAUSE, 0L);
    }

    public static void setSessionPause(Context context, long time) {
        Preferences.setLong(context, SESSION_PAUSE, time);
    }
}
