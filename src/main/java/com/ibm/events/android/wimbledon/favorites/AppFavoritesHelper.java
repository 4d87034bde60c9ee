/*
 * Keeps the app's favorite players, matches, articles and videos in a singleton whose lists are
 * loaded from FavoritesHelper and whose changes are published through LiveData, and keeps favorite
 * countries as boolean entries in FavoritesHelper's shared preferences. Local add and remove calls
 * update both the in-memory list and FavoritesHelper, then, unless the change came from the
 * server, call updateServerFavorites, which restarts one static Timer so that a single delayed
 * upload runs after the configured interval. gigyaGetAccountInfo works in the other direction: it
 * fetches the logged-in account and, depending on a task code, replaces local lists with the
 * server's, merges players or uploads saved content. The static flags readyToSyncPrefs and
 * local*ListAdded link the two paths, so that a server read does not overwrite local edits that
 * are still waiting to be uploaded.
 */
package com.ibm.events.android.wimbledon.favorites;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import com.android.volley.VolleyError;
import com.ibm.events.android.core.favorites.FavoritesHelper;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.model.CustomUserData;
import com.ibm.events.android.wimbledon.model.SavedContent;
import com.ibm.events.android.wimbledon.model.UserAccount;
import com.ibm.events.android.wimbledon.model.UserData;
import com.ibm.events.android.wimbledon.model.UserFavourites;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.util.GigyaSDKWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The four working lists are taken from FavoritesHelper once, in the constructor, and after that
 * they change only through this class's private add and remove methods, which re-post them to
 * LiveData.
 */
public class AppFavoritesHelper {
    private static final String TAG = "AppFavoritesHelper";
    private static AppFavoritesHelper instance;

    /**
     * Task codes passed as thisClickAction to gigyaGetAccountInfo, which switches on them after
     * its first account fetch succeeds.
     */
    public static final int TASK_GIGYA_GET_ACCOUNT_INFO = 1;
    public static final int TASK_SYNC_FAVORITE_PLAYERS = 2;
    public static final int TASK_SYNC_FAVORITE_COUNTRIES = 3;
    public static final int TASK_SYNC_FAVORITE_CONTENT = 4;

    /**
     * Each post hands over the same mutable list object held in the matching field below, not a
     * copy, so observers receive the live list.
     */
    private final MutableLiveData<List<String>> favoritePlayersLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<String>> favoriteMatchesLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<String>> favoriteArticlesLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<String>> favoriteVideosLiveData = new MutableLiveData<>();
    /**
     * Loaded from FavoritesHelper in the constructor; add* appends and remove* removes the first
     * match, and both mutate in place.
     */
    private List<String> favoritePlayers;
    private List<String> favoriteMatches;
    private List<String> favoriteArticles;
    private List<String> favoriteVideos;

    /**
     * Cleared by updateServerFavorites when an upload is scheduled and set again by
     * pushAddedLocalFavoritesToServer when the timer fires; while it is false, gigyaGetAccountInfo
     * returns without fetching anything.
     */
    private static boolean readyToSyncPrefs = true;
    /**
     * Holds at most one pending upload; each updateServerFavorites call cancels the previous Timer
     * before it schedules a new one.
     */
    private static Timer mTimer;
    /**
     * Set when a local change to that category is queued for upload, and reset for all four
     * categories only in the success callback of gigyaSetAccountInfoFavoritePlayers; while a flag
     * is set, the process* methods keep the local list instead of taking the server copy.
     */
    private static boolean localPlayersListAdded;
    private static boolean localArticlesListAdded;
    private static boolean localMatchesListAdded;
    private static boolean localVideosListAdded;

    private AppFavoritesHelper(Context context)
    {
        favoritePlayers = FavoritesHelper.getInstance().getFavoritePlayers(context);
        favoriteMatches = FavoritesHelper.getInstance().getFavoriteMatches(context);
        favoriteArticles = FavoritesHelper.getInstance().getFavoriteArticles(context);
        favoriteVideos = FavoritesHelper.getInstance().getFavoriteVideos(context);
    }

    /**
     * Appends without checking for duplicates; postValue lets this run off the main thread, and
     * observers receive the list later on the main thread.
     */
    private void addArticle(String id) {
        favoriteArticles.add(id);
        favoriteArticlesLiveData.postValue(favoriteArticles);
    }

    /**
     * Updates the in-memory list first, then FavoritesHelper; for local changes it reads the full
     * article list back from FavoritesHelper and schedules it for upload, with null for the other
     * three categories.
     */
    public static void addFavoriteArticle(Context context, String id, boolean isGigyaUpdate) {
        AppFavoritesHelper.getInstance(context).addArticle(id);
        FavoritesHelper.getInstance().addFavoriteArticle(context, id, false);

        if (!isGigyaUpdate) {
            updateServerFavorites(context, null, FavoritesHelper.getInstance().getFavoriteArticles(context), null, null);
        }
    }

    /**
     * When the limit is checked and reached, only the dialog is shown and nothing is stored;
     * otherwise the prefixed key is saved as true. Country changes never schedule a server upload.
     */
    public static void addFavoriteCountry(Context context, String abbrevation, boolean checkMaxFav)
    {
        if(checkMaxFav && checkMaxFavorites(context))
            showMaxFavoritesDialog(context);
        else {
            String key = getCountryKey(context, abbrevation);

            SharedPreferences sp = FavoritesHelper.getInstance().getSharedPreferences(context);
            sp.edit().putBoolean(key, true).apply();
        }
    }

    /**
     * Same flow as addFavoriteArticle, but for matches: in-memory list, then FavoritesHelper, then
     * an upload of the full match list for local changes.
     */
    public static void addFavoriteMatch(Context context, String id, boolean isGigyaUpdate) {
        AppFavoritesHelper.getInstance(context).addMatch(id);
        FavoritesHelper.getInstance().addFavoriteMatch(context, id, false);

        if (!isGigyaUpdate) {
            updateServerFavorites(context, null, null, FavoritesHelper.getInstance().getFavoriteMatches(context), null);
        }
    }

    /**
     * At the limit, the player is not added, but pref_has_set_favorites is still set to true.
     * Below the limit, the player is added, and an upload is always scheduled, because this
     * overload has no isGigyaUpdate flag.
     */
    public static void addFavoritePlayer(Context context, String id, boolean checkMaxFav) {
        if (checkMaxFav && checkMaxFavorites(context)) {
            showMaxFavoritesDialog(context);

            SharedPreferences sp = FavoritesHelper.getInstance().getSharedPreferences(context);
            sp.edit().putBoolean(context.getString(R.string.pref_has_set_favorites), true).apply();
        } else {
            AppFavoritesHelper.getInstance(context).addPlayer(id);
            FavoritesHelper.getInstance().addFavoritePlayer(context, id, false);
            // Marks players as changed locally so that a server fetch arriving before the timer
            // fires does not replace them.
            localPlayersListAdded = true;
            updateServerFavorites(context, FavoritesHelper.getInstance().getFavoritePlayers(context),null, null, null);
        }
    }

    /**
     * Ignores checkMaxFav and never shows the limit dialog. Unlike the other add methods, it
     * passes isGigyaUpdate on to FavoritesHelper, and it sets localPlayersListAdded even when the
     * change comes from the server.
     */
    public static void addFavoritePlayer(Context context, String id, boolean checkMaxFav, boolean isGigyaUpdate) {
        AppFavoritesHelper.getInstance(context).addPlayer(id);
        FavoritesHelper.getInstance().addFavoritePlayer(context, id, isGigyaUpdate);
        localPlayersListAdded = true;

        if (!isGigyaUpdate) {
            updateServerFavorites(context, FavoritesHelper.getInstance().getFavoritePlayers(context), null, null, null);
        }
    }

    /**
     * Same flow as addFavoriteArticle, but for videos.
     */
    public static void addFavoriteVideo(Context context, String id, boolean isGigyaUpdate) {
        AppFavoritesHelper.getInstance(context).addVideo(id);
        FavoritesHelper.getInstance().addFavoriteVideo(context, id, false);

        if (!isGigyaUpdate) {
            updateServerFavorites(context, null, null, null, FavoritesHelper.getInstance().getFavoriteVideos(context));
        }
    }

    private void addMatch(String id) {
        favoriteMatches.add(id);
        favoriteMatchesLiveData.postValue(favoriteMatches);
    }

    private void addPlayer(String id) {
        favoritePlayers.add(id);
        favoritePlayersLiveData.postValue(favoritePlayers);
    }

    private void addVideo(String id) {
        favoriteVideos.add(id);
        favoriteVideosLiveData.postValue(favoriteVideos);
    }

    /**
     * Only countries and players count toward the limit. Example: with int_max_favorites of 10, 3
     * countries plus 7 players gives 10 >= 10, so the result is true. A missing or non-numeric
     * setting makes parseInt throw, the exception is swallowed and the result is false, so no
     * limit is enforced.
     */
    public static boolean checkMaxFavorites(Context context)
    {
        //<Max Favorites>
        try {
            int maxFavorites = Integer.parseInt(CoreSettings.getInstance().getSetting("int_max_favorites"));

            int countryFavoritesCount = AppFavoritesHelper.getFavoriteCountries(context).size();
            int playerFavoritesCount = FavoritesHelper.getInstance().getFavoritePlayers(context).size();

            if(countryFavoritesCount + playerFavoritesCount >= maxFavorites)
                return true;
        }
        catch(Exception ignored) {}
        //</Max Favorites>
        return false;
    }

    /**
     * Counts the items about to be added. Example: with a limit of 10, 3 countries, 5 players and
     * numberToAdd 2, the sum is 10 >= 10, so the result is true, even though the add would only
     * reach the limit and not pass it. Failures return false, as in checkMaxFavorites.
     */
    public static boolean checkMaxFavoritesPreview(Context context, int numberToAdd)
    {
        //<Max Favorites>
        try {
            int maxFavorites = Integer.parseInt(CoreSettings.getInstance().getSetting("int_max_favorites"));

            int countryFavoritesCount = AppFavoritesHelper.getFavoriteCountries(context).size();
            int playerFavoritesCount = FavoritesHelper.getInstance().getFavoritePlayers(context).size();

            if(countryFavoritesCount + playerFavoritesCount + numberToAdd >= maxFavorites)
                return true;
        }
        catch(Exception ignored) {}
        //</Max Favorites>
        return false;
    }

    /**
     * Country keys are the pref_country_favorites string followed directly by the abbreviation,
     * with no separator; getFavoriteCountries relies on this prefix to find them.
     */
    private static String getCountryKey(Context context, String abbrevation)
    {
        return context.getString(R.string.pref_country_favorites) + abbrevation;
    }

    /**
     * Scans every entry in FavoritesHelper's preferences and returns the abbreviations whose
     * prefixed key holds true. The order follows the map's iteration order, not the order in which
     * countries were added.
     */
    public static ArrayList<String> getFavoriteCountries(Context context)
    {
        ArrayList<String> countryFilters = new ArrayList<>();

        SharedPreferences sp = FavoritesHelper.getInstance().getSharedPreferences(context);
        Map<String, ?> items = sp.getAll();

        for(String key : items.keySet())
        {
            if(key != null && key.startsWith(context.getString(R.string.pref_country_favorites)))
            {
                // The value is cast and unboxed, so any entry under the prefix must be a non-null
                // Boolean; removeFavoriteCountry deletes keys rather than storing false, so false
                // entries are not written here.
                if((Boolean) items.get(key))
                    countryFilters.add(key.replace(context.getString(R.string.pref_country_favorites), ""));
            }
        }

        return countryFilters;
    }

    /**
     * The context is used only by the constructor to load the lists and is not stored, so the
     * context passed on later calls has no effect.
     */
    public static AppFavoritesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AppFavoritesHelper(context);
        }

        return instance;
    }

    /**
     * Builds the dialog without showing it; the literal "%d" in the format setting is replaced
     * with the raw limit string, so a format of "max %d" with a setting of "10" gives "max 10".
     */
    public static AlertDialog getMaxFavoritesDialog(Context context)
    {
        //<Max Favorites Limit>
        String maxFavorites = CoreSettings.getInstance().getSetting("int_max_favorites");
        //</Max Favorites Limit>

        //<Max Favorites Dialog>
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MessageDialogTheme);
        // The neutral button only dismisses; a back press or a touch outside also closes the
        // dialog because it is cancelable.
        builder.setCancelable(true)
                .setMessage(CoreSettings.getInstance().getSetting("format_message_max_favorites").replace("%d", maxFavorites))
                .setNeutralButton(context.getString(R.string.msg_max_favs_dlg_close_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        return builder.create();
        //</Max Favorites Dialog>
    }

    /**
     * Does nothing while an upload is pending. The first fetch supplies the uid and handles the
     * first-run push registration; the chosen task then makes its own fetch, or in the case of
     * TASK_SYNC_FAVORITE_CONTENT, its own upload.
     */
    public static void gigyaGetAccountInfo(Context context, int thisClickAction) {
        Utils.log(TAG, "[gigyaGetAccountInfo] readyToSyncPrefs=" + readyToSyncPrefs);
        if (readyToSyncPrefs) {
            RegistrationManager.getInstance().getLoggedUser(new IHttpResponseCallback<UserAccount>() {
                @Override
                public void onError(VolleyError error) {
                    Utils.log(TAG, "getLoggedUser [onError]: " + error.getLocalizedMessage());
                }

                @Override
                public void onResponse(UserAccount data, String rawResponse) {
                    // Read without a null check on data, unlike the nested callback below.
                    String uid = data.getUID();
                    Utils.log(TAG, "[getLoggedUser] uid=" + uid + " rawResponse=" + rawResponse);

                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // Captured before it is reset a few lines down, so the nested callbacks still
                    // see whether this is the first run and can upload local lists when the server
                    // has none.
                    boolean firstRun = sharedPreferences.getBoolean(context.getString(R.string.pref_gigya_first_run), true);
                    if (firstRun) {
                        AppPushNotificationHelper.setGigyaUid(context, uid);
                    }
                    sharedPreferences.edit().putBoolean(context.getString(R.string.pref_gigya_first_run), false).apply();

                    switch (thisClickAction) {
                        case TASK_GIGYA_GET_ACCOUNT_INFO:
                            // Fetches the account again and applies the server data only when user
                            // preferences are present, in this order: players, then articles,
                            // matches and videos, then the unit preferences.
                            RegistrationManager.getInstance().getLoggedUser(new IHttpResponseCallback<UserAccount>() {
                                @Override
                                public void onError(VolleyError error) {
                                    error.printStackTrace();
                                }

                                @Override
                                public void onResponse(UserAccount data, String rawResponse) {
                                    if (data != null && data.getData() != null && data.getData().getUserPreferences() != null) {
                                        String uid = data.getUID();
                                        Utils.log(TAG, "[gigyaGetAccountInfo] uid=" + uid + " rawResponse=" + rawResponse);
                                        processUserFavourites(context, data, firstRun);
                                        processUserSavedContent(context, data, firstRun);
                                        processUserPreferences(context, sharedPreferences, data);
                                    }
                                }

                                @Override
                                public void onExceptionCaught(Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            break;
                        case TASK_SYNC_FAVORITE_PLAYERS:
                            syncFavorites(context, uid);
                            break;
                        case TASK_SYNC_FAVORITE_CONTENT:
                            syncSavedContent(context);
                            break;
                        default:
                    }
                }

                @Override
                public void onExceptionCaught(Exception e) {
                    Utils.log(TAG, e);
                    e.printStackTrace();
                    Utils.log(TAG, "getLoggedUser [onException]" + e.getMessage());
                }
            });
        }
    }

    /**
     * Wraps the players in a UserFavourites whose first two fields are null, and the content lists
     * in a SavedContent, then sends both in one call. On success, all four local*ListAdded flags
     * are reset, whichever lists were sent; on error or exception they stay set, so the server
     * copies keep being ignored until a later upload succeeds.
     */
    private static final void gigyaSetAccountInfoFavoritePlayers(Context context, String uid, List<String> localPlayers, List<String> localArticles,
                                                                 List<String> localMatches, List<String> localVideos)
    {
        GigyaSDKWrapper.setAccountInfo(new UserFavourites(null, null, localPlayers), new UserData.SavedContent(localArticles, localMatches, localVideos), uid,
                new IHttpResponseCallback<Boolean>() {
                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        Utils.log(TAG, error);
                    }

                    @Override
                    public void onExceptionCaught(Exception e) {
                        e.printStackTrace();
                        Utils.log(TAG, e);
                    }

                    @Override
                    public void onResponse(Boolean data, String rawResponse) {
                        Utils.log(TAG, "[gigyaSetAccountInfoFavoritePlayers] result=" + data + " rawResponse=" + rawResponse);

                        localArticlesListAdded = false;
                        localPlayersListAdded = false;
                        localMatchesListAdded = false;
                        localVideosListAdded = false;
                    }
                });
    }

    /**
     * Returns false when the key is absent, which is also the state after removeFavoriteCountry.
     */
    public static boolean isFavoriteCountry(Context context, String abbrevation)
    {
        String key = getCountryKey(context, abbrevation);

        SharedPreferences sp = FavoritesHelper.getInstance().getSharedPreferences(context);
        boolean isFavorite = sp.getBoolean(key, false);

        return isFavorite;
    }

    /**
     * Compares two lists as multisets, ignoring order. Example: [a,b,a] and [b,a,a] give counts
     * a:2, b:1, and both fall to 0, so the result is true. For [a,b] and [a,a], the counts become
     * a:-1 and b:1, so the result is false. Two nulls are equal; one null is not.
     */
    private static boolean listsAreEquivelent(List<? extends Object> lhs, List<? extends Object> rhs) {
        if (lhs == null) {
            return rhs == null;
        }

        if (rhs == null)
            return false;

        // Count the occurrences of each element; both lists must yield the same counts.
        Map<Object, Integer> occurrences = new HashMap<>();
        for (Object o : lhs){
            Integer oldCount = occurrences.get(o);
            if (oldCount == null)
                occurrences.put(o, 1);
            else
                occurrences.put(o, oldCount + 1);
        }

        // An element of rhs that never appears in lhs ends the check at once.
        for (Object o : rhs){
            Integer oldCount = occurrences.get(o);
            if (oldCount == null)
                return false;
            else
                occurrences.put(o, oldCount - 1);
        }

        // A positive count means lhs has extra copies of an element; a negative count means rhs
        // does.
        for (Integer i : occurrences.values()){
            if (i != 0)
                return false;
        }

        return true;
    }

    /**
     * When there are no local players, the local list is replaced by the capped server list, and
     * the server's favourites object is returned unchanged. Otherwise, the server players are
     * merged into the local order and written into data's favourites object, which is modified in
     * place; the local list itself is not changed in that branch.
     */
    private static UserFavourites mergeFavoritePlayers(Context context, ArrayList<String> gigyaPlayers, CustomUserData data) {
        UserFavourites favorites = null;
        if (data != null && data.getUserPreferences() != null) {
            List<String> favoritePlayers = FavoritesHelper.getInstance().getFavoritePlayers(context);
            if (favoritePlayers.size() == 0) {
                setLocalFavoritePlayers(context, gigyaPlayers);
                favorites = data.getUserPreferences().getFavourites();
            } else if (favoritePlayers.size() > 0) {
                List<String> mergedPlayers = mergeLists(gigyaPlayers, favoritePlayers);
                if (data.getUserPreferences().getFavourites() != null) {
                    data.getUserPreferences().getFavourites().setPlayers(mergedPlayers);
                }
                favorites = data.getUserPreferences().getFavourites();
            }
        }

        return favorites;
    }

    /**
     * Example: local [b,a] and remote [a,c,b] give common [b,a] and remote-only [c], so the result
     * is [b,a,c]. Duplicates in the local list are kept, and the result is not capped to the
     * favorites limit.
     */
    private static List<String> mergeLists(List<String> remoteList, List<String> localList) {
        // Preserve the original order of the local list. Common elements will be in the order they are found in the local list, not the order they
        //  are found in the remote list.

        List<String> commonList = new ArrayList<>(localList);
        commonList.retainAll(remoteList);   // commonList now holds only the elements that the lists have in common

        // Get the elements in the remote list that are not in the local list, in the order they appear in the remote list.
        List<String> remoteOnlyList = new ArrayList<>(remoteList);
        // removeAll drops every occurrence of each common element, so a remote entry that is also
        // local is never appended, however often it repeats.
        remoteOnlyList.removeAll(commonList);

        // Append the remote-only elements to the local list.
        List<String> aggregationList = new ArrayList<>(localList);
        aggregationList.addAll(remoteOnlyList);     // order matters

        return aggregationList;
    }

    /**
     * Returns the favourites to upload, or null for nothing to upload. When the server has
     * players, the result comes from mergeFavoritePlayers. Otherwise, the local players are
     * returned inside the server's favourites object, or a new one if that object is absent. With
     * no local players, or with no user preferences, the result is null.
     */
    public static UserFavourites processFavourites(Context context, CustomUserData data) {
        if (data != null && data.getUserPreferences() != null) {
            UserFavourites favorites = data.getUserPreferences().getFavourites();

            if (favorites != null) {
                ArrayList<String> gigyaPlayers = (ArrayList<String>) favorites.getPlayers();

                if (gigyaPlayers != null && gigyaPlayers.size() > 0) {
                    return mergeFavoritePlayers(context, gigyaPlayers, data);
                }
            }
        }
        // Also reached when data or its preferences are null, not only when the server list is
        // empty.
        Utils.log(TAG, "[processFavourites] no favorites on server.");

        List<String> localFavoritePlayers = FavoritesHelper.getInstance().getFavoritePlayers(context);
        if (data != null && data.getUserPreferences() != null) {
            if (localFavoritePlayers.size() > 0) {
                UserFavourites userFavorites = null;
                userFavorites = data.getUserPreferences().getFavourites();
                if (userFavorites == null) {
                    // The server had preferences but no favourites object, so an empty one is
                    // created to carry the local players.
                    userFavorites = new UserFavourites(null, null, null);
                }
                userFavorites.setPlayers(localFavoritePlayers);
                return userFavorites;
            }
        }

        return null;
    }

    public static void processSavedContent(CustomUserData data) {
    }

    /**
     * If the server has articles, the local list is replaced by the capped server list, but only
     * when the two differ as multisets and no local article change is waiting for upload. If the
     * server has none, the local list is uploaded, but only on the first run and only when it is
     * non-empty.
     */
    private static void processUserArticles(Context context, SavedContent savedContent, boolean firstRun) {
        ArrayList<String> gigyaArticles = (ArrayList<String>) savedContent.getArticles();
        List<String> localFavoriteArticles = FavoritesHelper.getInstance().getFavoriteArticles(context);
        if (gigyaArticles != null && gigyaArticles.size() > 0) {
            // The pending-change flag takes priority: even when the lists differ, a queued local
            // edit keeps the local articles.
            if (!listsAreEquivelent(localFavoriteArticles, gigyaArticles) && !localArticlesListAdded) {
                Utils.log(TAG, "[gigyaGetAccountInfo] updating fav articles.");
                setLocalFavoriteArticles(context, gigyaArticles);
            } else {  // no change
                Utils.log(TAG, "nothing to update regarding articles");
            }
        } else if (firstRun && localFavoriteArticles != null && localFavoriteArticles.size() > 0) {
            updateServerFavorites(context, null, localFavoriteArticles, null, null);
        }
    }

    /**
     * Same rules as processUserArticles, but for players; when the server has no favourites object
     * at all, nothing is uploaded, even on the first run.
     */
    private static void processUserFavourites(Context context, UserAccount data, boolean firstRun) {
        if (data != null && data.getData() != null && data.getData().getUserPreferences() != null) {
            UserFavourites gigyaFavorites = data.getData().getUserPreferences().getFavourites();

            List<String> localFavoritePlayers = FavoritesHelper.getInstance().getFavoritePlayers(context);

            if (gigyaFavorites != null) {
                ArrayList<String> gigyaPlayers = (ArrayList<String>) gigyaFavorites.getPlayers();

                if (gigyaPlayers != null && gigyaPlayers.size() > 0) {
                    if (!listsAreEquivelent(gigyaPlayers, localFavoritePlayers) && !localPlayersListAdded) {
                        Utils.log(TAG, "[gigyaGetAccountInfo] updating fav players.");
                        setLocalFavoritePlayers(context, gigyaPlayers);
                    } else {  // no change
                        Utils.log(TAG, "nothing to update");
                    }
                } else if (firstRun && localFavoritePlayers != null && localFavoritePlayers.size() > 0) {
                    updateServerFavorites(context, localFavoritePlayers, null, null, null);
                }
            }
        }
    }

    /**
     * Same rules as processUserArticles, applied to matches and localMatchesListAdded.
     */
    private static void processUserMatches(Context context, SavedContent savedContent, boolean firstRun) {
        ArrayList<String> gigyaMatches = (ArrayList<String>) savedContent.getMatches();
        List<String> localFavoriteMatches = FavoritesHelper.getInstance().getFavoriteMatches(context);
        if (gigyaMatches != null && gigyaMatches.size() > 0) {
            if (!listsAreEquivelent(localFavoriteMatches, gigyaMatches) && !localMatchesListAdded) {
                Utils.log(TAG, "[gigyaGetAccountInfo] updating fav matches.");
                setLocalFavoriteMatches(context, gigyaMatches);
            } else {  // no change
                Utils.log(TAG, "nothing to update regarding matches");
            }
        } else if (firstRun && localFavoriteMatches != null && localFavoriteMatches.size() > 0) {
            updateServerFavorites(context, null, null, localFavoriteMatches, null);
        }
    }

    /**
     * Applies the server's unit and time choices to local preferences unless
     * pref_use_gigya_preferences is false; it defaults to true. Each server value is compared
     * exactly and case-sensitively with a resource string: a match stores true, any other value
     * stores false, and a null value leaves the local preference unchanged.
     */
    private static void processUserPreferences(Context context, SharedPreferences sharedPreferences, UserAccount data) {
        boolean useGigyaWeatherPrefs = sharedPreferences.getBoolean(context.getString(R.string.pref_use_gigya_preferences), true);
        if (useGigyaWeatherPrefs) {
            if (data != null && data.getData() != null && data.getData().getUserPreferences() != null) {
                if (data.getData().getUserPreferences().getTemperature() != null) {
                    boolean useCelcius = data.getData().getUserPreferences().getTemperature().equals(context.getString(R.string.gigya_temperature_celcius_true));
                    sharedPreferences.edit().putBoolean(context.getString(R.string.pref_temp_units), useCelcius).apply();
                }
                if (data.getData().getUserPreferences().getSpeed() != null) {
                    boolean useMiles = data.getData().getUserPreferences().getSpeed().equals(context.getString(R.string.gigya_units_speed_imperial_true));
                    sharedPreferences.edit().putBoolean(context.getString(R.string.pref_miles_units), useMiles).apply();
                }
                if (data.getData().getUserPreferences().getLocalTime() != null) {
                    boolean useLocalTime = data.getData().getUserPreferences().getLocalTime().equals(context.getString(R.string.gigya_time_local_true));
                    sharedPreferences.edit().putBoolean(context.getString(R.string.pref_local_time), useLocalTime).apply();
                }
            }
        }
    }

    /**
     * Articles, matches and videos are handled independently, each with its own flag and its own
     * first-run upload, so one category can be replaced while another is uploaded.
     */
    private static void processUserSavedContent(Context context, UserAccount data, boolean firstRun) {
        if (data != null && data.getData() != null && data.getData().getUserPreferences() != null) {
            SavedContent savedContent = data.getData().getUserPreferences().getSavedContent();
            if (savedContent != null) {
                processUserArticles(context, savedContent, firstRun);

                processUserMatches(context, savedContent, firstRun);

                processUserVideos(context, savedContent, firstRun);
            }
        }
    }

    /**
     * Same rules as processUserArticles, applied to videos and localVideosListAdded.
     */
    private static void processUserVideos(Context context, SavedContent savedContent, boolean firstRun) {
        ArrayList<String> gigyaVideos = (ArrayList<String>) savedContent.getVideos();
        List<String> localFavoriteVideos = FavoritesHelper.getInstance().getFavoriteVideos(context);
        if (gigyaVideos != null && gigyaVideos.size() > 0) {
            if (!listsAreEquivelent(localFavoriteVideos, gigyaVideos) && !localVideosListAdded) {
                Utils.log(TAG, "[gigyaGetAccountInfo] updating fav videos.");
                setLocalFavoriteVideos(context, gigyaVideos);
            } else {  // no change
                Utils.log(TAG, "nothing to update regarding videos");
            }
        } else if (firstRun && localFavoriteVideos != null && localFavoriteVideos.size() > 0) {
            updateServerFavorites(context, null, null, null, localFavoriteVideos);
        }
    }

    /**
     * Runs on the Timer's thread. When RegistrationManager has no UID yet, it fetches the user
     * first and uploads in that callback; otherwise it uploads at once with the known UID. Null
     * lists are counted as 0 only for the log.
     */
    private static void pushAddedLocalFavoritesToServer(final Context context, final List<String> localPlayers, final List<String> localArticles,
                                                        final List<String> localMatches, final List<String> localVideos) {
        final RegistrationManager manager = RegistrationManager.getInstance();
        if (manager != null && manager.getUID() == null) {
            manager.getLoggedUser(new IHttpResponseCallback<UserAccount>() {
                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    Utils.log(TAG, error);
                }

                @Override
                public void onExceptionCaught(Exception e) {
                    e.printStackTrace();
                    Utils.log(TAG, e);
                }

                @Override
                public void onResponse(UserAccount data, String rawResponse) {
                    String uid = data.getUID();
                    int localPlayersCount = localPlayers != null ? localPlayers.size() : 0;
                    int localArticlesCount = localArticles != null ? localArticles.size() : 0;
                    int localMatchesCount = localMatches != null ? localMatches.size() : 0;
                    int localVideosCount = localVideos != null ? localVideos.size() : 0;
                    Utils.log(TAG, "[updateServerFavorites] localPlayerSize=" + localPlayersCount + " localArticlesSize=" + localArticlesCount +
                                                            " localMatchesSize=" + localMatchesCount + " localVideosSize=" + localVideosCount);
                    gigyaSetAccountInfoFavoritePlayers(context, uid, localPlayers, localArticles, localMatches, localVideos);  // push to server
                }
            });
        } else {
            String uid = manager.getUID();
            gigyaSetAccountInfoFavoritePlayers(context, uid, localPlayers, localArticles, localMatches, localVideos);  // push to server
        }
        // Set as soon as the upload is started, not when it finishes, so gigyaGetAccountInfo may
        // fetch again while the upload is in flight; the local*ListAdded flags still keep pending
        // categories from being replaced.
        readyToSyncPrefs = true;
    }

    /**
     * Removes each entry from both the in-memory list and FavoritesHelper, passing isGigyaUpdate
     * through; the setLocalFavorite* callers pass false.
     */
    private static void removeAllLocalFavoriteArticles(Context context, boolean isGigyaUpdate) {
        List<String> favoriteArticles = FavoritesHelper.getInstance().getFavoriteArticles(context);
        if (favoriteArticles.size() > 0) {
            for (String favoriteArticle : favoriteArticles) {
                AppFavoritesHelper.getInstance(context).removeArticle(favoriteArticle);
                FavoritesHelper.getInstance().removeFavoriteArticle(context, favoriteArticle, isGigyaUpdate);
            }
        }
    }

    private static void removeAllLocalFavoriteMatches(Context context, boolean isGigyaUpdate) {
        List<String> favoriteMatches = FavoritesHelper.getInstance().getFavoriteMatches(context);
        if (favoriteMatches.size() > 0) {
            for (String favoriteMatch : favoriteMatches) {
                AppFavoritesHelper.getInstance(context).removeMatch(favoriteMatch);
                FavoritesHelper.getInstance().removeFavoriteMatch(context, favoriteMatch, isGigyaUpdate);
            }
        }
    }

    private static void removeAllLocalFavoritePlayers(Context context, boolean isGigyaUpdate) {
        List<String> favoritePlayers = FavoritesHelper.getInstance().getFavoritePlayers(context);
        if (favoritePlayers.size() > 0) {
            for (String favoritePlayer : favoritePlayers) {
                AppFavoritesHelper.getInstance(context).removePlayer(favoritePlayer);
                FavoritesHelper.getInstance().removeFavoritePlayer(context, favoritePlayer, isGigyaUpdate);
            }
        }
    }

    private static void removeAllLocalFavoriteVideos(Context context, boolean isGigyaUpdate) {
        List<String> favoriteVideos = FavoritesHelper.getInstance().getFavoriteVideos(context);
        if (favoriteVideos.size() > 0) {
            for (String favoriteVideo : favoriteVideos) {
                AppFavoritesHelper.getInstance(context).removeVideo(favoriteVideo);
                FavoritesHelper.getInstance().removeFavoriteVideo(context, favoriteVideo, isGigyaUpdate);
            }
        }
    }

    /**
     * List.remove(Object) drops only the first occurrence; an id that is not present changes
     * nothing, but the list is still re-posted.
     */
    private void removeArticle(String id) {
        favoriteArticles.remove(id);
        favoriteArticlesLiveData.postValue(favoriteArticles);
    }

    /**
     * Same flow as addFavoriteArticle, in reverse; an empty list after the last removal is still
     * scheduled, but it does not set localArticlesListAdded.
     */
    public static void removeFavoriteArticle(Context context, String id, boolean isGigyaUpdate) {
        AppFavoritesHelper.getInstance(context).removeArticle(id);
        FavoritesHelper.getInstance().removeFavoriteArticle(context, id, false);

        if (!isGigyaUpdate) {
            updateServerFavorites(context, null, FavoritesHelper.getInstance().getFavoriteArticles(context), null, null);
        }
    }

    /**
     * Deletes the key instead of storing false; there is no limit check and no upload.
     */
    public static void removeFavoriteCountry(Context context, String abbrevation)
    {
        String key = getCountryKey(context, abbrevation);

        SharedPreferences sp = FavoritesHelper.getInstance().getSharedPreferences(context);
        sp.edit().remove(key).apply();
    }

    /**
     * Same flow as removeFavoriteArticle, but for matches.
     */
    public static void removeFavoriteMatch(Context context, String id, boolean isGigyaUpdate) {
        AppFavoritesHelper.getInstance(context).removeMatch(id);
        FavoritesHelper.getInstance().removeFavoriteMatch(context, id, false);

        if (!isGigyaUpdate) {
            updateServerFavorites(context, null, null, FavoritesHelper.getInstance().getFavoriteMatches(context), null);
        }
    }

    /**
     * Same flow as removeFavoriteArticle, but for players.
     */
    public static void removeFavoritePlayer(Context context, String id, boolean isGigyaUpdate) {
        AppFavoritesHelper.getInstance(context).removePlayer(id);
        FavoritesHelper.getInstance().removeFavoritePlayer(context, id, false);

        if (!isGigyaUpdate) {
            updateServerFavorites(context, FavoritesHelper.getInstance().getFavoritePlayers(context),null, null, null);
        }
    }

    /**
     * Same flow as removeFavoriteArticle, but for videos.
     */
    public static void removeFavoriteVideo(Context context, String id, boolean isGigyaUpdate) {
        AppFavoritesHelper.getInstance(context).removeVideo(id);
        FavoritesHelper.getInstance().removeFavoriteVideo(context, id, false);

        if (!isGigyaUpdate) {
            updateServerFavorites(context, null, null, null, FavoritesHelper.getInstance().getFavoriteVideos(context));
        }
    }

    private void removeMatch(String id) {
        favoriteMatches.remove(id);
        favoriteMatchesLiveData.postValue(favoriteMatches);
    }

    private void removePlayer(String id) {
        favoritePlayers.remove(id);
        favoritePlayersLiveData.postValue(favoritePlayers);
    }

    private void removeVideo(String id) {
        favoriteVideos.remove(id);
        favoriteVideosLiveData.postValue(favoriteVideos);
    }

    /**
     * Keeps only the last int_max_favorites server entries. Example: with a limit of 10 and 14
     * server articles, subList(4, 14) keeps entries 5 through 14. Unlike checkMaxFavorites, a bad
     * setting here throws out of the method.
     */
    private static void setLocalFavoriteArticles(Context context, List<String> gigyaArticles) {
        int maxLocalFavorites = Integer.parseInt(CoreSettings.getInstance().getSetting("int_max_favorites"));
        List<String> gigyaArticlesLimited = gigyaArticles.size() > maxLocalFavorites ? gigyaArticles.subList(gigyaArticles.size() - maxLocalFavorites, gigyaArticles.size()) : gigyaArticles;
        // Local entries are cleared first, so the result is exactly the capped server list in
        // server order; re-added entries are flagged to FavoritesHelper as server updates.
        removeAllLocalFavoriteArticles(context, false);
        for (String strArticles : gigyaArticlesLimited) {
            AppFavoritesHelper.getInstance(context).addArticle(strArticles);
            FavoritesHelper.getInstance().addFavoriteArticle(context, strArticles, true);
        }
    }

    /**
     * Same capping and replacement as setLocalFavoriteArticles, but for matches.
     */
    private static void setLocalFavoriteMatches(Context context, List<String> gigyaMatches) {
        int maxLocalFavorites = Integer.parseInt(CoreSettings.getInstance().getSetting("int_max_favorites"));
        List<String> gigyaMatchesLimited = gigyaMatches.size() > maxLocalFavorites ? gigyaMatches.subList(gigyaMatches.size() - maxLocalFavorites, gigyaMatches.size()) : gigyaMatches;
        removeAllLocalFavoriteMatches(context, false);
        for (String strMatches : gigyaMatchesLimited) {
            AppFavoritesHelper.getInstance(context).addMatch(strMatches);
            FavoritesHelper.getInstance().addFavoriteMatch(context, strMatches, true);
        }
    }

    /**
     * Same capping and replacement as setLocalFavoriteArticles, but for players;
     * mergeFavoritePlayers uses it when there are no local players.
     */
    private static void setLocalFavoritePlayers(Context context, List<String> gigyaPlayers) {
        int maxLocalFavorites = Integer.parseInt(CoreSettings.getInstance().getSetting("int_max_favorites"));
        List<String> gigyaPlayersLimited = gigyaPlayers.size() > maxLocalFavorites ? gigyaPlayers.subList(gigyaPlayers.size() - maxLocalFavorites, gigyaPlayers.size()) : gigyaPlayers;
        removeAllLocalFavoritePlayers(context, false);
        for (String strPlayers : gigyaPlayersLimited) {
            AppFavoritesHelper.getInstance(context).addPlayer(strPlayers);
            FavoritesHelper.getInstance().addFavoritePlayer(context, strPlayers, true);
        }
    }

    /**
     * Same capping and replacement as setLocalFavoriteArticles, but for videos.
     */
    private static void setLocalFavoriteVideos(Context context, List<String> gigyaVideos) {
        int maxLocalFavorites = Integer.parseInt(CoreSettings.getInstance().getSetting("int_max_favorites"));
        List<String> gigyaVideosLimited = gigyaVideos.size() > maxLocalFavorites ? gigyaVideos.subList(gigyaVideos.size() - maxLocalFavorites, gigyaVideos.size()) : gigyaVideos;
        removeAllLocalFavoriteVideos(context, false);
        for (String strVideos : gigyaVideosLimited) {
            AppFavoritesHelper.getInstance(context).addVideo(strVideos);
            FavoritesHelper.getInstance().addFavoriteVideo(context, strVideos, true);
        }
    }

    /**
     * Posts to the main looper, so callers on any thread, such as the limit checks in
     * addFavoriteCountry and addFavoritePlayer, can request the dialog; it is built and shown
     * later, on the main thread, with the captured context.
     */
    public static void showMaxFavoritesDialog(Context context)
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                AppFavoritesHelper.getMaxFavoritesDialog(context).show();
            }
        });
    }

    /**
     * Fetches the account again, lets processFavourites decide which players to send, and uploads
     * only favourites, with null saved content. Exceptions in either callback are rethrown as
     * RuntimeException on whatever thread delivers that callback.
     */
    private static void syncFavorites(Context context, String uid) {
        RegistrationManager.getInstance().getLoggedUser(new IHttpResponseCallback<UserAccount>() {
            @Override
            public void onError(VolleyError error) {
                Utils.log(TAG, "getLoggedUser [onError]: " + error.getLocalizedMessage());
            }

            @Override
            public void onResponse(UserAccount data, String rawResponse) {
                Utils.log(TAG, "[getLoggedUser]rawResponse=" + rawResponse);
                String uid = data.getUID();
                UserFavourites newUserFavorties = AppFavoritesHelper.processFavourites(context, data.getData());
                if (newUserFavorties != null) {
                    GigyaSDKWrapper.setAccountInfo(newUserFavorties, null, uid, new IHttpResponseCallback<Boolean>() {
                        @Override
                        public void onError(VolleyError error) {
                            Utils.log(TAG, "setAccountInfo [onError]: " + error.getLocalizedMessage());
                        }

                        @Override
                        public void onResponse(Boolean data, String rawResponse) {
                            Utils.log(TAG, "[setAccountInfo]result=" + data + " rawResponse=" + rawResponse);
                        }

                        @Override
                        public void onExceptionCaught(Exception e) {
                            Utils.log(TAG, "setAccountInfo [onException]" + e.getMessage());
                            throw new RuntimeException(e);
                        }
                    });
                } else {
                    Utils.log(TAG, "[syncFavorites] no favorites.");
                }
            }

            @Override
            public void onExceptionCaught(Exception e) {
                Utils.log(TAG, e);
                e.printStackTrace();
                Utils.log(TAG, "getLoggedUser [onException]" + e.getMessage());
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Uploads the current local articles, matches and videos whatever the server holds, with null
     * favourites; the fetched account supplies only the UID.
     */
    private static void syncSavedContent(Context context) {
        RegistrationManager.getInstance().getLoggedUser(new IHttpResponseCallback<UserAccount>() {
            @Override
            public void onError(VolleyError error) {
                Utils.log(TAG, "getLoggedUser [onError]: " + error.getLocalizedMessage());
            }

            @Override
            public void onResponse(UserAccount data, String rawResponse) {
                List<String> favoriteArticles = FavoritesHelper.getInstance().getFavoriteArticles(context);
                List<String> favoriteMatches = FavoritesHelper.getInstance().getFavoriteMatches(context);
                List<String> favoriteVideos = FavoritesHelper.getInstance().getFavoriteVideos(context);
                UserData.SavedContent savedContent = new UserData.SavedContent(favoriteArticles, favoriteMatches, favoriteVideos);
                String uid = data.getUID();
                AppFavoritesHelper.processSavedContent(data.getData());
                GigyaSDKWrapper.setAccountInfo(null, savedContent, uid, new IHttpResponseCallback<Boolean>() {
                    @Override
                    public void onError(VolleyError error) {
                        Utils.log(TAG, "setAccountInfo [onError]: " + error.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Boolean data, String rawResponse) {
                    }

                    @Override
                    public void onExceptionCaught(Exception e) {
                        Utils.log(TAG, "setAccountInfo [onException]" + e.getMessage());
                        throw new RuntimeException(e);
                    }
                });
            }

            @Override
            public void onExceptionCaught(Exception e) {
                Utils.log(TAG, "getLoggedUser [onException]" + e.getMessage());
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Sets the flag for each non-empty category and schedules one upload after
     * int_interval_update_gigya seconds; for example, "30" gives 30000 ms. The lists are passed to
     * the timer task as given.
     */
    private static void updateServerFavorites(final Context context, final List<String> localPlayers, final List<String> localArticles, final List<String> localMatches,
                                              final List<String> localVideos) {
        Utils.log(TAG, "[updateServerFavorites]");
        if (localPlayers != null && localPlayers.size() > 0) {
            localPlayersListAdded = true;
            Utils.log(TAG, "[updateServerFavorites] localPlayers.size=" + localPlayers.size() + " " + Arrays.toString(localPlayers.toArray()));
        }
        if (localArticles != null && localArticles.size() > 0) {
            localArticlesListAdded = true;
            Utils.log(TAG, "[updateServerFavorites] localArticles.size=" + localArticles.size() + " " + Arrays.toString(localArticles.toArray()));
        }
        if (localMatches != null && localMatches.size() > 0) {
            localMatchesListAdded = true;
            Utils.log(TAG, "[updateServerFavorites] localMatches.size=" + localMatches.size() + " " + Arrays.toString(localMatches.toArray()));
        }
        if (localVideos != null && localVideos.size() > 0) {
            localVideosListAdded = true;
            Utils.log(TAG, "[updateServerFavorites] localVideos.size=" + localVideos.size() + " " + Arrays.toString(localVideos.toArray()));
        }

        int intervalInSecs = Integer.parseInt(CoreSettings.getInstance().getSetting("int_interval_update_gigya"));

        readyToSyncPrefs = false;

        if (mTimer != null) mTimer.cancel();
        mTimer = new Timer();
        // Because the previous timer is cancelled, only the lists from the most recent call are
        // sent. For example, a player change followed within the interval by an article change
        // uploads only the article list, with players null.
        mTimer.schedule(new TimerTask() {
                            public void run() {
                                pushAddedLocalFavoritesToServer(context, localPlayers, localArticles, localMatches, localVideos);
                            }
                        },
                1000 * intervalInSecs
        );
    }

    /**
     * Re-posts the current list on every call so that a new observer gets a value; because
     * postValue is asynchronous, the value arrives after the main thread dispatches it. The same
     * LiveData instance is returned each time.
     */
    public LiveData<List<String>> getFavoriteArticles() {
        favoriteArticlesLiveData.postValue(favoriteArticles);
        return favoriteArticlesLiveData;
    }

    /**
     * Same as getFavoriteArticles, but for matches.
     */
    public LiveData<List<String>> getFavoriteMatches() {
        favoriteMatchesLiveData.postValue(favoriteMatches);
        return favoriteMatchesLiveData;
    }

    /**
     * Same as getFavoriteArticles, but for players.
     */
    public LiveData<List<String>> getFavoritePlayers() {
        favoritePlayersLiveData.postValue(favoritePlayers);
        return favoritePlayersLiveData;
    }

    /**
     * Same as getFavoriteArticles, but for videos.
     */
    public LiveData<List<String>> getFavoriteVideos() {
        favoriteVideosLiveData.postValue(favoriteVideos);
        return favoriteVideosLiveData;
    }
}
