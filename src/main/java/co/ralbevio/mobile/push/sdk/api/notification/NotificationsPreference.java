/*
 * Instance-level access to the notification display settings, each a get/set pair over the
 * same-package Preferences helper with a fixed key. Every instance reads and writes the same
 * stored values, so the instance held by NotificationsClient holds no state of its own.
 */
package co.ralbevio.mobile.push.sdk.api.notification;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.Preferences;

/** How the SDK shows notifications: channel, icons and alerts, kept in the SDK's preferences. */
public class NotificationsPreference {

    /**
     * Stored key names: renaming one loses the value saved under the old key.
     */
    private static final String CHANNEL_ID = "MCE_NOTIFICATION_CHANNEL_ID";
    private static final String ICON = "MCE_NOTIFICATION_ICON";
    private static final String LARGE_ICON = "MCE_NOTIFICATION_LARGE_ICON";
    private static final String LIGHTS = "MCE_NOTIFICATION_LIGHTS";
    private static final String VIBRATE = "MCE_NOTIFICATION_VIBRATE";
    private static final String SOUND = "MCE_NOTIFICATION_SOUND";
    private static final String GROUP_BY_ATTRIBUTION = "MCE_NOTIFICATION_GROUP_BY_ATTRIBUTION";

    public void setNotificationChannelId(Context context, String channelId) {
        Preferences.setString(context, CHANNEL_ID, channelId);
    }

    public String getNotificationChannelId(Context context) {
        // Returns null until a channel id is set.
        return Preferences.getString(context, CHANNEL_ID, null);
    }

    public void setIcon(Context context, int icon) {
        Preferences.setInt(context, ICON, icon);
    }

    public int getIcon(Context context) {
        // Falls back to the app's own icon from its ApplicationInfo when no icon was set.
        return Preferences.getInt(context, ICON, context.getApplicationInfo().icon);
    }

    public void setLargeIcon(Context context, int icon) {
        Preferences.setInt(context, LARGE_ICON, icon);
    }

    public int getLargeIcon(Context context) {
        // Returns 0, which no Android resource id takes, until a large icon is set.
        return Preferences.getInt(context, LARGE_ICON, 0);
    }

    public void setLightsEnabled(Context context, boolean enabled) {
        Preferences.setBoolean(context, LIGHTS, enabled);
    }

    public boolean isLightsEnabled(Context context) {
        // Lights, vibration, sound and grouping all default to false until set.
        return Preferences.getBoolean(context, LIGHTS, false);
    }

    public void setVibrateEnabled(Context context, boolean enabled) {
        Preferences.setBoolean(context, VIBRATE, enabled);
    }

    public boolean isVibrateEnabled(Context context) {
        return Preferences.getBoolean(context, VIBRATE, false);
    }

    public void setSoundEnabled(Context context, boolean enabled) {
        Preferences.setBoolean(context, SOUND, enabled);
    }

    public boolean isSoundEnabled(Context context) {
        return Preferences.getBoolean(context, SOUND, false);
    }

    public void setGroupByAttribution(Context context, boolean enabled) {
        Preferences.setBoolean(context, GROUP_BY_ATTRIBUTION, enabled);
    }

    public boolean isGroupByAttribution(Context context) {
        // Returns false until grouping by attribution is set.
        return Preferences.getBoolean(context, GROUP_BY_ATTRIBUTION, false);
    }
}
