// Stand-in for the Xtify push SDK (not served): the device's id, the notifications switch and the tags are kept
// in the app's preferences, as the SDK keeps them on the device; nothing is sent to a push server.
package com.xtify.sdk.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class XtifySDK {
    static final String PREFS = "xtify_sdk";
    private static final String XID = "xid", ENABLED = "notifications_enabled", TAGS = "tags", APP_KEY = "app_key",
            BEACON_UUID = "ibeacon_uuid";

    private XtifySDK() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * projectNumber is ignored: this stub registers nothing for push, while the real SDK registers
     * the device with it.
     */
    public static void start(Context context, String appKey, String projectNumber) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit().putString(APP_KEY, appKey);
        if (!prefs.contains(XID)) editor.putString(XID, UUID.randomUUID().toString());
        editor.apply();
    }

    /**
     * Only stores the UUID; this stub scans for no beacons, unlike the real SDK.
     */
    public static void startIBeacon(Context context, String uuid) {
        prefs(context).edit().putString(BEACON_UUID, uuid).apply();
    }

    public static String getXidKey(Context context) {
        return prefs(context).getString(XID, null);
    }

    public static boolean isNotificationEnabled(Context context) {
        return prefs(context).getBoolean(ENABLED, true);
    }

    public static void enableNotification(Context context) {
        prefs(context).edit().putBoolean(ENABLED, true).apply();
    }

    public static void disableNotification(Context context) {
        prefs(context).edit().putBoolean(ENABLED, false).apply();
    }

    public static void addTag(Context context, String tag) {
        Set<String> tags = new HashSet<>(prefs(context).getStringSet(TAGS, new HashSet<>()));
        tags.add(tag);
        prefs(context).edit().putStringSet(TAGS, tags).apply();
    }

    public static void unTag(Context context, String tag) {
        Set<String> tags = new HashSet<>(prefs(context).getStringSet(TAGS, new HashSet<>()));
        tags.remove(tag);
        prefs(context).edit().putStringSet(TAGS, tags).apply();
    }
}
