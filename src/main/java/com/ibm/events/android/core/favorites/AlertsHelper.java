/*
 * Reads and writes the user's alert toggles as booleans in the app's default SharedPreferences,
 * with each preference key taken from a string resource so callers never hard-code it. Several
 * setters also copy the new value to CustomDataManager under a fixed record name as the text
 * "true" or "false". A skipUpdate flag lets callers store only the local preference and skip that
 * call. setNotificationsCustomPreferences reads the stored general, player, video and fantasy
 * flags and sends all four again in one pass. Every method is static and shares no state beyond
 * the preference store.
 */
package com.ibm.events.android.core.favorites;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.ibm.events.android.core.R;
import com.ibm.events.android.core.user.managers.CustomDataManager;
import com.ibm.events.android.core.util.Utils;

public class AlertsHelper {

    private static final String TAG = AlertsHelper.class.getSimpleName();

    /**
     * Record names sent to CustomDataManager, each paired with one preference; the favorites
     * toggle is sent under the player-alerts name, not a favorites name.
     */
    private static final String PUSH_NOTIFICATION_GENERAL_ALERTS = "android.generalAlerts";
    private static final String PUSH_NOTIFICATION_PLAYER_ALERTS = "android.playerAlerts";
    private static final String PUSH_NOTIFICATION_VIDEO_ALERTS = "android.videoAlerts";
    private static final String PUSH_NOTIFICATION_FANTASY_ALERTS = "android.fantasyAlerts";
    private static final String PUSH_NOTIFICATION_ORDER_PLAY_ALERTS = "android.orderPlayAlerts";

    /**
     * Every getter and setter goes through this one default preference file, so a value written by
     * a setter is what the matching getter reads back.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each key getter resolves a string resource and returns null instead of throwing when context
     * is null.
     */
    public static String getGeneralKey(Context context) {
        return (context != null ? context.getString(R.string.pref_alerts_general) : null);
    }

    public static String getFavoritesKey(Context context) {
        return (context != null ? context.getString(R.string.pref_alerts_favorites) : null);
    }

    public static String getGeneralVideoKey(Context context) {
        return (context != null ? context.getString(R.string.pref_alerts_video) : null);
    }

    public static String getFantasyNotificationsKey(Context context) {
        return (context != null ? context.getString(R.string.pref_alerts_fantasy) : null);
    }

    public static String getNewsletterKey(Context context) {
        return (context != null ? context.getString(R.string.pref_alerts_newsletter) : null);
    }

    public static String getOrderPlayKey(Context context) {
        return (context != null ? context.getString(R.string.pref_alerts_order_play):null);
    }

    public static String getLocationKey(Context context) {
        return (context != null ? context.getString(R.string.pref_alerts_location) : null);
    }

    public static String getFantasyMyGroupKey(Context context) {
        return (context != null ? context.getString(R.string.pref_fantasy_mygroup_players) : null);
    }

    public static String getGreatShotsKey(Context context) {
        return (context != null ? context.getString(R.string.pref_great_shots) : null);
    }

    public static String getCourseLeadersKey(Context context) {
        return (context != null ? context.getString(R.string.pref_course_leaders) : null);
    }

    public static String getPlayerAlertDialogKey(Context context) {
        return (context != null ? context.getString(R.string.pref_player_alert_dialog_displayed) : null);
    }

    // General Alerts

    public static boolean isGeneralEnabled(Context context) {
        // Defaults to false when the key was never written, as do most toggles here; the fantasy
        // push, great shots and course leaders toggles default to true instead.
        return getSharedPreferences(context).getBoolean(getGeneralKey(context), false);
    }

    /**
     * Needs a non-null context, because the log line calls getClass() on it before anything is
     * stored. Passing skipUpdate true saves the preference only. For example, enable=true with
     * skipUpdate=false stores true and also sends "true" under the general-alerts record.
     */
    public static void setGeneralEnabled(Context context, boolean enable, boolean skipUpdate) {
        Utils.log(TAG, "[setGeneralEnabled] enable=" + enable + " context=" + context.getClass().getSimpleName());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getter called right after this sees the new value.
        getSharedPreferences(context).edit().putBoolean(getGeneralKey(context), enable).apply();

        if (!skipUpdate) {
            CustomDataManager.addCustomDataRecord(context, PUSH_NOTIFICATION_GENERAL_ALERTS, enable ? "true" : "false", false);
        }
    }

    // Favorites Alerts

    public static boolean isFavoritesEnabled(Context context) {
        return getSharedPreferences(context).getBoolean(getFavoritesKey(context), false);
    }

    public static void setFavoritesEnabled(Context context, boolean enable, boolean skipUpdate) {
        getSharedPreferences(context).edit().putBoolean(getFavoritesKey(context), enable).apply();

        if (!skipUpdate) {
            CustomDataManager.addCustomDataRecord(context, PUSH_NOTIFICATION_PLAYER_ALERTS, enable ? "true" : "false", false);
        }
    }

    public static boolean isGeneralVideoEnabled(Context context) {
        return getSharedPreferences(context).getBoolean(getGeneralVideoKey(context), false);
    }

    /**
     * Has no skipUpdate flag, so every call sends the video record as well as storing the
     * preference.
     */
    public static void setGeneralVideoEnabled(Context context, boolean enable) {
        getSharedPreferences(context).edit().putBoolean(getGeneralVideoKey(context), enable).apply();

        CustomDataManager.addCustomDataRecord(context, PUSH_NOTIFICATION_VIDEO_ALERTS, enable ? "true" : "false", false);
    }

    public static boolean isFantasyPushNotificationEnabled(Context context) {
        // Defaults to true, so fantasy push counts as enabled until the user turns it off.
        return getSharedPreferences(context).getBoolean(getFantasyNotificationsKey(context), true);
    }

    public static void setFantasyNotificationsEnabled(Context context, boolean enable, boolean skipUpdate) {
        getSharedPreferences(context).edit().putBoolean(getFantasyNotificationsKey(context), enable).apply();
        if (!skipUpdate) {
            CustomDataManager.addCustomDataRecord(context, PUSH_NOTIFICATION_FANTASY_ALERTS, enable ? "true" : "false", false);
        }
    }

    public static boolean isNewsLetterEnabled(Context context) {
        return getSharedPreferences(context).getBoolean(getNewsletterKey(context), false);
    }

    /**
     * Stored locally only, with no CustomDataManager record written. The same holds for the
     * location, fantasy group, great shots, course leaders and dialog flags below.
     */
    public static void setNewsletterEnabled(Context context, boolean enable) {
        getSharedPreferences(context).edit().putBoolean(getNewsletterKey(context), enable).apply();
    }

    public static boolean isOrderPlayEnabled(Context context) {
        return getSharedPreferences(context).getBoolean(getOrderPlayKey(context), false);
    }

    /**
     * Like setGeneralEnabled, this logs the context's class first, so a null context throws before
     * the preference is stored.
     */
    public static void setOrderPlayEnabled(Context context, boolean enable, boolean skipUpdate) {
        Utils.log(TAG, "[setOrderPlayEnabled] enable=" + enable + " context=" + context.getClass().getSimpleName());
        getSharedPreferences(context).edit().putBoolean(getOrderPlayKey(context), enable).apply();

        if (!skipUpdate) {
            CustomDataManager.addCustomDataRecord(context, PUSH_NOTIFICATION_ORDER_PLAY_ALERTS, enable ? "true" : "false", false);
        }
    }


    public static boolean isLocationEnabled(Context context) {
        return getSharedPreferences(context).getBoolean(getLocationKey(context), false);
    }

    public static void setLocationEnabled(Context context, boolean enable) {
        getSharedPreferences(context).edit().putBoolean(getLocationKey(context), enable).apply();
    }

    public static boolean isMyGroupFantasyEnabled(Context context) {
        return getSharedPreferences(context).getBoolean(getFantasyMyGroupKey(context), false);
    }

    public static void setFantasyMyGroupEnabled(Context context, boolean enable) {
        getSharedPreferences(context).edit().putBoolean(getFantasyMyGroupKey(context), enable).apply();
    }

    public static boolean isMyGroupGreatShotsEnabled(Context context) {
        return getSharedPreferences(context).getBoolean(getGreatShotsKey(context), true);
    }

    public static void setGreatShotsEnabled(Context context, boolean enable) {
        getSharedPreferences(context).edit().putBoolean(getGreatShotsKey(context), enable).apply();
    }

    public static boolean isMyGroupLeadersOnCourseEnabled(Context context) {
        return getSharedPreferences(context).getBoolean(getCourseLeadersKey(context), true);
    }

    public static void setCourseLeadersEnabled(Context context, boolean enable) {
        getSharedPreferences(context).edit().putBoolean(getCourseLeadersKey(context), enable).apply();
    }

    /**
     * Defaults to false, so this reads as not displayed until
     * setPlayerAlertDialogDisplayed(context, true) has been called.
     */
    public static boolean isPlayerAlertDialogDisplayed(Context context) {
        return getSharedPreferences(context).getBoolean(getPlayerAlertDialogKey(context), false);
    }

    public static void setPlayerAlertDialogDisplayed(Context context, boolean enable) {
        getSharedPreferences(context).edit().putBoolean(getPlayerAlertDialogKey(context), enable).apply();
    }

    /**
     * Sends the stored flags again whether or not they changed. Only the general, player, video
     * and fantasy flags are included, so the order play record keeps whatever setOrderPlayEnabled
     * last sent.
     */
    public static void setNotificationsCustomPreferences(Context context) {
        Utils.log(TAG, "[setNotificationsCustomPreferences]");
        // All four values are read before any record is sent, so the log line and the records
        // describe the same snapshot; fantasy reads true when it was never set.
        boolean isGeneralEnabled = AlertsHelper.isGeneralEnabled(context);
        boolean isFavoritesEnabled = AlertsHelper.isFavoritesEnabled(context);
        boolean isGeneralVideoEnabled = AlertsHelper.isGeneralVideoEnabled(context);
        boolean isFantasyAlertsEnabled = AlertsHelper.isFantasyPushNotificationEnabled(context);

        Utils.log(TAG, "[setNotificationsCustomPreferences] generalAlertsEnabled=" + isGeneralEnabled +
                    " playerAlertsEnabled=" + isFavoritesEnabled +
                    " videoAlertsEnabled=" + isGeneralVideoEnabled +
                    " fantasyAlertsEnabled=" + isFantasyAlertsEnabled);

        CustomDataManager.addCustomDataRecord(context, PUSH_NOTIFICATION_GENERAL_ALERTS, isGeneralEnabled ? "true" : "false", false);
        CustomDataManager.addCustomDataRecord(context, PUSH_NOTIFICATION_PLAYER_ALERTS, isFavoritesEnabled ? "true" : "false", false);
        CustomDataManager.addCustomDataRecord(context, PUSH_NOTIFICATION_VIDEO_ALERTS, isGeneralVideoEnabled ? "true" : "false", false);
        CustomDataManager.addCustomDataRecord(context, PUSH_NOTIFICATION_FANTASY_ALERTS, isFantasyAlertsEnabled ? "true" : "false", false);
    }
}
