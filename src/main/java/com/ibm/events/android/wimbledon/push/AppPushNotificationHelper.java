/*
 * Keeps the push SDK's user attributes in step with app facts and with the alert switches stored
 * in default shared preferences. One lazily created instance is shared. setDataStoreManager must
 * run before the preference-based methods, because it stores the data store and context they read
 * and registers the instance as a preference listener. Each alert switch change is sent to the SDK
 * as an attribute, either "Yes"/"No" or a comma-joined list, and is mirrored into the data store.
 * On registration, onMCERegistration may first clear a remotely configured set of attributes, then
 * onAppLoad sends app attributes and favorite players, registers the deeplink action and requests
 * registration details.
 */
package com.ibm.events.android.wimbledon.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationActionRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.push.core.MCEUtil;
import com.ibm.events.android.wimbledon.push.core.PushNotificationHelper;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppPushNotificationHelper extends PushNotificationHelper implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String TAG = AppPushNotificationHelper.class.getSimpleName();

    /**
     * The ATT_ constants are attribute names or values sent to the SDK; boolean alerts send
     * ATT_VALUE_YES or ATT_VALUE_NO.
     */
    public static final String ATT_LANGUAGE_EN = "en";

    public static final String ATT_YEAR = "2024";

    public static final String ATT_VALUE_YES = "Yes";
    public static final String ATT_VALUE_NO = "No";

    // Default Attributes --
    public static final String ATT_PROFILE_FIRST_NAME = "FirstName";
    public static final String ATT_EMAIL = "Email";
    public static final String ATT_PROFILE_BIRTH_DATE = "BirthDate";
    public static final String ATT_PROFILE_COUNTRY = "Country";
    public static final String ATT_PROFILE_ZIP_CODE = "ZipCode";
    public static final String ATT_GIGYA_UID = "GigyaUID";

    // App Specific Attributes
    public static final String ATT_EVENT = "Event";
    public static final String ATT_APPVersion = "AppVersion";
    public static final String ATT_APPBuild = "AppBuild";
    public static final String ATT_BuildEnvironment = "BuildEnvironment";
    public static final String ATT_LOCALE_LANGUAGE = "AppLanguage";
    public static final String ATT_EVENT_YEAR = "EventYear";
    public static final String ATT_OSVersion = "OSVersion";
    public static final String ATT_ROLE_ID = "roleId";
    public static final String ATT_ROLE_SEGMENT_ID = "roleSegmentId";
    public static final String ATT_TICKET_DATES = "2024TicketedDates";
    public static final String ATT_DATE_VISITING = "2021DateVisiting";
    public static final String ATT_GEOBLOCKED = "GeoBlocked";
    public static final String ATT_ALERT_MATCHES = "Alert_Matches";
    public static final String ATT_ALERT_NEWS = "Alert_News";
    public static final String ATT_ALERT_SHOP = "Alert_Shop";
    public static final String ATT_ALERT_PARTNER = "Alert_Partner";
    public static final String ATT_ALERT_TICKETS = "Alert_Tickets";
    public static final String ATT_ALERT_LOCATION = "Alert_Location";
    public static final String ATT_ALERT_FAVORITE_PLAYERS = "FavoritePlayers";

    /**
     * These tokens are joined with commas to form the single Alert_Matches attribute value.
     */
    public static final String ATT_ALERT_START_MATCH = "startmatch";
    public static final String ATT_ALERT_END_SET = "endset";
    public static final String ATT_ALERT_END_MATCH = "endmatch";

    public static final String ATT_GEOBLOCKED_VALUE_TRUE = "Yes";
    public static final String ATT_GEOBLOCKED_VALUE_FALSE = "No";
    public static final String ATT_EVENT_WIMBLEDON = "Wimbledon";
    public static final String ATT_PLAYERID = "PlayerId";
    public static final String ATT_CREATE_MY_STORY = "CreateMyStory";

    /**
     * Both fields stay null until setDataStoreManager runs; most instance methods dereference one
     * of them.
     */
    private WimDataStoreManager dataStoreManager;
    private Context appContext;
    /**
     * Created on the first getInstance call and then kept as a static field for the life of the
     * process.
     */
    private static AppPushNotificationHelper instance;

    private AppPushNotificationHelper() {}

    /**
     * Joins the list without spaces, so ["a","b","c"] becomes "a,b,c". A null or empty list gives
     * "".
     */
    private static String getCommaSeparatedListString(final List<String> fav) {
        if (fav == null || fav.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fav.size(); i++) {
            sb.append(fav.get(i));

            if (i < fav.size() - 1) {
                sb.append(',');
            }
        }
        return sb.toString();
    }

    public static AppPushNotificationHelper getInstance() {
        if (instance == null) {
            instance = new AppPushNotificationHelper();
        }
        return instance;
    }

    private void setAlertsEnabled(final String attrKey, final boolean enable) {
        // Maps a boolean onto the SDK's "Yes"/"No" convention for a single attribute.
        MCEUtil.updateSingleAttribute(attrKey, enable ? ATT_VALUE_YES : ATT_VALUE_NO);
    }

    /**
     * If the SDK is not initialised, it logs the fact and sends nothing; otherwise every app
     * attribute goes in one batch call.
     */
    private void setAppAttributes(final Context context) {
        if (!isInitialised(context)) {
            Utils.log(TAG, "MCEUtil [setAppAttributes] notInitialized!");
            return;
        }

        HashMap<String, String> appAttributes = new HashMap<>();

        appAttributes.put(ATT_OSVersion, Build.VERSION.RELEASE);
        appAttributes.put(ATT_APPVersion, "8.8.7.1187");
        appAttributes.put(ATT_APPBuild, "8.8.7.1187");
        // The build environment is sent upper-cased, as "PROD".
        appAttributes.put(ATT_BuildEnvironment, "prod".toUpperCase());
        appAttributes.put(ATT_EVENT, ATT_EVENT_WIMBLEDON);
        appAttributes.put(ATT_EVENT_YEAR, ATT_YEAR);

        // The geoblock state is read when this runs, so it is only as fresh as the last app load
        // or registration.
        boolean isGeoblocked = LiveChannelsRepository.isGeoblocked();
        appAttributes.put(ATT_GEOBLOCKED, isGeoblocked ? ATT_GEOBLOCKED_VALUE_TRUE : ATT_GEOBLOCKED_VALUE_FALSE);
        appAttributes.put(ATT_LOCALE_LANGUAGE, ATT_LANGUAGE_EN);

        setIMCAppAttributes(appAttributes);
    }

    public static void setAttTicketDates(final String value) {
        // Unlike the location and favorite-player setters, this sends without checking
        // initialisation.
        updateTag(ATT_TICKET_DATES, value);
    }

    public static void setAttributeCreateMyStory(final Context context, final boolean created) {
        updateTag(ATT_CREATE_MY_STORY, created ? ATT_VALUE_YES : ATT_VALUE_NO);
    }

    /**
     * The day the user plans to visit, as yyyy-MM-dd; a null date removes the attribute.
     */
    public void setDateVisitingTag(final Context context, @Nullable final Date date) {
        if (date == null) {
            PushNotificationHelper.removeAttribute(ATT_DATE_VISITING);
        } else {
            // Locale.US keeps the digits ASCII whatever the device locale is, so the SDK always
            // receives the same yyyy-MM-dd shape.
            updateTag(ATT_DATE_VISITING, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));
        }
    }

    /**
     * Disabling sends an empty string rather than removing the attribute, and both branches record
     * the flag in the data store.
     */
    private void setFavPlayerNotifications(final boolean enable, final String csv) {
        if (enable) {
            Utils.log(TAG, "favplayers [setFavPlayerNotifications] list = " + csv);
            MCEUtil.updateSingleAttribute(ATT_ALERT_FAVORITE_PLAYERS, csv);
        } else {
            MCEUtil.updateSingleAttribute(ATT_ALERT_FAVORITE_PLAYERS, "");
        }
        dataStoreManager.setAlertsFavoritesEnabled(enable);
    }

    private void updateAlertMatches(final boolean startMatch, final boolean endSet, final boolean endMatch) {
        String NULL_VALUE = "";

        // Tokens are added in a fixed order: with startMatch and endMatch on and endSet off, the
        // value is "startmatch,endmatch". With all three off, an empty string is sent.
        List<String> alerts = new ArrayList<>();
        if (startMatch) {
            alerts.add(ATT_ALERT_START_MATCH);
        }
        dataStoreManager.setAlertsStartMatchEnabled(startMatch);
        if (endSet) {
            alerts.add(ATT_ALERT_END_SET);
        }
        dataStoreManager.setAlertsEndSetEnabled(endSet);
        if (endMatch) {
            alerts.add(ATT_ALERT_END_MATCH);
        }
        dataStoreManager.setAlertsEndMatchEnabled(endMatch);

        String value = String.join(",", alerts);
        if (value.isEmpty()) {
            updateTag(ATT_ALERT_MATCHES, NULL_VALUE);
        } else {
            updateTag(ATT_ALERT_MATCHES, value);
        }
    }

    public boolean alertsAllEnabled() {
        // Returns false, rather than throwing, when no data store has been set yet.
        return dataStoreManager != null && dataStoreManager.getAlertsAllEnabled();
    }

    public boolean alertsAllSet() {
        // Tests only whether the key exists, so it tells a switch that was never touched apart
        // from one set to false.
        return getSharedPreferences(appContext).contains(dataStoreManager.keyAlertsAll);
    }

    public void clearAppAttributes() {
        Utils.log(TAG, "MCEUtil [clearAppAttributes]");
        try {
            // The setting holds a JSON object of attribute names. A parse failure is logged, and
            // nothing is cleared.
            String resourceString = CoreSettings.getInstance().getSetting("acousticFieldsRemove");
            Map<String, String> fields = (new Gson()).fromJson(resourceString, new TypeToken<Map<String, String>>(){}.getType());
            clearAttributes(fields);
        } catch (JsonParseException e) {
            Utils.log(TAG, "MCEUtil [clearAppAttributes] " + e.getLocalizedMessage());
        }
    }

    public boolean favoritePlayersSet() {
        return getSharedPreferences(appContext).contains(dataStoreManager.keyAlertsFavorites);
    }

    public SharedPreferences getSharedPreferences(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isFavPlayerEnabled() {
        return dataStoreManager.getAlertsFavoritesEnabled();
    }

    /**
     * Order: app attributes first, then the favorite-player list, then the deeplink handler
     * registered under the "deeplink" action type, then a request for registration details.
     */
    public void onAppLoad(final Context context) {
        Utils.log(TAG, "MCEUtil [onAppLoad]");
        setAppAttributes(context);
        updateFavoritePlayerAlerts(isFavPlayerEnabled());
        MceNotificationActionRegistry.registerNotificationAction(context, "deeplink", new AppDeeplinkNotificationAction());
        MCEUtil.getRegistrationDetails(context);
    }

    public void onMCERegistration(final Context context) {
        Utils.log(TAG, "MCEUtil [onRegistration]");

        if (!isInitialised(context)) {
            return;
        }

        SharedPreferences preferences = getSharedPreferences(context);
        // The flag defaults to true, so the first registration clears the listed attributes. The
        // flag is then stored as false, so later registrations skip the clearing and go straight
        // to onAppLoad.
        if (preferences.getBoolean("should_clear_acoustic_attributes", true)) {
            clearAppAttributes();
            preferences.edit().putBoolean("should_clear_acoustic_attributes", false).apply();
        }
        onAppLoad(context);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, @Nullable String key) {
        boolean enable;
        Utils.log(TAG, "[onSharedPreferenceChanged] " + key);
        // Only keys known to the data store are handled; others, and null or empty keys, are
        // ignored. Each switch is read with false as its default.
        if (!TextUtils.isEmpty(key)) {
            if (key.equals(dataStoreManager.keyAlertsNews)) {
                enable = sharedPreferences.getBoolean(key, false);
                setAlertsEnabled(ATT_ALERT_NEWS, enable);
                dataStoreManager.setAlertsNewsEnabled(enable);

            } else if (key.equals(dataStoreManager.keyAlertsPartner)) {
                enable = sharedPreferences.getBoolean(key, false);
                setAlertsEnabled(ATT_ALERT_PARTNER, enable);
                dataStoreManager.setAlertsPartnerEnabled(enable);

            } else if (key.equals(dataStoreManager.keyAlertsTickets)) {
                enable = sharedPreferences.getBoolean(key, false);
                setAlertsEnabled(ATT_ALERT_TICKETS, enable);
                dataStoreManager.setAlertsTicketsEnabled(enable);

            } else if (key.equals(dataStoreManager.keyAlertsShop)) {
                enable = sharedPreferences.getBoolean(key, false);
                setAlertsEnabled(ATT_ALERT_SHOP, enable);
                dataStoreManager.setAlertsShopEnabled(enable);

            } else if (key.equals(dataStoreManager.keyAlertsStartMatch) ||
                        key.equals(dataStoreManager.keyAlertsEndSet)  ||
                        key.equals(dataStoreManager.keyAlertsEndMatch)) {

                // A change to any of the three match keys re-reads all three, because one
                // Alert_Matches attribute carries them together.
                boolean startMatch = sharedPreferences.getBoolean(dataStoreManager.keyAlertsStartMatch, false);
                boolean endSet = sharedPreferences.getBoolean(dataStoreManager.keyAlertsEndSet, false);
                boolean endMatch = sharedPreferences.getBoolean(dataStoreManager.keyAlertsEndMatch, false);
                updateAlertMatches(startMatch, endSet, endMatch);

                dataStoreManager.setAlertsStartMatchEnabled(startMatch);
                dataStoreManager.setAlertsEndSetEnabled(endSet);
                dataStoreManager.setAlertsEndMatchEnabled(endMatch);

            }
        }
    }

    public void setAlertsAllEnabled(boolean enable) {
        Utils.log(TAG, "MCEUtil [setAlertsAllEnabled] enable: " + enable);
        // Writes the same boolean under every alert key in one apply. Each changed key can then
        // reach onSharedPreferenceChanged, which sends the matching attribute.
        SharedPreferences.Editor editor = getSharedPreferences(appContext).edit();
        for (String key : dataStoreManager.getAllPreferencesKeys()) {
            editor.putBoolean(key, enable);
        }
        editor.apply();
    }

    /**
     * Sends whether alerts based on the user's location at the grounds are on. Skipped until the
     * SDK is initialised.
     */
    public void setLocationNotifications(final Context context, final boolean enable) {
        // While the SDK is not initialised, the location alert state is not sent at all.
        if (!isInitialised(context)) {
            return;
        }
        setAlertsEnabled(ATT_ALERT_LOCATION, enable);
    }

    public void setDataStoreManager(final WimDataStoreManager manager, final Context context) {
        dataStoreManager = manager;
        appContext = context;
        // Registers this instance as a listener on the default preferences, which starts the
        // attribute syncing in onSharedPreferenceChanged.
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(this);
    }

    public void updateFavoritePlayerAlerts(final boolean enable) {
        // Uses the stored application context, so setDataStoreManager must already have run.
        if (!isInitialised(appContext)) {
            return;
        }
        // The player list comes from the favorites manager's cache. When enable is false, the list
        // is still built, but only an empty attribute is sent.
        List<String> favorites = FavoritesManager.instance.getFavoritePlayersCache();
        String csv = getCommaSeparatedListString(favorites);
        Utils.log(TAG, "MCEUtil [updateFavoritePlayerAlerts] favorites: " + favorites + " csv: " + csv);
        setFavPlayerNotifications(enable, csv);

    }

}
