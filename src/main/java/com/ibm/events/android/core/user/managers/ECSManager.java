/*
 * Talks to the ECS user-preference endpoints through ECSHttpRequest and hands each parsed response
 * to the manager that owns that kind of data. Each endpoint URL is read from CoreSettings by key
 * at call time. The single shared instance keeps a bearer token, a retry counter and cached
 * do-not-disturb and last-accessed values. The sendRequest callback writes the cached values when
 * a response arrives, and the getters that fire sendRequest return whatever the field holds when
 * they return.
 */
package com.ibm.events.android.core.user.managers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ibm.events.android.core.http.request.ECSHttpRequest;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.user.preferences.categories.AllPreferencesResponse;
import com.ibm.events.android.core.user.preferences.categories.CustomDataPreference;
import com.ibm.events.android.core.user.preferences.categories.FavoritePlayersPreference;
import com.ibm.events.android.core.user.preferences.categories.VideoStatesPreference;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

public class ECSManager {

    private static final String TAG = ECSManager.class.getSimpleName();

    public static final String UPDATE_USER_INFO_BROADCASE = "broadcast_update_user";
    public static final String LOGOUT_BROADCAST = "broadcast_logout";

    /**
     * Fallback retry limit that getNumMaxRetries uses when the preferences_failure_retry setting
     * is not a valid integer.
     */
    private static final int NUM_PREF_REQUEST_RETRY = 3;

    /**
     * Tags passed to sendRequest so that its one shared callback knows which cached field to
     * update from the raw response body.
     */
    private static final int REQUEST_SET_SITE_ACCESSED_TIME = 1;
    private static final int REQUEST_GET_SITE_ACCESSED_TIME = 2;
    private static final int REQUEST_SET_DO_NOT_DISTURB_MODE = 3;
    private static final int REQUEST_GET_DO_NOT_DISTURB_MODE = 4;

    /**
     * Created lazily on the first getInstance call and kept from then on.
     */
    private static ECSManager instance;

    private String bearerToken;
    /**
     * Cached do-not-disturb state; setDoNotDisturbMode sets it at once, and sendRequest overwrites
     * it with the parsed GET or POST response.
     */
    private boolean isDNDModeOn = false;
    /**
     * Only stored here for callers to read and set; nothing in this class changes it except
     * setNumRetryCount.
     */
    private int numRetryCount = 0;
    /**
     * Cached last-accessed time, written only by sendRequest when the raw response parses as a
     * long; it stays 0 until then.
     */
    private long siteLastAccessedTime;

    public static ECSManager getInstance() {
        if (instance == null) {
            instance = new ECSManager();
        }

        return instance;
    }

    /**
     * Private so that getInstance is the only way to get the manager.
     */
    private ECSManager() {

    }

    // get ALL preferences from ECS
    public void getAllPreferences(final Context context) {
        final String url = CoreSettings.getInstance().getSetting("url_user_all_preferences");

        Utils.log(TAG, "[getAllPreferences] url=" + url);

        // One GET returns every category. Favorite players are forwarded only when present, while
        // customData and pushConfiguration are passed on as they are, even when null.
        ECSHttpRequest.doRequest(context, url, Request.Method.GET, AllPreferencesResponse.class, null, new IHttpResponseCallback<AllPreferencesResponse>() {

            @Override
            public void onResponse(AllPreferencesResponse response, String rawResponse) {
                Utils.log(TAG, "[getAllPreferences] rawResponse=" + rawResponse);

                if (response.favoritePlayers != null) {
                    FavoritePlayersManager.getInstance().handleFavoritesPreferenceResponse(context, response.favoritePlayers);
                }
                CustomDataManager.handleCustomDataPreferenceResponse(context, response.customData);
                PushConfigurationManager.getInstance().handlePushConfigurationPreferenceResponse(context, response.pushConfiguration);
            }

            @Override
            public void onExceptionCaught(Exception e) {
                // Failures here are only logged; this method does not retry.
                Utils.log(TAG, e);
            }

            @Override
            public void onError(VolleyError error) {
                Utils.log(TAG, error);
            }
        });
    }

    public String getBearerToken() {
        return bearerToken;
    }

    // get CUSTOM DATA from ECS
    public void getCustomData(final Context context) {
        final String url = CoreSettings.getInstance().getSetting("url_user_custom_data");

        Utils.log(TAG, "[getCustomData] url=" + url);

        // Same request pattern as getAllPreferences, but the whole response is the custom data
        // category.
        ECSHttpRequest.doRequest(context, url, Request.Method.GET, CustomDataPreference.class, null, new IHttpResponseCallback<CustomDataPreference>() {

            @Override
            public void onResponse(CustomDataPreference response, String rawResponse) {
                Utils.log(TAG, "[getCustomData] rawResponse=" + rawResponse);

                CustomDataManager.handleCustomDataPreferenceResponse(context, response);
            }

            @Override
            public void onExceptionCaught(Exception e) {
                Utils.log(TAG, e);
            }

            @Override
            public void onError(VolleyError error) {
                Utils.log(TAG, error);
            }
        });
    }

    // get FAVORITE PLAYERS from ECS
    public void getFavoritePlayers(final Context context) {
        final String url = CoreSettings.getInstance().getSetting("url_user_player_favorites");

        Utils.log(TAG, "[getFavoritePlayers] url=" + url);

        // The response is handed to FavoritePlayersManager, which merges it only when no local
        // favorite change is pending.
        ECSHttpRequest.doRequest(context, url, Request.Method.GET, FavoritePlayersPreference.class, null, new IHttpResponseCallback<FavoritePlayersPreference>() {

            @Override
            public void onResponse(FavoritePlayersPreference response, String rawResponse) {
                Utils.log(TAG, "[getFavoritePlayers] rawResponse=" + rawResponse);

                FavoritePlayersManager.getInstance().handleFavoritesPreferenceResponse(context, response);
            }

            @Override
            public void onExceptionCaught(Exception e) {
                Utils.log(TAG, e);
            }

            @Override
            public void onError(VolleyError error) {
                Utils.log(TAG, error);
            }
        });
    }

    /**
     * Reads the retry limit from the preferences_failure_retry setting. A value of "5" gives 5,
     * while a non-numeric value, or null (Integer.parseInt throws NumberFormatException for null),
     * falls back to 3.
     */
    public int getNumMaxRetries() {
        String retries = CoreSettings.getInstance().getSetting("preferences_failure_retry");
        int retryNum;
        try {
            retryNum = Integer.parseInt(retries);
        }catch (NumberFormatException e) {
            e.printStackTrace();
            retryNum = NUM_PREF_REQUEST_RETRY;
        }
        return retryNum;
    }

    public int getNumRetryCount() {
        return numRetryCount;
    }

    public long getSiteAccessedTime(Context context) {
        // Fires a GET tagged REQUEST_GET_SITE_ACCESSED_TIME, then returns the field as it is at
        // that moment; the callback updates the field whenever the response is handled.
        sendRequest(context,
                CoreSettings.getInstance().getSetting("url_user_preference_site_last_accessed"),
                Request.Method.GET,
                null,
                REQUEST_GET_SITE_ACCESSED_TIME);

        return siteLastAccessedTime;
    }

    // get USER PROFILE from ECS
    public void getUserProfile(final Context context) {
        // The setting is a pattern containing %s, and every %s is replaced by the login token. For
        // example, ".../%s" with token "abc" gives ".../abc". Nothing is requested when either the
        // pattern or the token is null.
        String urlPattern = CoreSettings.getInstance().getSetting("url_validate_token");
        String tokenString = LoginManager.getInstance().getLoginToken(context);

        if (urlPattern != null && tokenString != null) {
            final String profileUrl = urlPattern.replace("%s", tokenString);

            Utils.log(TAG, "[getUserProfile] profileUrl=" + profileUrl);

            UserProfileManager.getInstance().requestUserProfile(context, profileUrl);
        }
    }

    // get VIDEO STATES from ECS
    public void getVideoStates(final Context context) {
        final String url = CoreSettings.getInstance().getSetting("url_user_video_playback_states");

        Utils.log(TAG, "[getVideoStates] url=" + url);

        ECSHttpRequest.doRequest(context, url, Request.Method.GET, VideoStatesPreference.class, null, new IHttpResponseCallback<VideoStatesPreference>() {
            @Override
            public void onResponse(VideoStatesPreference response, String rawResponse) {
                Utils.log(TAG, "[getVideoStates] rawResponse=" + rawResponse);

                VideoStatesManager.handleVideoStatesPreferenceResponse(context, response);
            }

            @Override
            public void onExceptionCaught(Exception e) {
                Utils.log(TAG, e);
            }

            @Override
            public void onError(VolleyError error) {
                Utils.log(TAG, error);
            }
        });
    }

    /**
     * Like getSiteAccessedTime: sends the GET and returns the flag as currently cached, not the
     * value from this request's response.
     */
    public boolean isDoNotDisturbModeOn(Context context) {
        sendRequest(context,
                CoreSettings.getInstance().getSetting("url_user_preference_do_not_disturb"),
                Request.Method.GET,
                null,
                REQUEST_GET_DO_NOT_DISTURB_MODE);

        return isDNDModeOn;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    /**
     * The flag is set locally before the POST, so isDoNotDisturbModeOn reflects the choice
     * straight away. The body is "true" or "false", and the request carries the GET tag, so the
     * response body is parsed back into the flag.
     */
    public void setDoNotDisturbMode(Context context, boolean on) {
        isDNDModeOn = on;

        sendRequest(context,
                CoreSettings.getInstance().getSetting("url_user_preference_do_not_disturb"),
                Request.Method.POST,
                String.valueOf(on),
                REQUEST_GET_DO_NOT_DISTURB_MODE);
    }

    public void setNumRetryCount(int count) {
        numRetryCount = count;
    }

    /**
     * POST with no body; if the response body parses as a long, it replaces the cached time.
     */
    public void setSiteAccessedTime(Context context) {
        sendRequest(context,
                CoreSettings.getInstance().getSetting("url_user_preference_site_last_accessed"),
                Request.Method.POST,
                null,
                REQUEST_SET_SITE_ACCESSED_TIME);
    }

    /**
     * Sends a request that expects a plain String response; requestType decides which cached field
     * the raw body updates.
     */
    private void sendRequest(Context context, String url, int method, String body, final int requestType) {
        ECSHttpRequest.doRequest(context, url, method, String.class, body, new IHttpResponseCallback<String>() {
            @Override
            public void onResponse(String response, String rawResponse) {
                Utils.log(TAG, "[onResponse] rawResponse=" + rawResponse);

                // A body that is not a number makes Long.parseLong throw, and the catch logs it
                // and leaves the field unchanged. Boolean.parseBoolean never throws and yields
                // false for anything except a case-insensitive "true".
                try {
                    // A tag that matches no case changes nothing.
                    switch (requestType) {
                        case REQUEST_GET_DO_NOT_DISTURB_MODE:
                            isDNDModeOn = Boolean.parseBoolean(rawResponse);
                            break;

                        case REQUEST_GET_SITE_ACCESSED_TIME:
                            siteLastAccessedTime = Long.parseLong(rawResponse);
                            break;

                        case REQUEST_SET_DO_NOT_DISTURB_MODE:
                            isDNDModeOn = Boolean.parseBoolean(rawResponse);
                            break;

                        case REQUEST_SET_SITE_ACCESSED_TIME:
                            siteLastAccessedTime = Long.parseLong(rawResponse);
                            break;
                    }
                }
                catch (Exception e) {
                    Utils.log(TAG, e);
                }
            }

            @Override
            public void onExceptionCaught(Exception e) {
                // Transport and parsing failures are only logged; the cached fields keep their
                // previous values.
                Utils.log(TAG, "[sendRequest] onError=" + e.getMessage());
                Utils.log(TAG, e);
            }

            @Override
            public void onError(VolleyError error) {
                Utils.log(TAG, "[sendRequest] onError=" + error.getMessage());
                Utils.log(TAG, error);
            }
        });
    }

}
