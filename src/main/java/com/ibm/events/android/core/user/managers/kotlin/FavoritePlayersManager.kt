/*
 * Makes the device's favorite players match the server's list. handleFavoritesPreferenceResponse
 * runs two passes over FavoritesHelper: first it adds every server id the device lacks, then it
 * re-reads the device list and removes every id the server did not send. For example, device [a,
 * b] and server [b, c] become [a, b, c] after the first pass and [b, c] after the second. When the
 * server preference carries no records, the device list is left as it is.
 */
package com.ibm.events.android.core.user.managers.kotlin

import android.content.Context

import com.ibm.events.android.core.favorites.FavoritesHelper
import com.ibm.events.android.core.user.preferences.categories.FavoritePlayersPreference
import com.ibm.events.android.core.user.preferences.records.FavoritePlayerRecord
import com.ibm.events.android.core.util.Utils

import java.util.ArrayList
import java.util.Arrays

class FavoritePlayersManager {

    fun handleFavoritesPreferenceResponse(context: Context, favoritePlayersPreference: FavoritePlayersPreference) {

        // Get the favorites for the device
        val localFavoritePlayers = FavoritesHelper.getInstance()
                .getFavoritePlayers(context)

        // The device list read above is used here for logging, and below as the baseline for
        // deciding which server ids must be added.
        if (localFavoritePlayers != null && localFavoritePlayers.size > 0) {
            Utils.log(TAG, "[syncFavoritePlayers] There are " + localFavoritePlayers.size + " favorite players on the device; "
                    + Arrays.toString(localFavoritePlayers.toTypedArray()))
        } else {
            Utils.log(TAG, "[syncFavoritePlayers] There are no fav players on the device. ")
        }
        val serverFavPlayers = favoritePlayersPreference.records

        // Create a temporary list for managing the list of server players
        val playersFoundOnServer = ArrayList<String>()

        if (serverFavPlayers != null) {
            Utils.log(TAG, "[syncFavoritePlayers] There are " + serverFavPlayers.size + " favorite players on the server.")

            // Loop through the list from the server to see if there is anything to do.

            for (rec in serverFavPlayers) {
                // Each record is cast to FavoritePlayerRecord, and any other record type throws
                // ClassCastException at this point.
                val serverFavId = (rec as FavoritePlayerRecord).recordId
                Utils.log(TAG, "[syncFavoritePlayers] server favPlayer ID=$serverFavId")
                playersFoundOnServer.add(serverFavId)

                if (!localFavoritePlayers.contains(serverFavId)) {

                    Utils.log(TAG, "[syncFavoritePlayers] adding player ID=" + serverFavId
                            + " to local favorites.")
                    FavoritesHelper.getInstance().addFavoritePlayer(context, serverFavId, true)
                }
            }

            // Re-reads the device list after the additions so the removal pass works on the merged
            // list rather than on the one captured at the start.
            val updatedLocalFavoritePlayers = FavoritesHelper.getInstance().getFavoritePlayers(context)
            Utils.log(TAG, "[syncFavoritePlayers] There are " + updatedLocalFavoritePlayers.size + " favorite players on the device; "
                    + Arrays.toString(updatedLocalFavoritePlayers.toTypedArray()))

            // Every server id is in playersFoundOnServer, so only ids that exist on the device
            // alone are removed.
            for (localFavPlayId in updatedLocalFavoritePlayers) {
                Utils.log(TAG, "[syncFavoritePlayers] local favPlayer ID=$localFavPlayId")
                // Did we find it on server
                if (!playersFoundOnServer.contains(localFavPlayId)) {
                    // Its in device favorites, but not on server. Remove.
                    Utils.log(TAG, "[syncFavoritePlayers] player ID=" + localFavPlayId
                            + " is a favorite on device but not on server, removing it from device.")
                    FavoritesHelper.getInstance().removeFavoritePlayer(context, localFavPlayId, true)
                }
            }

        } else {
            Utils.log(TAG, "[syncFavoritePlayers] There are no favorite players on the server.")
        }
    }

    companion object {
        val TAG = FavoritePlayersManager::class.simpleName
    }
}
