/*
 * Refreshes the app's tennis feeds. downloadBaseFeed fetches a listing of feeds, and each listed
 * feed whose type is mapped is downloaded concurrently unless its stored hash already equals the
 * listed hash. Each downloaded response goes to a fresh FeedParser built from the injected
 * repositories, which reports whether rows were inserted. A shared map from feed type to flag
 * tracks the run: active feeds enter as false, turn true when rows are inserted, and are removed
 * when unchanged or unparsed; once every remaining entry is true, a FEEDS_UPDATED local broadcast
 * is sent.
 */
package com.ibm.events.android.tennis.shared.feed

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.ibm.events.android.core.feed.FeedApi
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.BaseFeed
import com.ibm.events.android.core.http.BaseHttpResponse
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.BaseFeedsJsonResponse
import com.ibm.events.android.core.repository.CountriesRepository
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.repository.GalleryRepository
import com.ibm.events.android.core.repository.LiveChannelsRepository
import com.ibm.events.android.core.repository.MapItemsRepository
import com.ibm.events.android.core.repository.NewHomeTimelineRepository
import com.ibm.events.android.core.repository.NewsRepository
import com.ibm.events.android.core.repository.SettingsRepository
import com.ibm.events.android.core.repository.StubRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.http.FeedParser
import com.ibm.events.android.tennis.shared.repository.DrawsRepository
import com.ibm.events.android.tennis.shared.repository.HomeFeedRepository
import com.ibm.events.android.tennis.shared.repository.MatchesRepository
import com.ibm.events.android.tennis.shared.repository.NewsIndexRepository
import com.ibm.events.android.tennis.shared.repository.OnsiteItemsSectionsRepository
import com.ibm.events.android.tennis.shared.repository.PlanVisitRepository
import com.ibm.events.android.tennis.shared.repository.PlayerRepository
import com.ibm.events.android.tennis.shared.repository.SchedulesRepository
import com.ibm.events.android.tennis.shared.repository.ScoresRepository
import com.ibm.events.android.tennis.shared.repository.ShopRepository
import com.ibm.events.android.tennis.shared.repository.TimelineRepository
import com.ibm.events.android.tennis.shared.repository.TournamentDaysRepository
import com.ibm.events.android.tennis.shared.repository.VideoContentItemsRepository

import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * As a singleton, every caller shares one pending-feed map and one run flag below.
 */
@Singleton
class TennisFeedHelper @Inject constructor(
    private val appContext: Context,
    private val applicationScope: CoroutineScope,
    private val feedApi: FeedApi,
    private val galleryRepository: GalleryRepository,
    private val liveChannelsRepository: LiveChannelsRepository,
    private val newsRepository: NewsRepository,
    private val newsIndexRepository: NewsIndexRepository,
    private val schedulesRepository: SchedulesRepository,
    private val drawsRepository: DrawsRepository,
    private val planVisitRepository: PlanVisitRepository,
    private val stubRepository: StubRepository,
    private val countriesRepository: CountriesRepository,
    private val newHomeTimelineRepository: NewHomeTimelineRepository,
    private val onsiteItemsSectionsRepository: OnsiteItemsSectionsRepository,
    private val playerRepository: PlayerRepository,
    private val tournamentDaysRepository: TournamentDaysRepository,
    private val videosItemsRepository: VideoContentItemsRepository,
    private val feedsRepository: FeedsRepository,
    private val timelineRepository: TimelineRepository,
    private val matchesRepository: MatchesRepository,
    private val scoresRepository: ScoresRepository,
    private val settingsRepository: SettingsRepository,
    private val mapItemsRepository: MapItemsRepository,
    private val homeFeedRepository: HomeFeedRepository,
    private val shopRepository: ShopRepository,
    private val configuredGson: Gson
) : FeedHelper {

    /**
     * Feed type to "finished with inserted rows" for the current run; null until the first base
     * feed arrives, then replaced at the start of each run.
     */
    private var sFeedsUpdated: ConcurrentHashMap<String, Boolean>? = null
    private var sFeedUpdated = false // whether any feed download in the latest run returned true

    /**
     * Downloads a single feed when its stored hash differs from the latest hash.
     *
     * Delegates the actual download to the FeedAPI.
     *
     * @param context          context
     * @param feedUrl          the feed url
     * @param feedType         the feed type
     * @param md5              the latest md5 hash
     * @param mFeedMinutesOld  the feed rate
     * @return false if no changes have occurred
     */
    private suspend fun downloadFeed(
        context: Context,
        feedUrl: String?,
        feedType: String?,
        md5: String?,
        mFeedMinutesOld: String?
    ): Boolean {
        // Without a request queue the method returns before touching the pending map or sending
        // any broadcast, and reports false to the run.
        if (HttpRequest.getRequestQueueFromContext(context) == null) {
            return false
        }
        // A null feed type gives a null stored hash, so the unchanged check below never matches
        // and the feed is always fetched.
        val md5ForFeed = feedType?.let { feedsRepository.getFeedHash(it) }
        if (!quietMode) {
            Utils.log(TAG, "[downloadFeed] stored feedHash=$md5ForFeed feedType=$feedType latest feedHash=$md5")
        }
        // An unchanged feed is skipped: receivers get the per-type no-changes broadcast and the
        // type leaves the pending map, which may itself complete the run.
        if (!md5ForFeed.isNullOrEmpty() && md5ForFeed == md5) {
            fireSpecificDownloadedNoChangesIntent(context, feedType)
            removePendingFeed(context, feedType)
            return false
        }
        val s = "feeds [downloadFeed] $md5 $feedType"
        Utils.log(TAG, s)

        // Re-marks the type as pending in case it was not registered in handleBaseFeedResponse.
        if (!feedType.isNullOrBlank()) {
            sFeedsUpdated?.put(feedType, false)
            if (!quietMode) {
                Utils.log(TAG, "[downloadFeed] feedsUpdated size: ${sFeedsUpdated?.size}")
            }
        }
        // An unmapped type returns true without a request; handleBaseFeedResponse already filters
        // such types before calling here.
        val mClassForFeedType = FeedMap.getClassForFeedType(feedType) ?: return true
        if (!quietMode) {
            Utils.log(TAG, "[downloadFeed] mClassForFeedType=$feedType is ${mClassForFeedType.simpleName}")
        }

        val result = feedApi.getFeed(context, feedUrl, mClassForFeedType, configuredGson)
        // the data pairs the parsed response with its raw text
        val data = result.data
        val response = data?.first
        val responseData = data?.second
        if (response != null && responseData != null) {
            // The returned flag reflects whether the parser inserted rows, not whether the request
            // succeeded.
            val didUpdate = handleFeedResponse(
                context, feedUrl, response, md5, mFeedMinutesOld, responseData
            )
            if (!didUpdate) {
                if (!quietMode) {
                    Utils.log(TAG, "[handleFeedResponse] $feedType: no rows inserted, removing from feedUpdated map")
                }
                // Removing rather than leaving false keeps a feed that produced nothing from
                // blocking completion.
                sFeedsUpdated?.remove(feedType)
            } else if (feedType != null) {
                if (!quietMode) {
                    Utils.log(TAG, "[handleFeedResponse] $feedType: rows inserted, adding to feedUpdated map")
                }
                sFeedsUpdated?.put(feedType, true)
            }
        } else {
            if (!quietMode) {
                Utils.log(TAG, "[downloadFeed] network request returned null response. Remove from completion map.")
            }
            // A failed or empty request is likewise dropped from the map so the run can still
            // complete.
            sFeedsUpdated?.remove(feedType)
        }

        // Checked after every download, so whichever download leaves all entries true triggers
        // FEEDS_UPDATED; an emptied map also counts as complete.
        val completed = isCompleted(sFeedsUpdated)
        if (!quietMode) {
            Utils.log(TAG, "startDownloadLoop [isCompleted] $completed")
        }
        if (completed) {
            fireDownloadedIntent(context)
        }
        // True means a download was attempted, even if it inserted nothing; this feeds
        // sFeedUpdated.
        return true
    }

    /**
     * Loads all the feeds if they have changed. Feeds that have changed will
     * download their new content and save to the database. This must be
     * called from a background thread.
     */
    private suspend fun handleBaseFeedResponse(
        context: Context,
        response: BaseFeedsJsonResponse?
    ) {
        if (response == null) {
            return
        }
        // A new map and a cleared flag per base response, so results from an earlier run do not
        // count toward this one.
        sFeedsUpdated = ConcurrentHashMap()
        sFeedUpdated = false
        // Every active feed is registered as pending before any download starts, so a feed that
        // finishes early cannot see the run as complete.
        response.feeds?.forEach { feed: BaseFeed ->
            val type = feed.type
            if (!type.isNullOrBlank() && FeedMap.getClassForFeedType(type) != null) {
                sFeedsUpdated?.put(type, false)
            }
        }
        response.feeds?.let { feedsList ->
            val deferredList = feedsList.map { feed: BaseFeed ->
                applicationScope.async(SupervisorJob()) {
                    if (FeedMap.getClassForFeedType(feed.type) == null) {
                        if (!quietMode) {
                            Utils.log(TAG, "[handleBaseFeedResponse] feed not active=${feed.type}")
                        }
                        return@async false
                    }

                    if (!quietMode) {
                        Utils.log(
                            TAG, "[handleBaseFeedResponse] downloading feed=${feed.type}; from url=${feed.feedUrl} hash=${feed.hash}"
                        )
                    }
                    // Each download returns its own result; the results are combined after awaitAll.
                    downloadFeed(
                        context, feed.feedUrl, feed.type, feed.hash, feed.rate
                    )
                }
            }
            // Waits for every download before deciding whether the run changed anything.
            val results = deferredList.awaitAll()
            // Example: results [false, true, false] set the flag true and suppress
            // NO_FEEDS_UPDATED; [false, false] send it.
            sFeedUpdated = results.any { it }
            if (results != null) {
                if (!quietMode) {
                    Utils.log(TAG, "startDownloadLoop [handleBaseFeedResponse]")
                }

                // NO_FEEDS_UPDATED is sent only when no download returned true.
                if (!sFeedUpdated) {
                    fireNotDownloadedIntent(context)
                }
            }
        }
    }

    private suspend fun handleFeedResponse(
        context: Context,
        feedUrl: String?,
        response: Any,
        md5: String?,
        rate: String?,
        responseData: String
    ): Boolean {
        // Hashes the raw response text, not the parsed object.
        val responseHash = responseData.md5Hash()

        // The listed hash is kept when it matches the computed one ignoring case, or when it is
        // the literal "1"; otherwise the computed uppercase hash is stored, e.g. listed "abc1"
        // against computed "ABC1" keeps "abc1".
        val feedHash = if (md5.equals(responseHash, ignoreCase = true) ||
                "1".equals(md5, ignoreCase = true)
            ) {
            md5
        } else {
            responseHash
        }

        // A new parser is built per response, so the fields set below belong to this call only;
        // parseFeed's Boolean becomes this method's result.
        return FeedParser(
            galleryRepository, liveChannelsRepository, newsRepository,
            newsIndexRepository, schedulesRepository, drawsRepository, planVisitRepository, stubRepository,
            countriesRepository, newHomeTimelineRepository, onsiteItemsSectionsRepository, playerRepository, 
            tournamentDaysRepository, videosItemsRepository, timelineRepository, matchesRepository, scoresRepository,
            settingsRepository, mapItemsRepository, homeFeedRepository, shopRepository
        ).apply {
            // The unchecked cast expects the parsed object from feedApi.getFeed to be a
            // BaseHttpResponse.
            this.response = response as BaseHttpResponse?
            this.feedUrl = feedUrl
            this.context = context
            this.feedHash = feedHash
            this.feedRate = rate
        }.parseFeed()
    }

    /**
     * Complete means the map exists and every value is true. Example: {news=true, scores=false}
     * counts 1 of 2 and is incomplete; after scores is removed, {news=true} is complete. An empty
     * map also counts as complete.
     */
    private fun isCompleted(completedFeeds: ConcurrentHashMap<String, Boolean>?): Boolean {
        if (!quietMode) {
            Utils.log(TAG, "[isComplete] checking completion for ${completedFeeds?.size.toString()} $completedFeeds")
        }
        var completedFeedCount = 0
        if (completedFeeds != null) {
            for (feedType in completedFeeds.keys) {
                try {
                    val feedCompleted = completedFeeds[feedType]
                    if (feedCompleted == true) {
                        completedFeedCount++
                    }
                } catch (exception: NullPointerException) {
                    exception.printStackTrace()
                }
            }
        }

        // queue has finished loading
        return completedFeeds != null && completedFeeds.size == completedFeedCount
    }

    /**
     * Fires FEEDS_UPDATED only when an entry was actually removed and others remain, all of them
     * true; a map emptied by this removal does not fire here.
     */
    private fun removePendingFeed(context: Context, feedType: String?) {
        if (feedType == null) return
        val feeds = sFeedsUpdated ?: return
        if (feeds.remove(feedType) != null && feeds.isNotEmpty() && isCompleted(feeds)) {
            fireDownloadedIntent(context)
        }
    }

    /**
     * Standard MD5 digest of the string's bytes, written as two uppercase hex digits per byte, 32
     * characters in all; a byte of -1 formats as "FF" and 10 as "0A". Any exception yields an
     * empty result rather than propagating.
     */
    private fun String.md5Hash(): String {
        return try {
            val digest = MessageDigest.getInstance("md5")
            digest.update(toByteArray())
            val messages = digest.digest()
            val hexString = StringBuilder()
            for (it in messages) {
                hexString.append(String.format("%02X", it))
            }
            hexString.toString().uppercase(Locale.getDefault())
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * Runs on the IO dispatcher, so the whole run, including waiting on every feed download,
     * happens off the main thread.
     */
    override suspend fun downloadBaseFeed() {
        withContext(Dispatchers.IO) {
            feedApi.getBaseFeed().apply {
                if (this.isNotNull()) {
                    handleBaseFeedResponse(
                        appContext,
                        this.data
                    )
                }
            }
        }
    }
    companion object {
        private val TAG = TennisFeedHelper::class.java.simpleName
        /**
         * While true, most diagnostic logging in this class is skipped; the log in downloadFeed
         * that prints the hash and type still runs.
         */
        private var quietMode = true

        @JvmStatic
        fun fireDownloadedIntent(context: Context) {
            if (!quietMode) {
                Utils.log(TAG, "[fireDownloadedIntent] firing FEEDS_UPDATE")
            }
            val intent = Intent()
            intent.action = "com.ibm.events.android.core.services.FeedsDownloadManager.FEEDS_UPDATED"
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        @JvmStatic
        fun fireNotDownloadedIntent(context: Context) {
            if (!quietMode) {
                Utils.log(TAG, "[fireNotDownloadedIntent]")
            }
            val intent = Intent()
            intent.action = "com.ibm.events.android.core.services.FeedDownloadServices.NO_FEEDS_UPDATED"
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        @JvmStatic
        fun fireSpecificDownloadedIntent(context: Context, feedType: String) {
            if (!quietMode) {
                Utils.log(TAG, "[fireSpecificDownloadedIntent] feedType $feedType")
            }
            val intent = Intent()
            intent.action = "com.ibm.events.android.core.services.FeedsDownloadManager.FEEDS_UPDATED.$feedType"
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        @JvmStatic
        fun fireSpecificDownloadedNoChangesIntent(context: Context?, feedType: String?) {
            if (!quietMode) {
                Utils.log(TAG, "[fireSpecificDownloadedNoChangesIntent] feedType $feedType")
            }
            val intent = Intent()
            intent.action = "com.ibm.events.android.core.services.FeedDownloadServices.NO_FEEDS_UPDATED.$feedType"
            if(context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        }
    }
}
