/*
 * Reads stored featured-hole data for a round, and replaces the stored featured-player set from a
 * parsed feed response. insertFromFeed first asks FeedsRepository whether the feed, identified by
 * its URL, hash, rate and a fixed feed name, needs an update. If it does, the DAO is cleared and
 * refilled with converted entity items; otherwise a no-changes broadcast is fired. Only the read
 * switches to the IO dispatcher.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import com.ibm.events.android.core.dao.TrackFeaturedPlayersDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.TrackFeaturedHolesItem
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersEntityItem
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersResponse
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class TrackFeaturedPlayersRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    private val trackFeaturedPlayersDAO: TrackFeaturedPlayersDAO) {

    private val TAG: String = TrackFeaturedPlayersRepository::class.java.simpleName

    /**
     * Returns the holes of the first stored entry for the round, or null when the DAO returns no
     * entries.
     */
    suspend fun getFeaturedHolesItemForRound(round: String?): List<TrackFeaturedHolesItem>? {
        return withContext(Dispatchers.IO) {
            trackFeaturedPlayersDAO.get(round).firstOrNull()?.holes
        }
    }

    suspend fun insertFromFeed(feedUrl: String?,
                               feedHash: String?,
                               feedRate: String?,
                               trackFeaturedPlayersResponse: TrackFeaturedPlayersResponse?): Int {
        // A null or blank URL, hash or rate returns 0 without touching storage or firing the
        // no-changes intent.
        if(feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) return 0
        var inserted = 0
        val shouldUpdate = feedsRepository.shouldUpdateFeed(
            feedUrl,
            feedHash,
            feedRate,
            "feed_golf_track_featured_players"
        )

        // Clearing happens even when the response or its content is null, so an update with no
        // content leaves storage empty and returns 0.
        return if (shouldUpdate) {
            //clear out old
            trackFeaturedPlayersDAO.clear()

            //set up new
            trackFeaturedPlayersResponse?.content?.let {
                val itemsList = mutableListOf<TrackFeaturedPlayersEntityItem>()
                for (tfpItem in it) {
                    itemsList.add(
                        TrackFeaturedPlayersEntityItem.from(tfpItem!!)
                    )
                }

                // The count is the size of the list the DAO returns, and a null result counts as
                // 0; for example, four feed items give 4 when the DAO returns four entries.
                inserted = trackFeaturedPlayersDAO.insert(
                    itemsList
                )?.size ?: 0
            }

            Utils.log(TAG, "[insertFromFeed] inserted: $inserted")

            inserted
        } else {
            // The no-changes path still returns 0, so callers cannot tell it from an empty update
            // by the return value alone.
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_golf_track_featured_players")
            inserted
        }
    }
}
