/*
 * Keeps favorite articles, videos, matches, players and fantasy players as boolean flags in the
 * app's default SharedPreferences. Each flag sits under a key made of a string-resource prefix
 * followed by the item id. Add methods write true under that key and remove methods delete it. The
 * list and has-methods scan every preference for keys with the category prefix and a true value,
 * and the list methods strip the prefix to recover ids. The single instance comes from
 * getInstance, whose constructor creates the shared FavoritesNotifier; only the player add and
 * remove methods call it, and it fans out to observers registered through addFavoritesObserver.
 */
package com.ibm.events.android.core.favorites;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.ibm.events.android.core.R;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

@Deprecated
public class FavoritesHelper
{
    private static final String TAG = FavoritesHelper.class.getSimpleName();

    /**
     * Created lazily by getInstance; the private constructor leaves that as the only way to get an
     * instance.
     */
    private static FavoritesHelper mInstance;
    /**
     * Static, yet assigned in the constructor, so it is set once getInstance first runs and is
     * shared by every caller of the observer methods.
     */
    private static FavoritesNotifier mFavoritesNotifier;

    /**
     * A plain list-backed observer registry; calls run on the caller's thread with no locking.
     */
    public class FavoritesNotifier implements FavoritesObservable
    {
        /**
         * Duplicates are kept: an observer registered twice is called twice per change, and
         * unregister removes only one occurrence.
         */
        private ArrayList<FavoritesObserver> favoritesObservers = new ArrayList<>();

        @Override
        public void registerObserver(FavoritesObserver fo)
        {
            favoritesObservers.add(fo);
        }

        @Override
        public void unregisterObserver(FavoritesObserver fo)
        {
            favoritesObservers.remove(fo);
        }

        @Override
        public void notifyObservers()
        {
            // Iterates the live list, so an observer that registers or unregisters from inside
            // favoritesChanged triggers ConcurrentModificationException.
            for (FavoritesObserver fo: favoritesObservers)
            {
                fo.favoritesChanged();
            }
        }
    }

    private FavoritesHelper()
    {
        mFavoritesNotifier = new FavoritesNotifier();
    }

    /**
     * Returns the default SharedPreferences instance.
     */
    public SharedPreferences getSharedPreferences(Context aContext)
    {
        // Favorites share the default preferences file with the rest of the app, which is why the
        // scanning methods filter keys by prefix.
        return PreferenceManager.getDefaultSharedPreferences(aContext);
    }

    /**
     * Returns a key used in preferences for storing player IDs
     *
     * @return String
     */
    private String getPlayerKey(Context aContext, String aPlayerId)
    {
        // With a null context this yields an empty string rather than throwing; the id is appended
        // only when the prefix is available.
        StringBuilder playerKey = new StringBuilder();

        if (aContext != null) {
            playerKey.append(aContext.getString(R.string.pref_player_favorites));
            playerKey.append(aPlayerId);
        }

        return playerKey.toString();
    }

    /**
     * Returns a key used in preferences for storing fantasy player IDs
     *
     * @return String
     */
    private String getFantasyPlayerKey(Context aContext, String aPlayerId)
    {
        // Same shape as getPlayerKey but with the fantasy prefix; for id 42 the key is that prefix
        // followed by 42.
        StringBuilder fantasyPlayerKey = new StringBuilder();

        if (aContext != null)
        {
            fantasyPlayerKey.append(aContext.getString(R.string.pref_fantasy_player));
            fantasyPlayerKey.append(aPlayerId);
        }

        return fantasyPlayerKey.toString();
    }

    private String getArticleKey(Context aContext, String aArticleId)
    {
        // Unlike the player key getters there is no null check, so a null context throws
        // NullPointerException here.
        String articleKey = aContext.getString(R.string.pref_article_favorites);
        articleKey += aArticleId;
        return articleKey;
    }

    private String getVideoKey(Context aContext, String aVideoId)
    {
        String videoKey = aContext.getString(R.string.pref_video_favorites);
        videoKey += aVideoId;
        return videoKey;
    }

    private String getMatchKey(Context aContext, String aMatchId)
    {
        String matchKey = aContext.getString(R.string.pref_match_favorites);
        matchKey += aMatchId;
        return matchKey;
    }

    public void addFavoriteArticle(Context aContext, String aArticleId, boolean isSyncRequired)
    {
        String articleKey = getArticleKey(aContext, aArticleId);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getFavoriteArticles already sees the id.
        getSharedPreferences(aContext).edit().putBoolean(articleKey, true).apply();
    }

    public void addFavoriteVideo(Context aContext, String aVideoId, boolean isSyncRequired)
    {
        String videoKey = getVideoKey(aContext, aVideoId);
        getSharedPreferences(aContext).edit().putBoolean(videoKey, true).apply();
    }

    public void addFavoriteMatch(Context aContext, String aMatchId, boolean isSyncRequired)
    {
        String matchKey = getMatchKey(aContext, aMatchId);
        getSharedPreferences(aContext).edit().putBoolean(matchKey, true).apply();
    }

    @Deprecated
    public void addFavoritePlayer(Context aContext, String aPlayerId, boolean isSyncRequired)
    {
        // store data flag locally
        String playerKey = getPlayerKey(aContext, aPlayerId);
        // Observers are notified only after the flag is applied, so a favoritesChanged handler
        // that reads preferences sees the new state; the article, video, match and fantasy writers
        // never notify.
        getSharedPreferences(aContext).edit().putBoolean(playerKey, true).apply();

        // trigger notification for player favorites updated
        mFavoritesNotifier.notifyObservers();
    }

    @Deprecated
    public void addFantasyPlayer(Context aContext, String aPlayerId)
    {
        // store data flag locally
        String playerKey = getFantasyPlayerKey(aContext, aPlayerId);
        getSharedPreferences(aContext).edit().putBoolean(playerKey, true).apply();
    }

    public void removeFavoriteArticle(Context aContext, String aArticleId, boolean isSyncRequired)
    {
        String articleKey = getArticleKey(aContext, aArticleId);
        // The key is deleted rather than set to false; the readers treat a missing key and false
        // the same way.
        getSharedPreferences(aContext).edit().remove(articleKey).apply();

        Utils.log(TAG, "favorite [removeFavoriteArticle] cmsId "+aArticleId);
    }

    public void removeFavoriteVideo(Context aContext, String aVideoId, boolean isSyncRequired)
    {
        String videoKey = getVideoKey(aContext, aVideoId);
        getSharedPreferences(aContext).edit().remove(videoKey).apply();
    }

    public void removeFavoriteMatch(Context aContext, String aMatchId, boolean isSyncRequired)
    {
        String matchKey = getMatchKey(aContext, aMatchId);
        getSharedPreferences(aContext).edit().remove(matchKey).apply();
    }

    @Deprecated
    public void removeFavoritePlayer(Context aContext, String aPlayerId, boolean isSyncRequired)
    {
        String playerKey = getPlayerKey(aContext, aPlayerId);
        // Removes the key and then notifies observers, mirroring addFavoritePlayer.
        getSharedPreferences(aContext).edit().remove(playerKey).apply();

        // trigger notification for player favorites updated
        mFavoritesNotifier.notifyObservers();
    }

    public void removeFantasyPlayer(Context aContext, String aPlayerId)
    {
        // remove data flag locally
        String playerKey = getFantasyPlayerKey(aContext, aPlayerId);
        getSharedPreferences(aContext).edit().remove(playerKey).apply();
    }

    public void removeFantasyPlayers(Context aContext)
    {
        // getFantasyPlayers returns a freshly built list, so deleting preferences inside the loop
        // does not disturb the iteration.
        ArrayList<String> playerIds = getFantasyPlayers(aContext);

        for (String playerId : playerIds)
        {
            removeFantasyPlayer(aContext, playerId);
        }
    }


    public List<String> getFavoriteArticles(@Nullable Context aContext)
    {
        ArrayList<String> favoriteArticles = new ArrayList<>();

        if (aContext != null)
        {
            String articleKey = aContext.getString(R.string.pref_article_favorites);
            // getAll returns every preference in the default file, so the whole file is walked on
            // each call.
            Map<String, ?> favoritePrefs = getSharedPreferences(aContext).getAll();

            for (String key : favoritePrefs.keySet())
            {
                // A matching key must hold a Boolean: another type under this prefix throws
                // ClassCastException, and an entry stored as false is skipped.
                if ((key != null) && (key.startsWith(articleKey)) && (((Boolean)favoritePrefs.get(key)) == true))
                {
                    // replace strips every occurrence of the prefix, not only the leading one;
                    // with prefix P, key P123 yields id 123.
                    String id = key.replace(articleKey, "");
                    favoriteArticles.add(id);
                }
            }
        }

        return favoriteArticles;
    }

    public List<String> getFavoriteVideos(@Nullable Context aContext)
    {
        ArrayList<String> favoriteVideos = new ArrayList<>();

        if (aContext != null)
        {
            String videoKey = aContext.getString(R.string.pref_video_favorites);
            Map<String, ?> favoritePrefs = getSharedPreferences(aContext).getAll();

            for (String key : favoritePrefs.keySet())
            {
                if ((key != null) && (key.startsWith(videoKey)) && (((Boolean)favoritePrefs.get(key)) == true))
                {
                    // Strips the video prefix the same way the article list strips its prefix.
                    String id = key.replace(videoKey, "");
                    favoriteVideos.add(id);
                }
            }
        }

        return favoriteVideos;
    }

    public List<String> getFavoriteMatches(@Nullable Context aContext)
    {
        ArrayList<String> favoriteMatches = new ArrayList<>();

        if (aContext == null)
        {
            // A null context yields an empty list, the same result the other list methods give by
            // skipping their loop.
            return favoriteMatches;
        }

        String matchKey = aContext.getString(R.string.pref_match_favorites);
        Map<String, ?> favoritePrefs = getSharedPreferences(aContext).getAll();
        for (String key : favoritePrefs.keySet())
        {
            if ((key != null) && (key.startsWith(matchKey)) && (((Boolean)favoritePrefs.get(key)) == true))
            {
                String id = key.replace(matchKey, "");
                favoriteMatches.add(id);
            }
        }

        return favoriteMatches;
    }

    public List<String> getFavoritePlayers(Context aContext)
    {
        ArrayList<String> favoritePlayers = new ArrayList<>();

        // getFavoritePlayers lacks @Nullable but also tolerates a null context by returning an
        // empty list.
        if (aContext != null)
        {
            String playerKey = aContext.getString(R.string.pref_player_favorites);

            Map<String, ?> favoritePrefs = getSharedPreferences(aContext).getAll();
            for (String key : favoritePrefs.keySet())
            {
                if ((key != null) && (key.startsWith(playerKey)) && (((Boolean)favoritePrefs.get(key)) == true))
                {
                    String id = key.replace(playerKey, "");
                    favoritePlayers.add(id);
                }
            }
        }

        return favoritePlayers;
    }

    @Deprecated
    public ArrayList<String> getFantasyPlayers(Context aContext)
    {
        ArrayList<String> fantasyPlayers = new ArrayList<>();

        if (aContext != null)
        {
            String fantasyPlayerKey = aContext.getString(R.string.pref_fantasy_player);

            Map<String, ?> fantasyPrefs = getSharedPreferences(aContext).getAll();

            for (String key : fantasyPrefs.keySet())
            {
                // Scans the fantasy prefix that addFantasyPlayer and
                // extractFantasyPlayersFromString write.
                if (key != null && key.startsWith(fantasyPlayerKey) && ((Boolean) fantasyPrefs.get(key)) == true)
                {
                    String id = key.replace(fantasyPlayerKey, "");
                    fantasyPlayers.add(id);
                }
            }
        }

        return fantasyPlayers;
    }

    public boolean isFantasyPlayer(Context aContext, String aPlayerId)
    {
        boolean isFantasyPlayer = false;

        if (aContext != null)
        {
            //check if player is a fantasy player
            String playerKey = getFantasyPlayerKey(aContext, aPlayerId);
            // getBoolean defaults to false, so a player never added, or since removed, reads as
            // not fantasy.
            boolean favoriteValue = getSharedPreferences(aContext).getBoolean(playerKey, false);
            if (favoriteValue)
            {
                // found fantasy player item
                isFantasyPlayer = true;
            }
        }

        return isFantasyPlayer;
    }

    public boolean isFantasy(Context aContext, String aProdId)
    {
        boolean result = false;
        if (aContext != null)
        {
            // Reads the same fantasy-player key as isFantasyPlayer, so for any id both methods
            // return the same answer.
            String productKey = getFantasyPlayerKey(aContext, aProdId);
            boolean favoriteValue = getSharedPreferences(aContext).getBoolean(productKey, false);
            if(favoriteValue)
            {
                result = true;
            }
        }
        return result;
    }

    public boolean isFavoriteContent(Context aContext, String aContentId)
    {
        // There is no null check, so a null context throws in getArticleKey.
        String articleKey = getArticleKey(aContext, aContentId);
        String videoKey = getVideoKey(aContext, aContentId);

        // A content id counts as a favorite if it is flagged under either the article or the video
        // prefix; the video lookup runs only when the article one is false.
        return (getSharedPreferences(aContext).getBoolean(articleKey, false)
                || getSharedPreferences(aContext).getBoolean(videoKey, false));
    }

    public boolean isFavoriteMatch(Context aContext, String aMatchId)
    {
        String matchKey = getMatchKey(aContext, aMatchId);
        return getSharedPreferences(aContext).getBoolean(matchKey, false);
    }

    public boolean isFavorite(Context aContext, String aPlayerId)
    {
        boolean isFavorite = false;

        if (aContext != null)
        {
            //check if player is favorite
            String playerKey = getPlayerKey(aContext, aPlayerId);
            // A missing key reads as false, so only ids stored through addFavoritePlayer report
            // true.
            boolean favoriteValue = getSharedPreferences(aContext).getBoolean(playerKey, false);
            if (favoriteValue)
            {
                // found favorite player item
                isFavorite = true;
            }
        }

        return isFavorite;
    }

    public boolean hasContentFavorites(Context aContext)
    {
        // There is no null check on aContext here, unlike the list methods.
        String videoKey = aContext.getString(R.string.pref_video_favorites);
        String articleKey = aContext.getString(R.string.pref_article_favorites);

        Map<String, ?> favoritePrefs = getSharedPreferences(aContext).getAll();
        for (String key : favoritePrefs.keySet())
        {
            // Returns on the first true key under either content prefix, so the answer needs at
            // most one full scan.
            if ((key != null) && ((key.startsWith(videoKey)) || (key.startsWith(articleKey))) && (((Boolean)favoritePrefs.get(key)) == true))
            {
                return true;
            }
        }

        return false;
    }

    public boolean hasFantasyPlayers(Context aContext)
    {
        // Looks for keys under the pref_fantasy_mygroup_players prefix, a different resource from
        // the pref_fantasy_player prefix used by the fantasy add, remove and list methods.
        String fantasyKey = aContext.getString(R.string.pref_fantasy_mygroup_players);

        Map<String, ?> fantasyPrefs = getSharedPreferences(aContext).getAll();

        for (String key : fantasyPrefs.keySet())
        {
            if ((key != null) && (key.startsWith(fantasyKey)) && (((Boolean)fantasyPrefs.get(key)) == true))
            {
                return true;
            }
        }
        return false;
    }

    public boolean hasMatchesFavorites(Context aContext)
    {
        String matchKey = aContext.getString(R.string.pref_match_favorites);
        Map<String, ?> favoritePrefs = getSharedPreferences(aContext).getAll();
        for (String key : favoritePrefs.keySet())
        {
            // Uses the same early-exit scan as hasContentFavorites, over the match prefix only.
            if ((key != null) && (key.startsWith(matchKey)) && (((Boolean)favoritePrefs.get(key)) == true))
            {
                return true;
            }
        }

        return false;
    }

    public boolean hasPlayerFavorites(Context aContext)
    {
        String playerKey = aContext.getString(R.string.pref_player_favorites);
        Map<String, ?> favoritePrefs = getSharedPreferences(aContext).getAll();
        for (String key : favoritePrefs.keySet())
        {
            // Uses the same scan over the player prefix; any key stored as false is ignored.
            if ((key != null) && (key.startsWith(playerKey)) && (((Boolean)favoritePrefs.get(key)) == true))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Extracts the fantasy players from the players string and stores each of them
     *
     * @param playersString : string with csv of players
     */
    @Deprecated
    public void extractFantasyPlayersFromString(Context aContext, String playersString)
    {
        if (playersString != null && !TextUtils.isEmpty(playersString)) {

            // Example: "12, 34,56" splits into "12", " 34" and "56", which trim to three ids.
            // split drops trailing empty pieces, but "12,,34" still passes an empty id, storing
            // the bare prefix as a key.
            List<String> aryPlayers = Arrays.asList(playersString.split(","));

            for (String player : aryPlayers) {
                // Each id goes through addFantasyPlayer, so existing fantasy flags are kept and
                // only new ones are added; nothing is removed first.
                addFantasyPlayer(aContext, player.trim());
            }
        }
    }

    public void addFavoritesObserver(FavoritesObserver favoritesObserver)
    {
        // Observers live in the static notifier and are called only by the player add and remove
        // methods.
        mFavoritesNotifier.registerObserver(favoritesObserver);
    }

    public void removeFavoritesObserver(FavoritesObserver favoritesObserver)
    {
        mFavoritesNotifier.unregisterObserver(favoritesObserver);
    }

    /**
     * Fetches the instance of the Singleton
     */
    @Deprecated
    public static FavoritesHelper getInstance()
    {
        // There is no locking here: the first call creates the helper and its notifier, and later
        // calls return that same object.
        if (mInstance == null)
        {
            mInstance = new FavoritesHelper();
        }

        return mInstance;
    }

    /**
     * Used within sorts to order player IDs numerically
     */
    public Comparator<String> getPlayerIdComparator()
    {
        // define comparator to sort lists
        Comparator<String> comparator = new Comparator<String>()
        {
            @Override
            public int compare(String str1, String str2)
            {
                // Zero is both the fallback and the equal result, so any pair that fails to parse
                // sorts as a tie.
                int intCompare = 0;

                // Numeric order differs from string order: "9" against "10" gives -1 here, whereas
                // String.compareTo would place "10" first. A null id also throws
                // NumberFormatException and lands in the tie branch.
                try
                {
                    // parse id values
                    Integer int1 = Integer.valueOf(Integer.parseInt(str1));
                    Integer int2 = Integer.valueOf(Integer.parseInt(str2));

                    // get integer comparison
                    intCompare = int1.compareTo(int2);
                }
                catch (NumberFormatException e)
                {
                    // non-numeric IDs are treated as equal
                }

                return intCompare;
            }
        };

        return comparator;
    }
}
