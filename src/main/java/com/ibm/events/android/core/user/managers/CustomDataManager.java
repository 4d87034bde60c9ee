/*
 * Static helpers that sync per-user custom data records with the server and apply server records
 * locally. addCustomDataRecord posts a one-element JSON array to the configured custom-data URL.
 * The read helpers look up JSON records in the default SharedPreferences, keyed by the
 * pref_custom_data prefix plus the record ID. handleCustomDataPreferenceResponse sends each server
 * record, by ID, to an alert toggle, to the fantasy picks, or to the logged-in user's avatar hole.
 * The last-watched helpers round times to five minutes and send a time only when it moves forward.
 */
package com.ibm.events.android.core.user.managers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ibm.events.android.core.R;
import com.ibm.events.android.core.favorites.AlertsHelper;
import com.ibm.events.android.core.favorites.FavoritesHelper;
import com.ibm.events.android.core.http.request.ECSHttpRequest;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.user.login.ECSLoginResponse;
import com.ibm.events.android.core.user.preferences.categories.CustomDataPreference;
import com.ibm.events.android.core.user.preferences.records.CustomDataRecord;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manager for the ECS User Custom Data.
 */

public class CustomDataManager {

    private static final String TAG = CustomDataManager.class.getSimpleName();


    /**
     * Action of the local broadcast sent when a server record changes the user's avatar hole.
     */
    public static final String CUSTOM_DATA_PREFERENCE_UPDATED = "CUSTOM_DATA_PREFERENCE_UPDATED";

    /**
     * Record IDs matched in handleCustomDataPreferenceResponse; any other ID from the server is
     * ignored.
     */
    public static final String CUSTOM_DATA_PREFERENCE_FANTASY_ALERTS = "android.fantasyAlerts";
    public static final String CUSTOM_DATA_PREFERENCE_FANTASY_PICKS = "fantasyPicks";
    public static final String CUSTOM_DATA_PREFERENCE_AVATAR_HOLE = "holeAvatar";
    public static final String CUSTOM_DATA_PREFERENCE_VIDEO_ALERTS = "android.videoAlerts";
    public static final String CUSTOM_DATA_PREFERENCE_PLAYER_ALERTS = "android.playerAlerts";
    public static final String CUSTOM_DATA_PREFERENCE_GENERAL_ALERTS = "android.generalAlerts";
    public static final String CUSTOM_DATA_PREFERENCE_ORDER_PLAY_ALERTS = "android.orderPlayAlerts";

    /**
     * Goes through LocalBroadcastManager, so only receivers in this process get it.
     */
    private static void firePreferenceUpdatedIntent(final Context context) {
        Utils.log(TAG, "[firePreferenceUpdatedIntent]");
        Intent intent = new Intent();
        intent.setAction(CUSTOM_DATA_PREFERENCE_UPDATED);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static SharedPreferences getSharedPreferences(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Send a custom data record up to the server via ECS.
     */
    public static void addCustomDataRecord(final Context context,
                                           String customDataID,
                                           final String customDataValue,
                                           final boolean localOnly) {

        Utils.log(TAG, "[addCustomDataRecord] customDataID=" + customDataID + " customDataValue=" + customDataValue);

        // Strip a mistaken leading dot from the ID.
        if (customDataID.startsWith(".")) {
            // Only one dot is removed: ".x" becomes "x" and "..x" becomes ".x". A null ID throws
            // here.
            customDataID = customDataID.substring(1);
        }

        // Local-only records are not sent to the server.
        if (localOnly) {
            // A local-only call returns after logging; nothing in this method writes to
            // preferences.
            return;
        }


        try {
            JSONArray customData = new JSONArray();

            // The body is [{"recordId": id, "value": value}]; org.json's put drops the key when
            // the value is null.
            JSONObject dataRecord = new JSONObject();
            dataRecord.put("recordId", customDataID);
            dataRecord.put("value", customDataValue);
            customData.put(dataRecord);

            // Results are only logged; a failed POST is not retried.
            ECSHttpRequest.doRequest(context, CoreSettings.getInstance().getSetting("url_user_custom_data"),
                    Request.Method.POST, CustomDataPreference.class, customData.toString(), new IHttpResponseCallback<CustomDataPreference>() {
                @Override
                public void onError(VolleyError error) {
                    Utils.log(TAG, "[addCustomDataRecord] onError=" + error.getMessage());
                    Utils.log(TAG, error);
                }

                @Override
                public void onExceptionCaught(Exception exception) {
                    Utils.log(TAG, "[addCustomDataRecord] onExceptionCaught=" + exception.getMessage());
                    Utils.log(TAG, exception);
                }

                @Override
                public void onResponse(CustomDataPreference response, String rawResponse) {
                    Utils.log(TAG, "[onResponse] rawResponse=" + rawResponse);
                }
            });
        } catch (JSONException e) {
            Utils.log(TAG, e);
        }
    }

    /**
     * Removes every preference whose key starts with the custom data prefix, with one apply per
     * key. Each matching value is cast to String, so each entry under the prefix must hold a
     * string.
     */
    public static void removeLocalCustomDataRecords(final Context context) {
        ArrayList<String> customDataRecords = new ArrayList<>();
        final String keyPrefix = context.getString(R.string.pref_custom_data);
        SharedPreferences sharedPreferences = CustomDataManager.getSharedPreferences(context);
        Map<String, ?> map = sharedPreferences.getAll();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getKey().startsWith(keyPrefix)) {
                customDataRecords.add((String) entry.getValue());
                Utils.log(TAG, "[removeLocalCustomDataRecords]  key= " + entry.getKey());
                sharedPreferences.edit().remove(entry.getKey()).apply();
            }
        }
    }

    private static String getCustomDataKey(final Context context, final String customDataID) {
        // The resource string is followed directly by the ID with no separator, and all lookups in
        // this class build their keys this way.
        return context.getString(R.string.pref_custom_data) + customDataID;
    }

    public static String getCustomDataJSON(final Context context, final String customDataID) {
        final String customDataKey = getCustomDataKey(context, customDataID);
        // Null when no record is stored under that ID.
        return getSharedPreferences(context).getString(customDataKey, null);
    }

    public static String getCustomDataRecordValue(final Context context, final String customDataID) {
        final String json = getCustomDataJSON(context, customDataID);
        if (json == null) {
            return null;
        }
        // Malformed JSON throws here; only getLastWatchedTime catches that case.
        CustomDataRecord customDataRecord = new Gson().fromJson(json, CustomDataRecord.class);
        return customDataRecord.value;
    }

    /**
     * Handle the custom data preference/settings response.
     */
    public static void handleCustomDataPreferenceResponse(final Context context, final CustomDataPreference customDataPreference) {
        // A null list means nothing is changed locally.
        final ArrayList<CustomDataRecord> customDataRecords = customDataPreference.records;
        if (customDataRecords == null) {
            Utils.log(TAG, "[handleCustomDataPreferenceResponse] There are no custom data records on the server.");
            return;
        }

        for (CustomDataRecord customDataRecord : customDataRecords) {
            final String serverCustomDataID = customDataRecord.recordId;
            Utils.log(TAG, "[handleCustomDataPreferenceResponse] server customDataID=" + customDataRecord.recordId + " value=" + customDataRecord.value);
            // A switch on a null String throws NullPointerException, so a record with a null
            // recordId stops the loop here.
            switch (serverCustomDataID) {
                case CustomDataManager.CUSTOM_DATA_PREFERENCE_GENERAL_ALERTS:
                    if (serverCustomDataID != null && !TextUtils.isEmpty(serverCustomDataID)) {
                        // Only the exact, case-sensitive text "true" enables the alert; any other
                        // value disables it, and a null value throws.
                        AlertsHelper.setGeneralEnabled(context, customDataRecord.value.equals(String.valueOf("true")), true);
                    }
                    break;
                case CustomDataManager.CUSTOM_DATA_PREFERENCE_AVATAR_HOLE:
                    // Applies only while a user is logged in. With a stored value of 1 and a
                    // server value of "7", the hole becomes 7, is saved and broadcast. A server
                    // value of "1" changes nothing, and a non-numeric value is logged and skipped.
                    ECSLoginResponse loginResponse = LoginManager.getInstance().getLoggedInECSUser(context);
                    if (loginResponse != null) {
                        Utils.log(TAG, "loginResponse.avatarHole=" + loginResponse.avatarHole + " customeDataRecord.value=" + customDataRecord.value);
                        try {
                            if (loginResponse.avatarHole != Integer.parseInt(customDataRecord.value)) {
                                loginResponse.avatarHole = Integer.parseInt(customDataRecord.value);
                                LoginManager.getInstance().updateLoggedInUserData(loginResponse, context);
                                firePreferenceUpdatedIntent(context);
                            }
                        } catch (NumberFormatException e) {
                            Utils.log(TAG, e);
                            e.printStackTrace();
                        }
                    }
                    break;
                case CustomDataManager.CUSTOM_DATA_PREFERENCE_ORDER_PLAY_ALERTS:
                    if (serverCustomDataID != null && !TextUtils.isEmpty(serverCustomDataID)) {
                        AlertsHelper.setOrderPlayEnabled(context, customDataRecord.value.equals(String.valueOf("true")), true);
                    }
                    break;
                case CustomDataManager.CUSTOM_DATA_PREFERENCE_FANTASY_ALERTS:
                    if (serverCustomDataID != null && !TextUtils.isEmpty(serverCustomDataID)) {
                        AlertsHelper.setFantasyNotificationsEnabled(context, customDataRecord.value.equals(String.valueOf("true")), true);
                    }
                    break;
                case CustomDataManager.CUSTOM_DATA_PREFERENCE_FANTASY_PICKS:
                    // The raw value is passed on; FavoritesHelper does the parsing.
                    FavoritesHelper.getInstance().extractFantasyPlayersFromString(context, customDataRecord.value);
                    break;
                case CustomDataManager.CUSTOM_DATA_PREFERENCE_PLAYER_ALERTS:
                    if (serverCustomDataID != null && !TextUtils.isEmpty(serverCustomDataID)) {
                        AlertsHelper.setFavoritesEnabled(context, customDataRecord.value.equals(String.valueOf("true")), true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    public static void setLastWatchedVideoList(final Context context, final String videoList) {
        // -- Sending last watched list of videos to server
        addCustomDataRecord(context, context.getString(R.string.pref_custom_data_last_watched_videos), videoList, false);
    }

    /**
     * Returns "0" when no record is stored or its JSON cannot be parsed; otherwise it returns the
     * record's value as stored.
     */
    public static String getLastWatchedTime(final Context context) {
        final String customDataKey = getCustomDataKey(context, context.getString(R.string.pref_custom_data_last_watched_state));
        final String json = getSharedPreferences(context).getString(customDataKey, null);

        if (json != null) {
            try {
                CustomDataRecord customDataRecord = new Gson().fromJson(json, CustomDataRecord.class);
                return customDataRecord.value;
            } catch (Exception e) {
                // unparseable record
                return "0";
            }
        }
        return "0";
    }

    @SuppressLint("ApplySharedPref")
    public static void setLastWatchedTime(final Context context) {
        final String savedTime = getLastWatchedTime(context);
        final long currentTime = System.currentTimeMillis();
        final long ONE_MINUTE = 60 * 1000;
        final long ROUND_TO_MINUTES = 5 * ONE_MINUTE;
        final long ROUNDING_UNIT = ROUND_TO_MINUTES / 2;
        // Rounds to the nearest five minutes by adding half of 300000 before integer division. For
        // example, 450000 becomes 600000/300000 = 2, giving 600000, while 449999 becomes
        // 599999/300000 = 1, giving 300000.
        final long roundedSaveTime = ((currentTime + ROUNDING_UNIT) / ROUND_TO_MINUTES) * ROUND_TO_MINUTES;
        // -- Sending last watched time, rounded to five minutes, to server
        if (Long.parseLong(savedTime) < roundedSaveTime) {
            addCustomDataRecord(context, context.getString(R.string.pref_custom_data_last_watched_state), Long.toString(roundedSaveTime), false);
        }
    }


    /**
     * Resets a negative last watched time to 0.
     */

    @SuppressLint("ApplySharedPref")
    public static void setDefaultLastWatchedTime(final Context context) {
        // A negative stored value such as "-5" sends "0" to the server; a non-numeric one is
        // logged and left as it is.
        try {
            final String savedTime = getLastWatchedTime(context);

            if (savedTime != null) {
                long lastWatchTime = Long.parseLong(savedTime);
                if (lastWatchTime < 0) {
                    addCustomDataRecord(context, context.getString(R.string.pref_custom_data_last_watched_state), Long.toString(0), false);
                }
            }
        } catch (NumberFormatException nfe) {
            Utils.log(TAG, nfe);
        }
    }

}
