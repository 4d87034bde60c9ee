/*
 * Keeps the app's data repositories in step with the app's lifecycle and with server-driven
 * refresh intervals. One injected instance holds the config manager, the operation ledger and
 * eighteen repositories. Lifecycle calls fan out to every repository in turn. Refresh works
 * differently: scanToFetchData reads the query list from ConfigManager and asks the ledger, per
 * repository key, whether that query's interval has passed. Only then does it force a network
 * fetch. The ledger is the shared state that decides whether a refresh is due, and it is exposed
 * publicly so other callers can consult the same records.
 */
package com.ibm.events.android.core.dataservices.graphql.job

import android.content.Context
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository
import com.ibm.events.android.core.dataservices.repository.CompletedMatchesRepository
import com.ibm.events.android.core.dataservices.repository.DrawsEventsRepository
import com.ibm.events.android.core.dataservices.repository.DrawsRepository
import com.ibm.events.android.core.dataservices.repository.GalleryListRepository
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository
import com.ibm.events.android.core.dataservices.repository.ScheduleDaysRepository
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository
import com.ibm.events.android.core.dataservices.repository.VideoRepository
import com.ibm.events.android.core.dataservices.repository.VideosListRepository
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayerLookupRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayerProfileRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Marked singleton so every injection site shares one helper, and therefore one set of repository
 * instances and one ledger, across the app.
 */
@Singleton
class DataHelper @Inject constructor(
        private val appContext: Context,
        private val configManager: ConfigManager,
        val ledger: OperationLedger,
        private val configRepository: ConfigRepository,
        private val staticConfigRepository: StaticConfigRepository,
        private val liveConfigRepository: LiveConfigRepository,
        private val playersListRepository: PlayersRepository,
        private val playerLookupRepository: PlayerLookupRepository,
        private val playerProfileRepository: PlayerProfileRepository,
        private val cmsPageRepository: CMSPageRepository,
        private val completedMatchesRepository: CompletedMatchesRepository,
        private val drawsEventsRepository: DrawsEventsRepository,
        private val drawsRepository: DrawsRepository,
        private val galleryListRepository: GalleryListRepository,
        private val galleryRepository: GalleryRepository,
        private val liveScoresRepository: LiveScoresRepository,
        private val newsIndexRepository: NewsIndexRepository,
        private val scheduleDaysRepository: ScheduleDaysRepository,
        private val scheduleRepository: ScheduleRepository,
        private val videoRepository: VideoRepository,
        private val videosListRepository: VideosListRepository
) {
    /**
     * Calls cancelSubscriptions on all eighteen repositories one after another, with no error
     * handling. If one repository throws, every repository listed after it keeps its
     * subscriptions. When adding a repository to the constructor, add it here and in
     * resumeSubscriptions too, or it will not follow the lifecycle.
     */
    fun cancelAllSubscriptions() {
        configRepository.cancelSubscriptions()
        liveConfigRepository.cancelSubscriptions()
        staticConfigRepository.cancelSubscriptions()
        playerLookupRepository.cancelSubscriptions()
        playerProfileRepository.cancelSubscriptions()
        playersListRepository.cancelSubscriptions()
        cmsPageRepository.cancelSubscriptions()
        completedMatchesRepository.cancelSubscriptions()
        drawsEventsRepository.cancelSubscriptions()
        drawsRepository.cancelSubscriptions()
        galleryListRepository.cancelSubscriptions()
        galleryRepository.cancelSubscriptions()
        liveScoresRepository.cancelSubscriptions()
        newsIndexRepository.cancelSubscriptions()
        scheduleRepository.cancelSubscriptions()
        scheduleDaysRepository.cancelSubscriptions()
        videoRepository.cancelSubscriptions()
        videosListRepository.cancelSubscriptions()
    }

    /**
     * Calls onForeground on the same eighteen repositories in the same order as
     * cancelAllSubscriptions. It then re-initializes the CMS page repository. Nothing here checks
     * whether subscriptions were cancelled first, so calling it twice simply repeats every
     * onForeground call.
     */
    fun resumeSubscriptions() {
        configRepository.onForeground()
        liveConfigRepository.onForeground()
        staticConfigRepository.onForeground()
        playerLookupRepository.onForeground()
        playerProfileRepository.onForeground()
        playersListRepository.onForeground()
        cmsPageRepository.onForeground()
        completedMatchesRepository.onForeground()
        drawsEventsRepository.onForeground()
        drawsRepository.onForeground()
        galleryListRepository.onForeground()
        galleryRepository.onForeground()
        liveScoresRepository.onForeground()
        newsIndexRepository.onForeground()
        scheduleRepository.onForeground()
        scheduleDaysRepository.onForeground()
        videoRepository.onForeground()
        videosListRepository.onForeground()

        // initialize runs before the content id is set, and this happens on every resume. The CMS
        // page repository is therefore pointed back at the fixed home page id each time, replacing
        // any id set elsewhere in between.
        cmsPageRepository.initialize()
        cmsPageRepository.setCMSPageContentId("/home-android-latest")
    }

    /**
     * Suspends while it walks the configured queries in order. Each match runs its ledger check
     * and any forced fetch before the next query is looked at, so one slow fetch delays the rest
     * of the scan.
     */
    suspend fun scanToFetchData() {
        // Any null along the chain skips that entry silently: the query list, a query, its
        // configuration fragment, or its refreshSeconds. A query with no refreshSeconds is never
        // refreshed by this scan.
        configManager.queries?.forEach { query ->
            query?.let {
                it.queryConfigurationFragment?.let { fragment ->
                    fragment.refreshSeconds?.let { seconds ->
                        val refreshSeconds = seconds.toInt()
                        // Dispatch is by the fragment's name. A name that matches no QueryConfig
                        // entry falls through without effect, since there is no else branch. Only
                        // nine repositories can be refreshed here. Player lookup, player profile,
                        // CMS page, draws events, gallery list, gallery, schedule days and single
                        // video are never fetched by this scan.
                        when (fragment.name) {
                            QueryConfig.CONFIG.queryName -> {
                                // Each repository is checked under its own operationLedgerKey. The
                                // three config repositories therefore expire independently, even
                                // when their intervals happen to be equal.
                                if (ledger.isTimeToRefresh(configRepository.operationLedgerKey, refreshSeconds)) {
                                    Timber.i("Fetching Config due to expiration of refresh interval.")
                                    configRepository.forceFetchFromNetwork()
                                }
                            }
                            QueryConfig.CONFIG_STATIC.queryName -> {
                                if (ledger.isTimeToRefresh(staticConfigRepository.operationLedgerKey, refreshSeconds)) {
                                    Timber.i("Fetching StaticConfig due to expiration of refresh interval.")
                                    staticConfigRepository.forceFetchFromNetwork()
                                }
                            }
                            QueryConfig.CONFIG_LIVE.queryName -> {
                                if (ledger.isTimeToRefresh(liveConfigRepository.operationLedgerKey, refreshSeconds)) {
                                    Timber.i("Fetching LiveConfig due to expiration of refresh interval.")
                                    liveConfigRepository.forceFetchFromNetwork()
                                }
                            }
                            QueryConfig.COMPLETED_MATCHES.queryName -> {
                                if (ledger.isTimeToRefresh(completedMatchesRepository.operationLedgerKey, refreshSeconds)) {
                                    Timber.i("Fetching CompletedMatches due to expiration of refresh interval.")
                                    completedMatchesRepository.forceFetchFromNetwork()
                                }
                            }
                            QueryConfig.SCHEDULE.queryName -> {
                                if (ledger.isTimeToRefresh(scheduleRepository.operationLedgerKey, refreshSeconds)) {
                                    Timber.i("Fetching schedule due to expiration of refresh interval.")
                                    scheduleRepository.forceFetchFromNetwork()
                                }
                            }
                            QueryConfig.DRAW.queryName -> {
                                if (ledger.isTimeToRefresh(drawsRepository.operationLedgerKey, refreshSeconds)) {
                                    Timber.i("Fetching draw due to expiration of refresh interval.")
                                    drawsRepository.forceFetchFromNetwork()
                                }
                            }
                            QueryConfig.LIVE_SCORES.queryName -> {
                                if (ledger.isTimeToRefresh(liveScoresRepository.operationLedgerKey, refreshSeconds)) {
                                    Timber.i("Fetching Live Scores due to expiration of refresh interval.")
                                    liveScoresRepository.forceFetchFromNetwork()
                                }
                            }
                            QueryConfig.PLAYERS.queryName -> {
                                if (ledger.isTimeToRefresh(playersListRepository.operationLedgerKey, refreshSeconds)) {
                                    Timber.i("Fetching Players due to expiration of refresh interval.")
                                    playersListRepository.forceFetchFromNetwork()
                                }
                            }
                            // The news list and the video list are checked against separate ledger
                            // keys using the same interval. Either one, both or neither may fetch
                            // in a given scan. For example, if the video list was fetched more
                            // recently than the news list, only the news list may be due.
                            QueryConfig.ARTICLE_LIST.queryName -> {
                                if (ledger.isTimeToRefresh(newsIndexRepository.operationLedgerKey, refreshSeconds)) {
                                    Timber.i("Fetching News List due to expiration of refresh interval.")
                                    newsIndexRepository.forceFetchFromNetwork()
                                }
                                // The article list interval also drives the video list refresh.
                                if (ledger.isTimeToRefresh(videosListRepository.operationLedgerKey, refreshSeconds)) {
                                    Timber.i("Fetching Video List due to expiration of refresh interval.")
                                    videosListRepository.forceFetchFromNetwork()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
