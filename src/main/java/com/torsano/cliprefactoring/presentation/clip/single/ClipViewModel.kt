/*
 * Keeps one clip page's state in a MutableStateFlow exposed read-only and drives a VideoPlayer
 * built for the clip's url. initIfNeeded and onResume start playback only when the visible flag is
 * set. setVisible(false), onPause, back, more and host view teardown pause it. Mute starts from
 * the controller's CLIPS state, and toggleMute writes back to it. Popup flags for category details
 * and the follow limit are opened and closed through state updates.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.providers.ClipPlaybackContext
import com.torsano.cliprefactoring.domain.providers.ClipShareHandler
import com.torsano.cliprefactoring.domain.usecase.clip.ClipCacheRemover
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryFollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryGetStatusUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryUnfollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLikeUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLoadUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipReportUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.GetClipsUseCase
import com.torsano.cliprefactoring.domain.usecase.subtitle.SubtitleLoadUseCase
import com.torsano.cliprefactoring.domain.usecase.subtitle.SubtitleSaveUseCase
import com.torsano.cliprefactoring.domain.usecase.subtitle.SubtitleSelectUseCase
import com.torsano.cliprefactoring.presentation.clip.components.ClipSettingsPresenter
import com.torsano.cliprefactoring.presentation.clip.utils.ClipDisplayConfig
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.data.ads.AdsRepository
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.ads.ports.AdsPort
import com.torsano.domain.audio.MuteContext
import com.torsano.domain.audio.MuteStateController
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.domain.usecases.analytics.AnalyticsReporter
import com.torsano.domain.usecases.analytics.AnalyticsUseCase
import com.torsano.domain.usecases.clip.ClipSettingsUseCase
import com.torsano.ui.ThemeHolder
import com.torsano.ui.common.PlayerPool
import com.torsano.ui.pager.screenevents.ScreenEventsBus
import com.torsano.ui.player.VideoPlayer
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One clip's page in the player: plays the clip while its page is selected, visible and the host
 * is resumed, follows the mute setting of clips, and opens and closes the popups over the clip.
 */
internal class ClipViewModel(
    clipModel: ClipModel,
    val key: ClipKey,
    theme: UiTheme.Theme?,
    settingsTheme: SettingsTheme?,
    val searchInput: SearchInput?,
    val index: Int,
    val map: Map<String, Int>?,
    themeHolder: ThemeHolder,
    settingsThemeGetUseCase: SettingsThemeGetUseCase,
    private val loadClipUseCase: ClipLoadUseCase,
    private val clipSettingsPresenter: ClipSettingsPresenter,
    private val playerFactory: PlayerPool,
    private val adContextSource: AdsPort,
    private val getClipsUseCase: GetClipsUseCase,
    private val clipFollowableCategoryFollowUseCase: ClipFollowableCategoryFollowUseCase,
    private val clipFollowableCategoryUnfollowUseCase: ClipFollowableCategoryUnfollowUseCase,
    private val clipFollowableCategoryGetStatusUseCase: ClipFollowableCategoryGetStatusUseCase,
    private val clipSettingsUseCase: ClipSettingsUseCase,
    private val adsRepository: AdsRepository,
    private val clipLikeUseCase: ClipLikeUseCase,
    private val clipCacheRemover: ClipCacheRemover,
    private val clipReportUseCase: ClipReportUseCase,
    private val clipShareHandler: ClipShareHandler,
    private val subtitleLoadUseCase: SubtitleLoadUseCase,
    private val subtitleSelectUseCase: SubtitleSelectUseCase,
    private val subtitleSaveUseCase: SubtitleSaveUseCase,
    private val analyticsTrackUseCase: AnalyticsReporter,
    private val analyticsUseCase: AnalyticsUseCase,
    private val analyticsScreenUseCase: AnalyticsUseCase,
    private val adAnalyticsPort: AnalyticsReporter,
    private val screenEventsHolder: ScreenEventsBus,
    private val clipEventsNotifier: ClipEventsNotifier,
    private val muteStateController: MuteStateController,
    clipDisplayConfig: ClipDisplayConfig,
) : ViewModel() {

    // An explicit theme or settings theme wins; otherwise the holder's current theme and the
    // loaded settings theme are used. isMuted starts from the controller's CLIPS state, which
    // toggleMute writes.
    private val uiState = MutableStateFlow(
        ClipUiState(
            clip = clipModel,
            theme = theme ?: themeHolder.current(),
            settingsTheme = settingsTheme ?: settingsThemeGetUseCase.load(),
            isMuted = muteStateController.isMuted(MuteContext.CLIPS),
        )
    )
    val uiStateFlow: StateFlow<ClipUiState> = uiState.asStateFlow()

    // The player is created with the view model for the url of the clip it was constructed with.
    // Its listener mirrors the player's own playing flag into isPlaying.
    val player = VideoPlayer(
        clipDisplayConfig.context,
        clipModel.url,
        object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                uiState.update { it.copy(isPlaying = isPlaying) }
            }
        },
    )

    /** How far into the clip playback has got, in milliseconds: where a recreated page resumes. */
    var totalDurationMs: Long = 0L
        // Set only from this class, by onProgress and saveLastFrame.
        private set

    /** The frame shown last, kept while the page's views are rebuilt. */
    var lastFrame: Bitmap? = null
        // Set by saveLastFrame and cleared by clearLastFrame. The bitmap reference is kept as
        // given.
        private set

    // Set by setVisible and initIfNeeded; initIfNeeded and onResume call play only while it is
    // true.
    private var visible = false
    // True after initIfNeeded or onResume, false after onPause.
    private var resumed = false

    fun setVisible(isVisible: Boolean) {
        visible = isVisible
        // Becoming visible does not start playback here; that waits for initIfNeeded or onResume.
        if (!isVisible) player.pause()
    }

    fun setFollowableLimits(limits: CategoryStatusStore) {
        // Replaces the store that followCategory reads to decide whether the limit dialog shows.
        uiState.update { it.copy(followableCategoriesLimitsHolder = limits) }
    }

    /** The page is selected and its host resumed: play from where it was when visible. */
    fun initIfNeeded(isVisible: Boolean) {
        visible = isVisible
        resumed = true
        // Mute is applied before play, so the clip does not start audible while clips are muted.
        player.setMuted(uiState.value.isMuted)
        if (visible) player.play()
    }

    fun onResume() {
        resumed = true
        // Plays again only if still visible: a page hidden while the host was paused stays paused.
        if (visible) player.play()
    }

    fun onPause() {
        resumed = false
        player.pause()
    }

    fun onDestroyHostViews() {
        // Pauses but does not release, so the player stays usable when the host's views are
        // rebuilt.
        player.pause()
    }

    fun onDispose() {
        player.release()
    }

    fun onBackClicked(onVideoClosed: (() -> Unit)?) {
        player.pause()
        // Pauses before the callback, so the clip stops even when onVideoClosed is null.
        onVideoClosed?.invoke()
    }

    fun onCategoryDetailsBack(onVideoClosed: (() -> Unit)?) {
        // Back first closes the category details if they are open; only a second back pauses and
        // closes.
        if (uiState.value.showCategoryDetails) dismissCategoryDetails() else onBackClicked(onVideoClosed)
    }

    fun dismissCategoryDetails() {
        uiState.update { it.copy(showCategoryDetails = false) }
    }

    fun dismissFollowableLimit() {
        uiState.update { it.copy(showFollowableLimit = false) }
    }

    fun onCategoryClicked(category: Any?) {
        // A null category hides the details, and any non-null value shows them.
        uiState.update { it.copy(showCategoryDetails = category != null) }
    }

    fun onShareClicked() {
        // Reports the share at this page's index, with autoplay off and no analytics context.
        clipShareHandler.onShareSuccess(
            ClipPlaybackContext(
                clip = uiState.value.clip,
                clipKey = key,
                clipIndex = index,
                isAutoplay = false,
                searchInput = searchInput,
                analyticsContext = null,
            )
        )
    }

    /** The player has no more-options sheet: the button pauses the clip while it is tapped. */
    fun onMoreClicked() {
        player.pause()
    }

    fun onPlayerEvent(first: Any?, second: Any?) {
        // Emits from viewModelScope so callers need not suspend. The emit can still wait when the
        // notifier's 16-slot extra buffer is full, and the job is cancelled with the view model.
        viewModelScope.launch { clipEventsNotifier.notify(first, second) }
    }

    /** Follows the category, or shows the limit when no more of its type can be followed. */
    fun followCategory(category: StorytellerCategory) {
        val store = uiState.value.followableCategoriesLimitsHolder
        // The limit shows only when the status says no more can be followed and a limit exists for
        // that type. A null status, or a false status with no limit, lets the follow through.
        if (store.getStatus(category.type)?.canFollowMoreCategories == false && store.getLimit(category.type) != null) {
            uiState.update { it.copy(showFollowableLimit = true) }
            return
        }
        // With no external id, nothing is sent and no dialog shows.
        val categoryId = category.externalId ?: return
        viewModelScope.launch {
            // Failures are swallowed by runCatching, and no state is updated either way.
            runCatching { clipFollowableCategoryFollowUseCase.follow(categoryId, category.type) }
        }
    }

    fun onProgress(position: Long, duration: Long, onClipClicked: ((Any?, Any?) -> Unit)?) {
        // Stores the position as the point a recreated page resumes from.
        totalDurationMs = position
    }

    fun onPlayerReady() {
        // Applies the current mute state again when the player reports ready.
        player.setMuted(uiState.value.isMuted)
    }

    fun onPlaybackStarted() {
        uiState.update { it.copy(isPlaying = true) }
    }

    fun onPlaybackPaused() {
        uiState.update { it.copy(isPlaying = false) }
    }

    fun onSeek(position: Long, duration: Long, fromUser: Boolean) {
        // Only user seeks move the player, clamped to 0..duration, with a negative duration
        // treated as 0. For example, position 12000 with duration 10000 seeks to 10000, and
        // duration -1 seeks to 0.
        if (fromUser) player.seekTo(position.coerceIn(0L, duration.coerceAtLeast(0L)))
    }

    fun toggleMute() {
        val muted = !uiState.value.isMuted
        // The new state goes to the controller's CLIPS context, which pages created later read for
        // their initial isMuted.
        muteStateController.setMuteState(muted, MuteContext.CLIPS, shouldPropagate = false, isFirstView = false)
        player.setMuted(muted)
        // State is updated after the player, so isMuted matches what the player was told.
        uiState.update { it.copy(isMuted = muted) }
    }

    fun saveLastFrame(bitmap: Bitmap?, position: Long) {
        lastFrame = bitmap
        // Frame and position are saved together, so a rebuilt page shows the frame it resumes
        // from.
        totalDurationMs = position
    }

    fun clearLastFrame() {
        lastFrame = null
    }

    override fun onCleared() {
        player.release()
    }
}
