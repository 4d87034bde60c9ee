/*
 * Keeps the user's favorite players in step between the local favorites store in FavoritesHelper
 * and the ECS favorites endpoint. Local additions and removals reported through syncLocalFavorite
 * are queued in pending add and delete lists. Each change schedules a SyncTask on a Timer five
 * seconds later and replaces any task still waiting. SyncTask posts the pending adds and sends the
 * pending deletes, and processServerFavorites merges each response's record list back, adding
 * server-only players locally and, after the first sync, removing local players the server lacks.
 * Failed requests reschedule a sync, and handleFavoritesPreferenceResponse ignores server
 * snapshots while changes are pending.
 */
package com.ibm.events.android.core.user.managers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ibm.events.android.core.favorites.AlertsHelper;
import com.ibm.events.android.core.favorites.FavoritesHelper;
import com.ibm.events.android.core.http.request.ECSHttpRequest;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.user.preferences.categories.FavoritePlayersPreference;
import com.ibm.events.android.core.user.preferences.records.FavoritePlayerRecord;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoritePlayersManager {

    /**
     * Notified when a server merge adds at least one player to local favorites while the player
     * alert dialog is not showing.
     */
    public interface ServerFavoritesListener {
        void onServerFavoritesAdded();
    }

    private static final String TAG = FavoritePlayersManager.class.getSimpleName();

    private static FavoritePlayersManager mInstance;

    /**
     * Single listener; setServerFavoritesListener replaces any earlier one, and null turns
     * notification off.
     */
    private ServerFavoritesListener mServerFavoritesListener;

    /**
     * Static, so it is not tied to the instance. While it is true, processServerFavorites only
     * adds server players and never removes local ones. handleFavoritesPreferenceResponse clears
     * it after its first merge, and nothing shown sets it back to true.
     */
    private static boolean isFirstSyncAfterLogin = true;

    /**
     * Ids last reported by the server; each merge replaces this list, and it is cleared when a
     * request fails.
     */
    private List<String> mServerFavoriteList = new ArrayList<String>();
    /**
     * Ids changed locally but not yet confirmed by the server. syncLocalFavorite keeps each id in
     * at most one of these two lists by moving it out of the other.
     */
    private List<String> mLocalDeleteList = new ArrayList<String>();
    private List<String> mLocalAddList = new ArrayList<String>();
    /**
     * Snapshot of local favorite ids, taken from FavoritesHelper or from the caller's list; merges
     * compare against it.
     */
    private List<String> mLocalFavoritesList = new ArrayList<String>();

    /**
     * Runs each SyncTask on the Timer's own background thread.
     */
    private Timer timer = new Timer();
    /**
     * The task currently waiting to run, if any; syncPlayerLists cancels it before scheduling a
     * new one.
     */
    private SyncTask syncPlayersTask;

    public static FavoritePlayersManager getInstance() {
        if (mInstance == null) {
            mInstance = new FavoritePlayersManager();
        }
        return mInstance;
    }

    private FavoritePlayersManager() {

    }

    // add player to ECS
    private void addFavoritePlayersOnServer(final Context context, final List<String> playerIds) {
        // The ids are sent as an array of objects, so ["p1","p2"] becomes
        // [{"recordId":"p1"},{"recordId":"p2"}].
        JSONArray playerArray = new JSONArray();

        try {
            for (String playerId : playerIds) {
                JSONObject playerObj = new JSONObject();
                playerObj.put("recordId", playerId);

                playerArray.put(playerObj);
            }

            String url = CoreSettings.getInstance().getSetting("url_user_player_favorites");

            ECSHttpRequest.doRequest(context, url, Request.Method.POST, FavoritePlayersPreference.class, playerArray.toString(), new IHttpResponseCallback<FavoritePlayersPreference>() {

                @Override
                public void onResponse(FavoritePlayersPreference response, String rawResponse) {
                    ArrayList<FavoritePlayerRecord> records = response.records;

                    // The returned records are treated as the full server state and merged before
                    // the confirmed ids leave the pending add list.
                    processServerFavorites(context, records);

                    // Uses the same monitor as syncLocalFavorite and SyncTask. Only the ids that
                    // were sent are removed, so ids queued after the request started stay pending.
                    synchronized (FavoritePlayersManager.this) {
                        mLocalAddList.removeAll(playerIds);
                    }
                }

                @Override
                public void onExceptionCaught(Exception e) {
                    Utils.log(TAG, "[setServerFavoritePlayers] onExceptionCaught=" + e.getMessage());
                    Utils.log(TAG, e);

                    // retry on the next scheduled sync

                    mServerFavoriteList.clear();

                    // The ids were not removed from the pending list, so the rescheduled sync
                    // sends them again, and the next merge rebuilds the server list cleared above.
                    syncPlayerLists(context);
                }

                @Override
                public void onError(VolleyError error) {
                    Utils.log(TAG, "[setServerFavoritePlayers] onError=" + error.getMessage());
                    Utils.log(TAG, error);

                    // retry on the next scheduled sync

                    mServerFavoriteList.clear();

                    // Same recovery as onExceptionCaught: the server list is cleared and a sync is
                    // rescheduled with the ids still pending.
                    syncPlayerLists(context);
                }
            });
        }
        catch (JSONException e) {
            Utils.log(TAG, e);
        }
    }

    // delete player from ECS
    private void deleteFavoritePlayersOnServer(final Context context, final List<String> playerIds) {
        // Unlike the add call, the delete body is a plain array of ids, for example ["p1","p2"].
        JSONArray playerArray = new JSONArray();

        for (String playerId : playerIds) {
            playerArray.put(playerId);
        }

        String jsonArray = playerArray.toString();

        String url = CoreSettings.getInstance().getSetting("url_user_player_favorites");

        ECSHttpRequest.doRequestDelete(context, url, FavoritePlayersPreference.class, jsonArray, new IHttpResponseCallback<FavoritePlayersPreference>() {

            @Override
            public void onResponse(FavoritePlayersPreference response, String rawResponse) {
                // A null response is skipped, and the ids stay in the pending delete list.
                if (response != null) {
                    final ArrayList<FavoritePlayerRecord> records = response.records;

                    processServerFavorites(context, records);

                    synchronized (FavoritePlayersManager.this) {
                        mLocalDeleteList.removeAll(playerIds);
                    }
                }
            }

            @Override
            public void onExceptionCaught(Exception e) {
                Utils.log(TAG, "[deleteServerFavoritePlayers] onExceptionCaught=" + e.getMessage());
                Utils.log(TAG, e);

                // retry on the next scheduled sync

                mServerFavoriteList.clear();

                syncPlayerLists(context);
            }

            @Override
            public void onError(VolleyError error) {
                Utils.log(TAG, "[deleteServerFavoritePlayers] onError=" + error.getMessage());
                Utils.log(TAG, error);

                // retry on the next scheduled sync

                mServerFavoriteList.clear();

                syncPlayerLists(context);
            }
        });
    }

    /**
     * Rebuilds the server id list from the records. A server id is added locally only when it is
     * neither a local favorite nor pending deletion; with local [a], pending delete [b] and server
     * [a,b,c], only c is added. A null records list changes nothing.
     */
    private void processServerFavorites(final Context context, ArrayList<FavoritePlayerRecord> records) {
        if (records != null) {
            mServerFavoriteList = new ArrayList<String>();

            boolean hasNewFavorite = false;
            for (FavoritePlayerRecord record : records) {
                mServerFavoriteList.add(record.recordId);

                if ((!mLocalFavoritesList.contains(record.recordId)) && (!mLocalDeleteList.contains(record.recordId))) {
                    FavoritesHelper.getInstance().addFavoritePlayer(context, record.recordId, true);

                    hasNewFavorite = true;
                }
            }

            // The listener fires only when something was added and the player alert dialog is not
            // showing.
            if ((!AlertsHelper.isPlayerAlertDialogDisplayed(context)) && (hasNewFavorite)) {
                if (mServerFavoritesListener != null) {
                    mServerFavoritesListener.onServerFavoritesAdded();
                }
            }

            // After the first sync, local ids that are absent from the server and not pending
            // addition are removed. For example, local [a,d] with server [a] removes d, unless d
            // is waiting in the pending add list.
            if (!isFirstSyncAfterLogin) {
                for (String playerId : mLocalFavoritesList) {
                    if ((!mServerFavoriteList.contains(playerId)) && (!mLocalAddList.contains(playerId))) {
                        FavoritesHelper.getInstance().removeFavoritePlayer(context, playerId, true);
                    }
                }
            }

            Utils.log(TAG, "[processServerFavorites]  mLocalAddList=" + Arrays.toString(mLocalAddList.toArray()) +
                    " mLocalDeleteList=" + Arrays.toString(mLocalDeleteList.toArray()) + " mServerFavoriteList=" + Arrays.toString(mServerFavoriteList.toArray()));

        }
        else {
            Utils.log(TAG, "[processServerFavorites] nothing on server ");
        }
    }

    /**
     * Debounces syncing: a waiting task is cancelled and a new one is scheduled 5000 ms out, so
     * three changes within five seconds lead to one run. A TimerTask can be scheduled only once,
     * which is why a new SyncTask is created each time.
     */
    private void syncPlayerLists(Context context) {
        if (syncPlayersTask == null) {
            syncPlayersTask = new SyncTask(context);
        }
        else {
            syncPlayersTask.cancel();
            syncPlayersTask = new SyncTask(context);
        }

        if (timer == null) {
            timer = new Timer();
        }

        timer.schedule(syncPlayersTask, 5000L);
    }

    /**
     * A server snapshot is merged only when no local change is pending, so a stale fetch cannot
     * undo a queued add or delete. Otherwise the snapshot is dropped and only logged. The local
     * list is refreshed from FavoritesHelper first so that the merge compares against current
     * local state.
     */
    public void handleFavoritesPreferenceResponse(Context context, FavoritePlayersPreference preference) {
        if ((mLocalAddList.size() == 0) && (mLocalDeleteList.size() == 0)) {
            // no user update, proceed ahead
            mLocalFavoritesList = FavoritesHelper.getInstance().getFavoritePlayers(context);

            processServerFavorites(context, preference.records);

            // Cleared after the first accepted snapshot, so removal of local-only players starts
            // with the next merge.
            isFirstSyncAfterLogin = false;
        }
        else {
            Utils.log(TAG, "[handleFavoritesPreferenceResponse]  mLocalAddList=" + Arrays.toString(mLocalAddList.toArray()) +
                    " mLocalDeleteList=" + Arrays.toString(mLocalDeleteList.toArray()) + " mServerFavoriteList=" + Arrays.toString(mServerFavoriteList.toArray()));
        }
    }

    public void setServerFavoritesListener(ServerFavoritesListener listener) {
        mServerFavoritesListener = listener;
    }

    /**
     * Called with the caller's whole local id list after one change. Deleting takes the id out of
     * the pending adds and queues it for deletion, and adding does the reverse. A sync is
     * scheduled only when the id is newly queued, so repeating the same change does not push the
     * timer back.
     */
    public synchronized void syncLocalFavorite(Context context, String favoriteId, boolean isDelete, List<String> localIdsList) {
        mLocalFavoritesList = localIdsList;

        if (isDelete) {
            if (mLocalAddList.contains(favoriteId)) {
                mLocalAddList.remove(favoriteId);
            }

            if (!mLocalDeleteList.contains(favoriteId)) {
                mLocalDeleteList.add(favoriteId);

                syncPlayerLists(context);
            }
        }
        else {
            if (mLocalDeleteList.contains(favoriteId)) {
                mLocalDeleteList.remove(favoriteId);
            }

            if (!mLocalAddList.contains(favoriteId)) {
                mLocalAddList.add(favoriteId);

                syncPlayerLists(context);
            }
        }
    }

    /**
     * Runs once on the Timer thread, using the context captured when the sync was scheduled.
     */
    public class SyncTask extends TimerTask {

        private Context mContext;

        public SyncTask(Context context) {
            mContext = context;
        }

        @Override
        public void run() {
            Utils.log(TAG, "[SyncTask]  mLocalAddList=" + Arrays.toString(mLocalAddList.toArray()) +
                    " mLocalDeleteList=" + Arrays.toString(mLocalDeleteList.toArray()) + " mServerFavoriteList=" + Arrays.toString(mServerFavoriteList.toArray()));

            // Both lists are passed as copies. The sent ids are removed only after their own
            // request succeeds, so either can be retried without the other.
            synchronized (FavoritePlayersManager.this) {
                if (mLocalAddList.size() > 0) {
                    // add player to ECS
                    addFavoritePlayersOnServer(mContext, new ArrayList<String>(mLocalAddList));
                }

                // An id queued through syncLocalFavorite cannot be in both lists, so one run never
                // both adds and deletes the same player.
                if (mLocalDeleteList.size() > 0) {
                    // delete player from ECS
                    deleteFavoritePlayersOnServer(mContext, new ArrayList<String>(mLocalDeleteList));
                }
            }
        }
    }

}
