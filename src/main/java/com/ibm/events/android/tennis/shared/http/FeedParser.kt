/*
 * Stores a downloaded feed response in the matching local repository and reports whether anything
 * was stored. A caller sets response and the feed metadata fields, then calls parseFeed. parseFeed
 * switches to the IO dispatcher and picks a private handler by the response's runtime type. That
 * handler passes the response, with feedUrl, feedHash and feedRate, to one repository's insert
 * method and turns the returned count into a Boolean that is true only when the count is above
 * zero. The mutable fields are the only state between setup and the call, so one instance handles
 * one feed at a time.
 */
package com.ibm.events.android.tennis.shared.http

import android.content.Context

import com.ibm.events.android.core.feed.json.TournamentDaysResponse
import com.ibm.events.android.core.http.BaseHttpResponse
import com.ibm.events.android.core.http.response.CountriesResponse
import com.ibm.events.android.core.http.response.GalleriesResponse
import com.ibm.events.android.core.http.response.LiveVideosResponse
import com.ibm.events.android.core.http.response.MapItemsResponse
import com.ibm.events.android.core.http.response.NewHomeTimelineResponse
import com.ibm.events.android.core.http.response.NewsResponse
import com.ibm.events.android.core.http.response.SettingsResponse
import com.ibm.events.android.core.http.response.StubsResponse
import com.ibm.events.android.core.http.response.VideoContentItemsResponse
import com.ibm.events.android.core.repository.CountriesRepository
import com.ibm.events.android.core.repository.GalleryRepository
import com.ibm.events.android.core.repository.LiveChannelsRepository
import com.ibm.events.android.core.repository.MapItemsRepository
import com.ibm.events.android.core.repository.NewHomeTimelineRepository
import com.ibm.events.android.core.repository.NewsRepository
import com.ibm.events.android.core.repository.SettingsRepository
import com.ibm.events.android.core.repository.StubRepository
import com.ibm.events.android.tennis.shared.http.response.CompletedMatchesResponse
import com.ibm.events.android.tennis.shared.http.response.DrawsFeedResponse
import com.ibm.events.android.tennis.shared.http.response.HomeFeedResponse
import com.ibm.events.android.tennis.shared.http.response.NewsIndexResponse
import com.ibm.events.android.tennis.shared.http.response.OnsiteItemsResponse
import com.ibm.events.android.tennis.shared.http.response.PlayersResponse
import com.ibm.events.android.tennis.shared.http.response.SchedulesResponse
import com.ibm.events.android.tennis.shared.http.response.ScoresResponse
import com.ibm.events.android.tennis.shared.http.response.ShopResponse
import com.ibm.events.android.tennis.shared.http.response.TimelineResponse
import com.ibm.events.android.tennis.shared.http.response.VisitResponse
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Takes one repository per feed type it can store, and each one is used by exactly one handler
 * below. A new feed type needs a constructor parameter, a handler and a branch in parseFeed.
 */
class FeedParser(private val galleryRepository: GalleryRepository,
                 private val liveChannelsRepository: LiveChannelsRepository,
                 private val newsRepository: NewsRepository,
                 private val newsIndexRepository: NewsIndexRepository,
                 private val schedulesRepository: SchedulesRepository,
                 private val drawsRepository: DrawsRepository,
                 private val planVisitRepository: PlanVisitRepository,
                 private val stubRepository: StubRepository,
                 private val countriesRepository: CountriesRepository,
                 private val newHomeTimelineRespository: NewHomeTimelineRepository,
                 private val onsiteItemsSectionsRepository: OnsiteItemsSectionsRepository,
                 private val playerRepository: PlayerRepository,
                 private val tournamentDaysRepository: TournamentDaysRepository,
                 private val videoContentItemsRepository: VideoContentItemsRepository,
                 private val timelineRepository: TimelineRepository,
                 private val matchesRepository: MatchesRepository,
                 private val scoresRepository: ScoresRepository,
                 private val settingsRepository: SettingsRepository,
                 private val mapItemsRepository: MapItemsRepository,
                 private val homeFeedRepository: HomeFeedRepository,
                 private val shopRepository: ShopRepository) {
    /**
     * The payload to store, read when parseFeed runs. If it is null, or its type has no branch in
     * parseFeed, parseFeed returns false without calling any repository.
     */
    var response : BaseHttpResponse? = null
    /**
     * Passed unchanged, along with feedHash and feedRate, to whichever repository insert is
     * chosen. None of the three is checked for null here, so the repository receives whatever was
     * set, null included.
     */
    var feedUrl: String? = null
    var feedHash: String? = null
    var feedRate: String? = null
    var context: Context? = null

    /**
     * Runs the draws repository's insight-match helper before the insert, so that call finishes
     * first. The Boolean reflects only the insert's count, not the helper.
     */
    private suspend fun parseDrawsFeed(response: DrawsFeedResponse): Boolean {
        drawsRepository.helperFetchInsightMatchesLegacy()
        // The count decides the result: for example, 12 gives true and 0 gives false.
        return drawsRepository.insertDrawsFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Same pattern as the other handlers: true when the live channels insert reports a count above
     * zero.
     */
    private suspend fun parseLiveVideosResponse(response: LiveVideosResponse): Boolean {
        return liveChannelsRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Calls the news repository's own insertNewsFromFeed instead of an insertFromFeed method, but
     * passes the same four arguments in the same order.
     */
    private suspend fun parseNewsFeed(response: NewsResponse): Boolean {
        return newsRepository.insertNewsFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Like the news handler, this calls a type-specific insert name, insertGalleriesFromFeed, on
     * the gallery repository.
     */
    private suspend fun parseGalleriesFeed(response: GalleriesResponse): Boolean {
        return galleryRepository.insertGalleriesFromFeed(feedUrl, feedHash,  feedRate, response) > 0
    }

    /**
     * Stub feed entries go to the stub repository; a count of zero, such as an insert that stored
     * nothing, yields false.
     */
    private suspend fun parseStubsResponse(response: StubsResponse): Boolean {
        return stubRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Player data goes only to the player repository; no other repository is touched for this
     * response type.
     */
    private suspend fun parsePlayersResponse(response: PlayersResponse): Boolean {
        return playerRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * TournamentDaysResponse is imported from the core feed json package, while the other tennis
     * responses come from this module's response package.
     */
    private suspend fun parseTournamentDays(response: TournamentDaysResponse): Boolean {
        return tournamentDaysRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Settings responses go to the settings repository; this is also the first type parseFeed
     * tests.
     */
    private suspend fun parseSettingsFeed(response: SettingsResponse): Boolean {
        return settingsRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    private suspend fun parseVideoContentItemsFeed(response: VideoContentItemsResponse): Boolean {
        return videoContentItemsRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    private suspend fun parseNewsIndexResponse(response: NewsIndexResponse): Boolean {
        return newsIndexRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Schedules and draws are stored by separate repositories, each reached only through its own
     * branch.
     */
    private suspend fun parseSchedulesResponse(response: SchedulesResponse): Boolean {
        return schedulesRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    private suspend fun parseTimelineResponse(response: TimelineResponse): Boolean {
        return timelineRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }
    /**
     * Countries go to the countries repository; the result follows the same count-above-zero rule.
     */
    private suspend fun parseCountriesResponse(response: CountriesResponse): Boolean {
        return countriesRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    private suspend fun parseMapItemsResponse(response: MapItemsResponse): Boolean {
        return mapItemsRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Home feed responses go to homeFeedRepository, which is separate from the two timeline
     * repositories used below.
     */
    private suspend fun parseHomeFeedResponse(response: HomeFeedResponse): Boolean {
        return homeFeedRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    private suspend fun parseVisitResponse(response: VisitResponse): Boolean {
        return planVisitRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Shop responses are the last type parseFeed tests before it falls back to false.
     */
    private suspend fun parseShopResponse(response: ShopResponse): Boolean {
        return shopRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Unlike the other handlers this one is not suspend. runBlocking makes it wait for the
     * suspending insert on the current thread before returning. Inside parseFeed that thread
     * belongs to the IO dispatcher.
     */
    private fun parseNewHomeTimelineResponse(response: NewHomeTimelineResponse): Boolean {
        return runBlocking { newHomeTimelineRespository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0 }
    }

    /**
     * OnsiteItemsResponse is stored through the onsite items sections repository.
     */
    private suspend fun parseOnsiteItemsSectionsResponse(response: OnsiteItemsResponse): Boolean {
        return onsiteItemsSectionsRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Live scores and completed matches use different repositories: this one stores scores, and
     * the next one stores completed matches.
     */
    private suspend fun parseScoresResponse(response: ScoresResponse): Boolean {
        return scoresRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Completed match results go to matchesRepository, with the same four arguments as every other
     * insert.
     */
    private suspend fun parseCompletedMatchesResponse(response: CompletedMatchesResponse): Boolean {
        return matchesRepository.insertFromFeed(feedUrl, feedHash, feedRate, response) > 0
    }

    /**
     * Returns false when response is null or matches no branch; otherwise it returns the chosen
     * handler's result. Exceptions thrown by a repository are not caught here and reach the
     * caller.
     */
    suspend fun parseFeed(): Boolean {
        // Runs the type check and every repository insert on the IO dispatcher. The caller resumes
        // in its own context only after the insert finishes.
        return withContext(Dispatchers.IO) {
            // Branches are checked from top to bottom, and the first matching type wins. The
            // explicit casts are needed because response is a mutable property, which Kotlin will
            // not smart cast after an is check.
            when (response) {
                is SettingsResponse -> parseSettingsFeed(response as SettingsResponse)
                is GalleriesResponse -> parseGalleriesFeed(response as GalleriesResponse)
                is DrawsFeedResponse -> parseDrawsFeed(response as DrawsFeedResponse)
                is PlayersResponse -> parsePlayersResponse(response as PlayersResponse)
                is SchedulesResponse -> parseSchedulesResponse(response as SchedulesResponse)
                is ScoresResponse -> parseScoresResponse(response as ScoresResponse)
                is CompletedMatchesResponse -> parseCompletedMatchesResponse(response as CompletedMatchesResponse)
                is LiveVideosResponse -> parseLiveVideosResponse(response as LiveVideosResponse)
                is NewsResponse -> parseNewsFeed(response as NewsResponse)
                is VideoContentItemsResponse -> parseVideoContentItemsFeed(response as VideoContentItemsResponse)
                is StubsResponse -> parseStubsResponse(response as StubsResponse)
                is CountriesResponse -> parseCountriesResponse(response as CountriesResponse)
                is VisitResponse -> parseVisitResponse(response as VisitResponse)
                is NewsIndexResponse -> parseNewsIndexResponse(response as NewsIndexResponse)
                is NewHomeTimelineResponse -> parseNewHomeTimelineResponse(response as NewHomeTimelineResponse)
                is OnsiteItemsResponse -> parseOnsiteItemsSectionsResponse(response as OnsiteItemsResponse)
                is TimelineResponse -> parseTimelineResponse(response as TimelineResponse)
                is TournamentDaysResponse -> parseTournamentDays(response as TournamentDaysResponse)
                is MapItemsResponse -> parseMapItemsResponse(response as MapItemsResponse)
                is HomeFeedResponse -> parseHomeFeedResponse(response as HomeFeedResponse)
                is ShopResponse -> parseShopResponse(response as ShopResponse)
                else -> false
            }
        }
    }
}
