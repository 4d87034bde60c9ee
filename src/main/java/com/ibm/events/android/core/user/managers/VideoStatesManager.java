/*
 * Keeps per-video playback progress in the app's default shared preferences as JSON records and
 * mirrors changes to a remote service through ECSHttpRequest. Each record is stored under a key
 * made of the pref_video_state resource string followed by the video id, and every lookup, scan
 * and removal relies on that prefix. Completed plays are POSTed, removals are sent as DELETE
 * requests, and a server response is applied by handleVideoStatesPreferenceResponse, which wipes
 * local records and re-adds the server's ones through addVideoState. Watch progress and the
 * watched flag are derived from stored or adapter-supplied millisecond and duration strings, with
 * a configurable threshold. Almost everything is static; the singleton instance only carries a
 * picture-in-picture flag and the batch server delete.
 */
package com.ibm.events.android.core.user.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ibm.events.android.core.R;
import com.ibm.events.android.core.feed.json.ReelVideoItem;
import com.ibm.events.android.core.feed.json.SpotlightVideoItem;
import com.ibm.events.android.core.http.request.ECSHttpRequest;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.user.preferences.categories.VideoStatesPreference;
import com.ibm.events.android.core.user.preferences.records.VideoStatesRecord;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoStatesManager {

    private static final String TAG = VideoStatesManager.class.getSimpleName();

    private static VideoStatesManager myInstance = null;

    /**
     * Fallback threshold, in percent, used by getWatchedVideoPercentageValue when the
     * video_watched_percentage setting is not a parsable integer.
     */
    private static final int DEFAULT_VIDEO_WATCHED_PERCENTAGE = 10;

    /**
     * Instance state on the singleton, read and written only through isPiPModeOn and setPiPModeOn;
     * the static methods never touch it.
     */
    private boolean isPiPModeOn = false;

    /**
     * Private constructor.
     */
    private VideoStatesManager() {


    }

    /**
     * Adds video playback state record to the local storage, and to the server.
     *
     * @param context
     * @param videoId
     * @param milliSecondsPlayed
     * @param isWatched
     * @param fromServer
     * @param isPlayComplete
     */
    public static void addVideoState(final Context context,
                                     final String videoId,
                                     final String milliSecondsPlayed,
                                     final String videoDuration,
                                     boolean isWatched,
                                     boolean fromServer,
                                     boolean isPlayComplete) {

        // The watched flag is sticky: once the stored record says watched, a later call with
        // isWatched false still writes true. This check runs before the write below, so it sees
        // the previous record for this id.
        if (isVideoWatched(context, videoId))
            isWatched=true;

        // The key is the pref_video_state string plus the id, so writing the same id again
        // replaces the earlier record rather than adding a second one.
        String videoKey = getVideoKey(context, videoId);
        // The milliSecondsPlayed string is stored as-is in the record's secondsPlayed field; the
        // same string is later read back by getMilliSecondsPlayed and getWatchProgress.
        VideoStatesRecord videoStateRecord = new VideoStatesRecord(videoId, milliSecondsPlayed, videoDuration, isWatched);

        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // apply() writes asynchronously, but the in-memory preferences are updated at once, so
        // reads in the same process see the new record immediately.
        sharedPreferences.edit().putString(videoKey, new Gson().toJson(videoStateRecord)).apply();


        Utils.log(TAG, "[addVideoState] marking videoId=" + videoId + " as 'watched'?: " + isWatched);

        // Only a finished play that originated on the device is uploaded.
        // handleVideoStatesPreferenceResponse passes fromServer true, so records received from the
        // server are stored without being posted back.
        if (isPlayComplete && !fromServer) {
            try {
                // The request body is a one-element JSON array holding only recordId and
                // secondsPlayed; duration and the watched flag are not sent.
                JSONArray jsonarray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("recordId", videoId);
                jsonObject.put("secondsPlayed", milliSecondsPlayed);
                jsonarray.put(jsonObject);

                String jsonBodyString = jsonarray.toString();

                IHttpResponseCallback<VideoStatesPreference> ihttpresponsecallback = new IHttpResponseCallback<VideoStatesPreference>() {


                    @Override
                    public void onError(VolleyError error) {
                        Utils.log(TAG, "[addVideoState] onError=" + error.getMessage());
                        Utils.log(TAG, error);
                    }

                    @Override
                    public void onExceptionCaught(Exception ex) {
                        Utils.log(TAG, "[addVideoState] onExceptionCaught=" + ex.getMessage());
                        Utils.log(TAG, ex);
                    }

                    @Override
                    public void onResponse(VideoStatesPreference videoStatesPreference, String rawResultJsonFromResponse) {
                        // The response is only logged; the returned records are not written to
                        // local storage here.
                        ArrayList<VideoStatesRecord> authorizedRecords = videoStatesPreference.records;
                        if (authorizedRecords != null) {
                            for (VideoStatesRecord authorizedPreferenceRecord : authorizedRecords) {
                                Utils.log(TAG, "[addVideoState] recordId=" + authorizedPreferenceRecord.recordId + " secondsPlayed=" + authorizedPreferenceRecord.secondsPlayed);
                            }
                        }
                    }
                };

                // The local write above has already happened, so a failed request leaves the local
                // record in place and only logs through the callbacks.
                ECSHttpRequest.doRequest(context, CoreSettings.getInstance().getSetting("url_user_video_playback_states"), Request.Method.POST, VideoStatesPreference.class, jsonBodyString, ihttpresponsecallback);

            } catch (JSONException e) {
                Utils.log(TAG, e);
            }

        }
    }

    /**
     * Returns true as soon as any preference key begins with the video-state prefix, without
     * reading or parsing the stored value.
     */
    public static boolean areVideoStateRecordsAvailable(Context context) {

        String videoStatesPrefId = context.getString(R.string.pref_video_state);

        final Set<String> prefsKeysSet = getSharedPreferences(context).getAll().keySet();
        for (String keyName : prefsKeysSet) {
            if (keyName != null && keyName.startsWith(videoStatesPrefId)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Local records are removed before the request is sent and regardless of its outcome, so a
     * server failure still leaves the device cleared. The server clear is a GET to its own
     * configured URL and its callbacks only log.
     */
    public static void clearAllVideoStates(Context context) {

        // first remove locally
        removeLocalVideoStates(context);

        String url = CoreSettings.getInstance().getSetting("url_user_video_playback_states_clear");
        ECSHttpRequest.doRequest(context, url, Request.Method.GET, VideoStatesPreference.class, null, new IHttpResponseCallback<VideoStatesPreference>() {
            @Override
            public void onError(VolleyError error) {
                Utils.log(TAG, error);

            }

            @Override
            public void onExceptionCaught(Exception ex) {
                Utils.log(TAG, ex);

            }

            @Override
            public void onResponse(VideoStatesPreference videoStatesPreference, String rawResultJsonFromResponse) {
                Utils.log(TAG, "[onResponse] " + rawResultJsonFromResponse);
            }
        });
    }


    /**
     * Lazily creates the instance on the first call and returns that same object afterwards.
     */
    public static VideoStatesManager getInstance() {
        if (myInstance == null) {
            myInstance = new VideoStatesManager();
        }

        return myInstance;
    }

    /**
     * Falls back to "0" when there is no record or its stored value is null or empty, so callers
     * always get a non-null string.
     */
    public static String getMilliSecondsPlayed(Context context, String videoId) {
        String result = "0";
        VideoStatesRecord videoStateRecord = getVideoStateRecord(context, videoId);
        if (videoStateRecord != null) {
            if (videoStateRecord.secondsPlayed != null && !videoStateRecord.secondsPlayed.isEmpty()) {
                result = videoStateRecord.secondsPlayed;
            }
        }
        return result;
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * For example, with a prefix string P and id "abc" the key is "Pabc".
     */
    private static String getVideoKey(Context context, String videoId) {
        return context.getString(R.string.pref_video_state) + videoId;
    }

    /**
     * Gets the VideoStatesRecord for the given videoId.
     *
     * @param context
     * @param videoId
     * @return
     */
    public static VideoStatesRecord getVideoStateRecord(Context context, String videoId) {

        VideoStatesRecord videoStatesRecord = null;

        // A null or empty id returns null without reading the preferences at all.
        if (videoId != null && !videoId.isEmpty()) {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            String videoKey = getVideoKey(context, videoId);
            String stateRecordJson = sharedPreferences.getString(videoKey, null);
            if (stateRecordJson != null) {
                // Gson maps the stored JSON back onto VideoStatesRecord fields by name, matching
                // the form written by addVideoState.
                videoStatesRecord = new Gson().fromJson(stateRecordJson, VideoStatesRecord.class);
            }
        }

        return videoStatesRecord;
    }

    /**
     * Returns a list of all the video state records stored on the device.
     *
     * @param context
     * @return
     */

    public static ArrayList<String> getVideoStatesRecords(Context context) {
        // Returns the raw JSON strings, not parsed records; callers such as
        // handleVideoStatesPreferenceResponse parse them with Gson.
        ArrayList<String> videoStatesRecords = new ArrayList<>();

        String videoStatesPrefId = context.getString(R.string.pref_video_state);

        final Set<? extends Map.Entry<String, ?>> prefsMapSet = getSharedPreferences(context).getAll().entrySet();
        for (Map.Entry<String, ?> entry : prefsMapSet) {
            if (entry.getKey() != null && entry.getKey().startsWith(videoStatesPrefId)) {
                // The cast requires every value under the prefix to be a String; a value of
                // another type would throw ClassCastException.
                videoStatesRecords.add((String) entry.getValue());
            }
        }

        return videoStatesRecords;
    }

    /**
     * Returns percentage of progress (how much video watched).
     * <p>
     * Make sure videoId is a valid id, context isn't null, and videoStateRecord contains
     * valid video duration and seconds played.
     * Return null if computation cannot happen.
     *
     * @param context
     * @param videoId
     * @return integer percentage between 0 and 100 (0% and 100%). Returns null
     * if cannot compute the value.
     */
    public static Integer getWatchProgress(Context context, String videoId) {

        // Missing context or id short-circuits to null before any preference read.
        if (context == null || TextUtils.isEmpty(videoId)) {
            return null;
        }

        VideoStatesRecord videoStateRecord = getVideoStateRecord(context, videoId);

        // Both numbers are stored as strings, so an absent or empty value in either one means no
        // percentage can be computed.
        if (videoStateRecord == null
                || TextUtils.isEmpty(videoStateRecord.secondsPlayed)
                || TextUtils.isEmpty(videoStateRecord.videoDuration)) {
            return null;
        }

        try {
            float videoDuration = Float.parseFloat(videoStateRecord.videoDuration);
            float secondsPlayed = Float.parseFloat(videoStateRecord.secondsPlayed);
            // The result is clamped to 0-100. For example, "30" played of "120" gives round(25.0)
            // = 25, and "90" of "60" gives 100. A duration of "0" or less cannot be computed.
            if (videoDuration <= 0) {
                return null;
            }
            int watchProgress = Math.round(secondsPlayed / videoDuration * 100);
            return Math.max(0, Math.min(100, watchProgress));

        } catch (NumberFormatException ex) {
            // An unparsable string falls through to the final return, so callers see null just as
            // for a missing record.
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the threshold from CoreSettings on every call. A missing setting makes
     * Integer.parseInt receive null, which also throws NumberFormatException, so both cases yield
     * the default of 10.
     */
    public static int getWatchedVideoPercentageValue() {
        int displayCount = DEFAULT_VIDEO_WATCHED_PERCENTAGE;
        try {
            displayCount = Integer.parseInt(CoreSettings.getInstance().getSetting("video_watched_percentage"));
        } catch (NumberFormatException e) {

        }

        return displayCount;
    }

    /**
     * Last step of the synchronization from the server. Applies the changes to the local storage.
     *
     * @param context
     * @param videoStatesPreference
     */
    public static void handleVideoStatesPreferenceResponse(final Context context, final VideoStatesPreference videoStatesPreference) {

        // The existing local records are read and parsed only so they can be logged; nothing from
        // them is merged into the result.
        ArrayList<String> existingLocalVideoStateRecords = getVideoStatesRecords(context);
        ArrayList<VideoStatesRecord> localVideoStateRecords = new ArrayList<>();
        Gson gson = new Gson();
        VideoStatesRecord videoStateRecord;
        for (String videoStatesJSON : existingLocalVideoStateRecords) {
            videoStateRecord = gson.fromJson(videoStatesJSON, VideoStatesRecord.class);
            Utils.log(TAG, "[handleVideoStatesPreferenceResponse] id=" + videoStateRecord.recordId + " secondsPlayed=" + videoStateRecord.secondsPlayed);
            localVideoStateRecords.add(videoStateRecord);
        }

        Utils.log(TAG, "[handleVideoStatesPreferenceResponse] There are " + localVideoStateRecords.size() + " video states on the device." + Arrays.toString(existingLocalVideoStateRecords.toArray()));

        // Empty local storage first, then add the server records
        removeLocalVideoStates(context);

        ArrayList<VideoStatesRecord> authorizedRecords = videoStatesPreference.records;
        // When the server returns no records list, local storage is left empty after the wipe
        // above.
        if (authorizedRecords != null) {
            for (VideoStatesRecord authorizedPreferenceRecord : authorizedRecords) {
                Utils.log(TAG, "[handleVideoStatesPreferenceResponse] server videoStateId=" + authorizedPreferenceRecord.recordId + " secondsPlayed=" + authorizedPreferenceRecord.secondsPlayed);
                // fromServer and isPlayComplete are both true, which makes addVideoState store the
                // record without POSTing it back to the server.
                addVideoState(context, authorizedPreferenceRecord.recordId, authorizedPreferenceRecord.secondsPlayed, authorizedPreferenceRecord.videoDuration, authorizedPreferenceRecord.isWatched, true, true);
            }
        } else {
            Utils.log(TAG, "[handleVideoStatesPreferenceResponse] There are no video state records on the server.");
        }

    }


    /**
     * Returns true at the first item that has no record or whose record is not watched; an empty
     * list returns false. With a filterFormat of "clip_%s" and a videoId of "42", the lookup id
     * becomes "clip_42".
     */
    public static boolean isVideoListUnwatched(Context context, ArrayList<ReelVideoItem> videoItems, String filterFormat) {

        for (ReelVideoItem videoItem : videoItems) {

            String videoId = videoItem.videoId;

            if (filterFormat != null) {
                videoId = String.format(filterFormat, videoItem.videoId);
            }

            VideoStatesRecord videoStateRecord = getVideoStateRecord(context, videoId);
            if (videoStateRecord == null
                    || !videoStateRecord.isWatched) {
                return true;
            }
        }

        return false;
    }


    /**
     * Unlike areVideoStateRecordsAvailable, this needs an exact key match for the given id; it
     * scans all keys instead of doing a direct contains lookup.
     */
    public static boolean isVideoStateRecordAvailable(Context context, String videoId) {

        String videoKey = getVideoKey(context, videoId);

        String videoStatesPrefId = context.getString(R.string.pref_video_state);

        final Set<String> prefsKeysSet = getSharedPreferences(context).getAll().keySet();
        for (String keyName : prefsKeysSet) {
            if (keyName != null && keyName.equals(videoKey)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Returns false for a null or empty id and for an id with no stored record.
     */
    public static boolean isVideoWatched(Context context, String videoId) {
        if (videoId != null && !videoId.isEmpty()) {
            VideoStatesRecord videoStateRecord = getVideoStateRecord(context, videoId);
            if (videoStateRecord != null) {
                return videoStateRecord.isWatched;
            }
        }

        return false;
    }


    public static void removeLocalVideoStates(Context context) {

        // Each matching value is collected here as it is removed, but the list is not returned.
        ArrayList<String> videoStateIds = new ArrayList<>();

        String videoStatesPrefId = context.getString(R.string.pref_video_state);

        final SharedPreferences sharedPreferences = getSharedPreferences(context);

        final Set<? extends Map.Entry<String, ?>> prefsMapSet = sharedPreferences.getAll().entrySet();
        for (Map.Entry<String, ?> entry : prefsMapSet) {
            if (entry.getKey() != null && entry.getKey().startsWith(videoStatesPrefId)) {

                videoStateIds.add((String) entry.getValue());
                Utils.log(TAG, "[removeLocalVideoStates]  key=" + entry.getKey());
                // Each key is removed with its own edit and apply, so the removals are queued one
                // by one rather than committed together.
                sharedPreferences.edit().remove(entry.getKey()).apply();
            }
        }
    }

    /**
     * A null id skips local removal, an empty id clears every local record, and any other id
     * removes just that key. The server call below depends only on isLocalRemoval.
     */
    public static void removeVideoState(Context context, String videoId, boolean isLocalRemoval) {

        if (videoId != null) {

            if (videoId.isEmpty()) {

                // remove ALL video states stored locally
                removeLocalVideoStates(context);

            } else {
                // remove ONE video state stored locally
                String videoKey = getVideoKey(context, videoId);
                getSharedPreferences(context).edit().remove(videoKey).apply();
            }

        }

        // The DELETE goes to the same URL that addVideoState POSTs to, with a JSON array holding
        // the single id as its body; with an empty id the body is [""].
        if (!isLocalRemoval) {

            JSONArray stateIds = new JSONArray();
            stateIds.put(videoId);
            String deleteUrl = CoreSettings.getInstance().getSetting("url_user_video_playback_states");

            String jsonBodyString = stateIds.toString();

            IHttpResponseCallback<VideoStatesPreference> ihttpresponsecallback = new IHttpResponseCallback<VideoStatesPreference>() {


                @Override
                public void onError(VolleyError error) {
                    Utils.log(TAG, "[deleteServerFavoritePlayers] onError=" + error.getMessage());
                    Utils.log(TAG, error);
                }

                @Override
                public void onExceptionCaught(Exception ex) {
                    Utils.log(TAG, "[deleteServerFavoritePlayers] onExceptionCaught=" + ex.getMessage());
                    Utils.log(TAG, ex);
                }

                @Override
                public void onResponse(VideoStatesPreference videoStatesPreference, String rawResultJsonFromResponse) {

                    // The response's records and lastUpdated are only logged; local storage is not
                    // changed from them.
                    Utils.log(TAG, "[removeVideoState] lastUpdated=" + videoStatesPreference.lastUpdated + " rawResponse" + rawResultJsonFromResponse);

                    ArrayList<VideoStatesRecord> authorizedRecords = videoStatesPreference.records;
                    if (authorizedRecords != null) {
                        Utils.log(TAG, "[removeVideoState] favoritePlayerRecords.size()=" + authorizedRecords.size());
                        for (VideoStatesRecord authorizedPreferenceRecord : authorizedRecords) {
                            Utils.log(TAG, "[removeVideoState] recordId=" + authorizedPreferenceRecord.recordId);
                        }
                    }
                }
            };

            ECSHttpRequest.doRequestDelete(context, deleteUrl, VideoStatesPreference.class,jsonBodyString, ihttpresponsecallback);


        }
    }

    /**
     * Sends every given id in one JSON array to the state URL as a DELETE request and leaves local
     * records untouched; an empty list sends []. It is an instance method, so it is reached
     * through getInstance().
     */
    public void deleteServerVideoStates(Context context, ArrayList<String> playerIds) {

        JSONArray stateIds = new JSONArray();

        for(String id:playerIds){
            stateIds.put(id);
        }

        String deleteUrl = CoreSettings.getInstance().getSetting("url_user_video_playback_states");

        String jsonBodyString = stateIds.toString();

        IHttpResponseCallback<VideoStatesPreference> ihttpresponsecallback = new IHttpResponseCallback<VideoStatesPreference>() {


            @Override
            public void onError(VolleyError error) {
                Utils.log(TAG, "[deleteServerFavoritePlayers] onError=" + error.getMessage());
                Utils.log(TAG, error);
            }

            @Override
            public void onExceptionCaught(Exception ex) {
                Utils.log(TAG, "[deleteServerFavoritePlayers] onExceptionCaught=" + ex.getMessage());
                Utils.log(TAG, ex);
            }

            @Override
            public void onResponse(VideoStatesPreference videoStatesPreference, String rawResultJsonFromResponse) {

                Utils.log(TAG, "[deleteServerVideoStates] lastUpdated=" + videoStatesPreference.lastUpdated + " rawResponse" + rawResultJsonFromResponse);

                ArrayList<VideoStatesRecord> authorizedRecords = videoStatesPreference.records;
                if (authorizedRecords != null) {
                    Utils.log(TAG, "[deleteServerVideoStates] favoritePlayerRecords.size()=" + authorizedRecords.size());
                    for (VideoStatesRecord authorizedPreferenceRecord : authorizedRecords) {
                        Utils.log(TAG, "[deleteServerVideoStates] recordId=" + authorizedPreferenceRecord.recordId);
                    }
                }
            }
        };

        ECSHttpRequest.doRequestDelete(context, deleteUrl, VideoStatesPreference.class,jsonBodyString, ihttpresponsecallback);

    }

    public boolean isPiPModeOn() {
        return isPiPModeOn;
    }

    public void setPiPModeOn(boolean PiPModeOn) {
        isPiPModeOn = PiPModeOn;
    }

    /**
     * The stored flag wins once it is true. Otherwise, when both adapter values are positive, the
     * percentage played must be strictly above the threshold. For example, 1500 ms of 10000 ms is
     * 15.0, which exceeds the default 10 and gives true. A zero or negative value falls back to
     * the stored flag.
     */
    public static boolean isVideoWatched(Context context, String videoId, long adapterVideoStateMilliSecondsPlayed, long adapterVideoStateDuration) {

        boolean isAlreadyWatched = isVideoWatched(context,videoId);

        if (!isAlreadyWatched && adapterVideoStateDuration > 0 && adapterVideoStateMilliSecondsPlayed > 0) {

            float percent = ((float)adapterVideoStateMilliSecondsPlayed / (float)adapterVideoStateDuration) * 100;
            if(percent > getWatchedVideoPercentageValue()){
                return true;
            }else{
                return false;
            }
        } else{
            return isAlreadyWatched;
        }
    }

    /**
     * Same rule as the ReelVideoItem overload, but the id is taken straight from contentId with no
     * format applied; an empty list returns false.
     */
    public static boolean isVideoListUnwatched(Context context, ArrayList<SpotlightVideoItem> spotlightVideoItems) {
        for (SpotlightVideoItem spotlightVideoItem : spotlightVideoItems) {

            String videoId = spotlightVideoItem.contentId;

            VideoStatesRecord videoStateRecord = getVideoStateRecord(context, videoId);
            if (videoStateRecord == null
                    || !videoStateRecord.isWatched) {
                return true;
            }
        }

        return false;
    }



}
