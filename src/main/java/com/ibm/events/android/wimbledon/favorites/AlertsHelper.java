/*
 * Stores and reads the app's notification alert switches as booleans in the default
 * SharedPreferences, each under a key taken from a string resource. Each switch has a key getter
 * that resolves the resource, an is… reader that looks the key up with a fixed default, and a set…
 * writer that stores it with apply(). Readers and writers share only the preference file, and all
 * methods are static with no state of their own. Most switches read as off when never written,
 * while the fantasy, course leaders and great shots switches read as on.
 */
package com.ibm.events.android.wimbledon.favorites;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;

public class AlertsHelper {

    /**
     * Log tag for the Utils.log calls in setGeneralEnabled, setOrderPlayEnabled and
     * setNotificationsCustomPreferences.
     */
    private static final String TAG = "AlertsHelper";

    /**
     * Resolves the general alerts key from its string resource and returns null instead of
     * throwing when context is null, so a caller must pass a real context before the key reaches
     * SharedPreferences; every key getter below follows this pattern.
     */
    public static String getGeneralKey(Context context) {
        String alertKey = null;
        if (null != context) {
            alertKey = context.getString(R.string.pref_alerts_general);
        }
        return alertKey;
    }

    public static String getGeneralVideoKey(Context context) {
        String alertKey = null;
        if (null != context) {
            alertKey = context.getString(R.string.pref_alerts_video);
        }
        return alertKey;
    }

    /**
     * Shared by isFavoritesEnabled, isFavoritesEnabledSet and setFavoritesEnabled, so all three
     * address the same preference entry.
     */
    public static String getFavoritesKey(Context context) {
        String alertKey = null;
        if (null != context) {
            alertKey = context.getString(R.string.pref_alerts_favorites);
        }
        return alertKey;
    }

    public static String getNewsletterKey(Context context) {
        String key = null;
        if (null != context) {
            key = context.getString(R.string.pref_alerts_newsletter);
        }
        return key;
    }

    public static String getOrderPlayKey(Context context) {
        String key = null;
        if (null != context) {
            key = context.getString(R.string.pref_alerts_order_play);
        }
        return key;
    }

    public static String getFantasyNotificationsKey(Context context) {
        String alertKey = null;

        if (null != context) {
            alertKey = context.getString(R.string.pref_alerts_fantasy);
        }
        return alertKey;
    }

    public static String getCourseLeadersKey(Context context) {
        String alertKey = null;

        if (null != context) {
            alertKey = context.getString(R.string.pref_course_leaders);
        }
        return alertKey;
    }

    public static String getGreatShotsKey(Context context) {
        String alertKey = null;

        if (null != context) {
            alertKey = context.getString(R.string.pref_great_shots);
        }
        return alertKey;
    }
    public static String getFantasyMyGroupKey(Context context) {
        String alertKey = null;

        if (null != context) {
            alertKey = context.getString(R.string.pref_fantasy_mygroup_players);
        }
        return alertKey;
    }
    /**
     * Key for a flag recording whether the player alert dialog has been shown, stored in the same
     * file as the alert switches.
     */
    public static String getPlayerAlertDialogKey(Context context) {
        String alertKey = null;

        if (null != context) {
            alertKey = context.getString(R.string.pref_player_alert_dialog_displayed);
        }
        return alertKey;
    }

    /**
     * Every reader and writer goes through this call, so all switches live in the app's default
     * preference file; unlike the key getters, this method does no null check on context itself.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns false both when the general switch is off and when it was never written, because the
     * lookup default is false.
     */
    public static boolean isGeneralEnabled(Context context) {
        boolean enabled;
        String alertKey = getGeneralKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        enabled = sharedPreferences.getBoolean(alertKey, false);
        return enabled;
    }

    public static boolean isGeneralVideoEnabled(Context context) {
        boolean enabled;
        String alertKey = getGeneralVideoKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        enabled = sharedPreferences.getBoolean(alertKey, false);
        return enabled;
    }

    public static boolean isFavoritesEnabled(Context context) {
        boolean enabled;

        String alertKey = getFavoritesKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        enabled = sharedPreferences.getBoolean(alertKey, false);
        return enabled;
    }

    /**
     * Tells an unset favorites switch apart from one stored as false, which isFavoritesEnabled
     * cannot do since it reports false for both.
     */
    public static boolean isFavoritesEnabledSet(Context context) {
        String alertKey = getFavoritesKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return  sharedPreferences.contains(alertKey);
    }

    public static boolean isNewsLetterEnabled(Context context) {
        boolean enabled = false;
        String key = getNewsletterKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        enabled = sharedPreferences.getBoolean(key, false);
        return enabled;
    }

    public static boolean isOrderPlayEnabled(Context context) {
        boolean enabled;
        String key = getOrderPlayKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        enabled = sharedPreferences.getBoolean(key, false);
        return enabled;
    }

    /**
     * Defaults to true, so a user who never touched the fantasy switch counts as opted in; the
     * initial true is overwritten by the lookup result.
     */
    public static boolean isFantasyPushNotificationEnabled(Context context) {
        boolean enabled = true;

        String alertKey = getFantasyNotificationsKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        enabled = sharedPreferences.getBoolean(alertKey, true);

        return enabled;
    }
    public static boolean isPlayerAlertDialogDisplayed(Context context) {
        boolean enabled = false;

        String alertKey = getPlayerAlertDialogKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        enabled = sharedPreferences.getBoolean(alertKey, false);

        return enabled;
    }

    /**
     * Also reads as true when unset, like the fantasy and great shots switches.
     */
    public static boolean isMyGroupLeadersOnCourseEnabled(Context context) {
        boolean enabled = true;

        String alertKey = getCourseLeadersKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        enabled = sharedPreferences.getBoolean(alertKey, true);

        return enabled;
    }

    public static boolean isMyGroupGreatShotsEnabled(Context context) {
        boolean enabled = true;

        String alertKey = getGreatShotsKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        enabled = sharedPreferences.getBoolean(alertKey, true);

        return enabled;
    }

    /**
     * Reads as false when unset, unlike the course leaders and great shots switches.
     */
    public static boolean isMyGroupFantasyEnabled(Context context) {
        boolean enabled = false;

        String alertKey = getFantasyMyGroupKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        enabled = sharedPreferences.getBoolean(alertKey, false);
        return enabled;
    }

    /**
     * apply() updates the in-memory preferences at once, so a following isGeneralEnabled sees the
     * new value while the disk write finishes in the background. The log line calls
     * context.getClass(), so a null context throws here before anything is stored.
     */
    public static void setGeneralEnabled(Context context, boolean enabled, boolean firstTime) {

        Utils.log(TAG, "[setGeneralEnabled] enable=" + enabled + " context=" + context.getClass().getSimpleName());

        String alertKey = getGeneralKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putBoolean(alertKey, enabled).apply();
    }

    public static void setOrderPlayEnabled(Context context, boolean enabled, boolean firstTime) {

        Utils.log(TAG, "[setOrderPlayEnabled] enable=" + enabled + " context=" + context.getClass().getSimpleName());

        String alertKey = getOrderPlayKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putBoolean(alertKey, enabled).apply();
    }

    /**
     * Same apply() behaviour as setGeneralEnabled, without the log line.
     */
    public static void setGeneralVideoEnabled(Context context, boolean enabled) {
        String alertKey = getGeneralVideoKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putBoolean(alertKey, enabled).apply();
    }

    public static void setFavoritesEnabled(Context context, boolean enabled, boolean firstTime) {
        String alertKey = getFavoritesKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putBoolean(alertKey, enabled).apply();
    }

    public static void setNewsletterEnabled(Context context, boolean enabled) {
        String key = getNewsletterKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putBoolean(key, enabled).apply();
    }

    /**
     * Storing false here overrides the true default that isFantasyPushNotificationEnabled falls
     * back to.
     */
    public static void setFantasyNotificationsEnabled(Context context, boolean enabled, boolean firstTime) {

        String alertKey = getFantasyNotificationsKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putBoolean(alertKey, enabled).apply();
    }
    public static void setCourseLeadersEnabled(Context context, boolean enabled) {

        String alertKey = getCourseLeadersKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putBoolean(alertKey, enabled).apply();
    }

    public static void setGreatShotsEnabled(Context context, boolean enabled) {

        String alertKey = getGreatShotsKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putBoolean(alertKey, enabled).apply();
    }

    public static void setFantasyMyGroupEnabled(Context context, boolean enabled) {

        String alertKey = getFantasyMyGroupKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putBoolean(alertKey, enabled).apply();
    }

    /**
     * Passing false makes isPlayerAlertDialogDisplayed report the dialog as not shown again.
     */
    public static void setPlayerAlertDialogDisplayed(Context context, boolean enabled) {
        String alertKey = getPlayerAlertDialogKey(context);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putBoolean(alertKey, enabled).apply();
    }

    /**
     * Reads the general, favorites, video and fantasy switches and only logs their values; it
     * writes no preferences and returns nothing.
     */
    public static void setNotificationsCustomPreferences(Context context) {
        Utils.log(TAG, "[setNotificationsCustomPreferences]");
        boolean generalAlertsEnabled = isGeneralEnabled(context);
        boolean playerAlertsEnabled = isFavoritesEnabled(context);
        boolean videoAlertsEnabled = isGeneralVideoEnabled(context);
        boolean fantasyAlertsEnabled = isFantasyPushNotificationEnabled(context);

        Utils.log(TAG, "[setNotificationsCustomPreferences] generalAlertsEnabled=" + generalAlertsEnabled
                + " playerAlertsEnabled="+playerAlertsEnabled
                + " videoAlertsEnabled="+videoAlertsEnabled
                + " fantasyAlertsEnabled="+fantasyAlertsEnabled);
    }
}
