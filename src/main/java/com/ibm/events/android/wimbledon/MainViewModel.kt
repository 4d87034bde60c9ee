/*
 * Collects the activity's shell state from the injected repositories and managers and hands it to
 * the UI, either as flows to collect or as calls to make on events. The bottom bar comes from
 * ConfigManager's menu in two ways: bottomNavTabs recomputes it on each config update, and
 * getFirstNavPositionLink reads it on demand. Both go through bottomNavTabsFromConfig. Loading
 * follows the WorkManager job whose id ConfigManager publishes. Network recovery depends on
 * lastNetworkState, which the activity writes and onNetworkAvailable reads. All radio calls go to
 * AudioPlayerHandler, whose uiState drives the now-playing bar.
 */
package com.ibm.events.android.wimbledon

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.work.WorkManager
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.job.DataHelper
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.utils.NavigationEvent
import com.ibm.events.android.core.utils.NavigationManager
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.ciam.sync.UserDataSync
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.AudioPlayerHandler
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioStream
import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.more.navigation.AppDestinationLink
import com.ibm.events.android.wimbledon.more.navigation.getAppDestination
import com.ibm.events.android.wimbledon.onboarding.datastore.OnboardingPreferences
import com.ibm.events.android.wimbledon.ratings.RatingsManager
import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository
import com.ibm.events.android.wimbledon.update.UpdateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The activity's view model: start-up state (loading, onboarding, first destination), the bottom
 * bar and nav config from config, network status, the diagnostics and flavour buttons, and the
 * radio player shown by the now-playing bar.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    networkObserver: NetworkObserver,
    private val configManager: ConfigManager,
    private val apolloClient: ApolloGraphQLClient,
    private val userAccountRepository: UserAccountRepository,
    private val sync: UserDataSync,
    private val appContext: Context,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val liveScoresUpdatedRepository: LiveScoresRepository,
    private val configRepository: ConfigRepository,
    private val appDestinationLink: AppDestinationLink,
    private val onboardingPreferences: OnboardingPreferences,
    private val pushManager: PushManager,
    private val liveConfigRepository: LiveConfigRepository,
    private val userStatusProvider: UserStatusProvider,
    private val audioPlayerHandler: AudioPlayerHandler,
    val navigationManager: NavigationManager,
    private val dataHelper: DataHelper,
    private val ratingsManager: RatingsManager,
    private val ticketsRepository: TicketsRepository,
    private val updateManager: UpdateManager,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Statuses come straight from the observer. The activity passes each one to
     * setLastNetworkState, which lets onNetworkAvailable tell a recovery from a first report.
     */
    val networkStatus: Flow<NetworkObserver.Status> = networkObserver.observe()

    /**
     * Null until setLastNetworkState is first called. onNetworkAvailable treats null as "no
     * earlier loss", so the very first Available report resumes nothing.
     */
    private var lastNetworkState: NetworkObserver.Status? = null

    /**
     * The player state. toggleRadio reads its current isPlaying value to choose between pause and
     * resume.
     */
    val audioUiState = audioPlayerHandler.uiState

    val configUpdates = configRepository.updates

    val updatedLiveScoresUpdates = liveScoresUpdatedRepository.updates

    /** The bottom bar from config (null until config has a menu). */
    val bottomNavTabs: Flow<List<AppDestination>?> = configRepository.updates.map { bottomNavTabsFromConfig() }

    /**
     * Recomputed on each scoring-status emission, but the value comes from ConfigManager's
     * "liveScores" setting, not from the emitted item. Example: "TRUE" or "true" turns live scores
     * on, while "yes" or any other text turns them off.
     */
    val configValues: Flow<NavConfigValues> = liveConfigRepository.scoringStatusUpdates.map {
        NavConfigValues(isLiveScoresOn = configManager.getSetting("liveScores").equals("true", ignoreCase = true))
    }

    /** True until the config workers that ConfigManager started have finished. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun isLoading(): Flow<Boolean> = configManager.initializeDataMangersWorkerUUID.flatMapLatest { id ->
        if (id == null) flowOf(true)
        else WorkManager.getInstance(appContext).getWorkInfoByIdFlow(id).map { it?.state?.isFinished != true }
    }

    /**
     * Reads the stored first-run flag. It stays true until the write launched by
     * onBoardingDisplayed has finished.
     */
    suspend fun showOnboarding(): Boolean = onboardingPreferences.isFirstRun()

    /**
     * The write runs in viewModelScope, so it is asynchronous. A showOnboarding call made right
     * after this one can still see true.
     */
    fun onBoardingDisplayed() {
        viewModelScope.launch { onboardingPreferences.setIsFirstRun(false) }
    }

    /** The deep link of the bottom bar's first tab from config, null when config has none. */
    fun getFirstNavPositionLink(): String? =
        bottomNavTabsFromConfig()?.firstOrNull()?.let { appDestinationLink.getDeepLinkForDestination(it) }

    /**
     * Any missing level of the menu config gives null, and tabs whose items map to no destination
     * are dropped. An empty result also becomes null, so callers get null both for no menu and for
     * a menu of only unknown tabs. Example: three tabs, one unknown, gives a list of two.
     */
    private fun bottomNavTabsFromConfig(): List<AppDestination>? =
        configManager.menuConfig?.data?.menu?.tabs?.mapNotNull { getAppDestination(it.items) }?.takeIf { it.isNotEmpty() }

    /**
     * Passes the repository's diagnostics flow through unchanged. Callers read the fields they
     * need from each PreferenceDiagnostics.
     */
    fun isDiagnosticsOn(): Flow<PreferenceDiagnostics> = userPreferencesRepository.userPreferenceDiagnosticsFlow

    /** The name of the drawable that marks a non-production flavour ("dev", "test", ...), from the flavour's link scheme. */
    fun getAppFlavorFABResId(): String? =
        appContext.getString(com.ibm.events.android.wimbledon.core.dataservices.R.string.core_dataservices_app_deeplink_scheme_flavor)
            .substringAfter("wimbledon-", "").ifBlank { null }

    /**
     * Stores the status that onNetworkAvailable compares against. To resume after a loss,
     * onNetworkAvailable has to run before the new Available status is stored here; storing it
     * first makes the check there fail.
     */
    fun setLastNetworkState(status: NetworkObserver.Status) {
        lastNetworkState = status
    }

    /** Back online after a loss: the data subscriptions start again. */
    fun onNetworkAvailable() {
        // Resumes only when a status other than Available was recorded earlier. Example: a
        // recorded non-Available status followed by this call resumes, while null or an Available
        // already recorded does nothing, so first or repeated reports don't restart subscriptions.
        if (lastNetworkState != null && lastNetworkState != NetworkObserver.Status.Available) {
            dataHelper.resumeSubscriptions()
        }
    }

    /** The signed form of a link, null when it can't be signed. */
    suspend fun getRedirectUrl(url: String): String? = userAccountRepository.signUrl(url)?.data

    /**
     * Goes through the shared NavigationManager, which the activity also reads through the public
     * navigationManager property. Each call emits a new event object.
     */
    fun triggerVideoAndRadioNavigation() {
        navigationManager.emit(NavigationEvent.NavigateToVideoAndRadio())
    }

    fun clearAudioError() = audioPlayerHandler.clearError()

    fun setNowPlayingBarSuppressed(suppressed: Boolean) = audioPlayerHandler.setNowPlayingBarSuppressed(suppressed)

    /** Plays [stream] within [playlist] (or alone), so next and previous move through the playlist. */
    fun playRadio(stream: AudioStream, playlist: List<AudioStream>) {
        // An empty playlist falls back to just the chosen stream, so the index below becomes 0.
        val streams = playlist.ifEmpty { listOf(stream) }
        // Marks the radio active before loading items. stopRadio clears the mark only after
        // stopping playback.
        audioPlayerHandler.setRadioActive(true)
        audioPlayerHandler.setMediaItems(streams.map { it.toMediaItem() })
        // indexOf relies on AudioStream equality. Example: with playlist [A, B, C] and stream B,
        // playback starts at index 1. If the stream isn't in a non-empty playlist, the -1 is
        // raised to 0 and the playlist's first item plays.
        audioPlayerHandler.playAtIndex(streams.indexOf(stream).coerceAtLeast(0))
    }

    fun toggleRadio() {
        // Acts on the current snapshot of isPlaying: a playing stream pauses, and any other state
        // resumes.
        if (audioPlayerHandler.uiState.value.isPlaying) audioPlayerHandler.pause() else audioPlayerHandler.resume()
    }

    /**
     * Stops playback first, then clears the active mark, in the reverse order of playRadio.
     */
    fun stopRadio() {
        audioPlayerHandler.stop()
        audioPlayerHandler.setRadioActive(false)
    }

    /**
     * A null url gives an empty media id and a null URI. The stream's title and subtitle become
     * the metadata title and artist.
     */
    private fun AudioStream.toMediaItem(): MediaItem = MediaItem.Builder()
        .setMediaId(url.orEmpty())
        .setUri(url)
        .setMediaMetadata(MediaMetadata.Builder().setTitle(title).setArtist(subtitle).build())
        .build()
}
