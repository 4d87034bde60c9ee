/*
 * Renders one card collection on screen and keeps its card video audio in step with audio focus,
 * the activity lifecycle and device sound changes. A component from the global DI graph supplies
 * the collection view model and the audio focus and session managers. A shared visibility view
 * model chooses which card plays. State collected from these flows down through
 * CardCollectionContent, and card callbacks flow back into the model and the managers. Two
 * remembered flags, one for opening a media action and one for restoring audio after the player,
 * are shared by every effect and callback that decides whether a failed focus request or a focus
 * loss should force-mute the cards.
 */
package com.torsano.ui.compose.components.cards

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torsano.Storyteller
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.card.CardMediaType
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.settings.entities.ActionType
import com.torsano.ui.bottomsheet.BottomSheetContentState
import com.torsano.ui.bottomsheet.instant.InstantSheet
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactory
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactoryFake
import com.torsano.ui.compose.components.link.LinkModal
import com.torsano.ui.di.compose.rememberComponent
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.pager.PagerBottomSheet
import com.torsano.ui.pager.StoryPlaybackBottomSheet
import com.torsano.ui.pager.StoryPlaybackOverlay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Entry composable for a card collection. Outside inspection mode it builds its dependencies, runs
 * the audio, lifecycle and reload effects, draws the content, and then stacks whichever bottom
 * sheet, instant sheet or link modal the view model currently exposes.
 */
@Composable
internal fun CardCollection(
    dataModel: StorytellerCardDataModel,
    state: StorytellerCardState,
    modifier: Modifier = Modifier,
    delegate: StorytellerCardViewDelegate? = null,
) {
    // Preview and inspection rendering never reaches DI or view models. It draws
    // default-constructed content with a fake player factory instead.
    if (LocalInspectionMode.current) {
        CardCollectionPreviewContent(modifier = modifier)
        return
    }

    // The component built from collectionId, context and delegate is the source of the collection
    // view model and of both audio managers below.
    val component = rememberComponent {
        GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>()
            .cardComponentFactory()
            .create(
                dataModel.collectionId,
                dataModel.context,
                delegate,
            )
    }

    // Keyed by collectionId, so each collection hosted by the same ViewModelStoreOwner gets its
    // own instance. The factory ignores modelClass and casts whatever the component returns.
    val model = viewModel<CardCollectionViewModel>(
        key = dataModel.collectionId,
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                component.createCardCollectionViewModel() as T
        },
    )
    // Has no explicit key, so every CardCollection under the same ViewModelStoreOwner shares this
    // one instance through the default class-based key.
    val visibilityModel = viewModel<CardVideoVisibilityViewModel>(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CardVideoVisibilityViewModel() as T
        },
    )

    // Both managers are re-fetched only when the remembered component instance changes.
    val audioFocusManager = remember(component) { component.audioFocusManager() }
    val audioSessionManager = remember(component) { component.audioSessionManager() }
    // Set when a tapped card's action is a clip, clip collection, story or story category. It is
    // cleared by the click completion callback, by a resume while audio is active, and on destroy.
    var isOpeningStorytellerMediaAction by remember { mutableStateOf(false) }
    // Set on pause when the user is leaving for a media action or the player is showing. It is
    // cleared once focus is granted, on a forced mute, on a mute toggle, and on destroy.
    var isRestoringAudioAfterStorytellerPlayer by remember { mutableStateOf(false) }
    // Mirror of the opening-media flag. The focus effects and lifecycle callbacks pass it as the
    // opening-media input to the force-mute decisions.
    val isCardsAudioFocusMuted by rememberUpdatedState(isOpeningStorytellerMediaAction)

    val collectionState by model.uiStateFlow.collectAsStateWithLifecycle()
    val linkModalUrl by model.linkModalUrl.collectAsStateWithLifecycle()
    val bottomSheetState by model.bottomSheetState.collectAsStateWithLifecycle()
    val instantSheetId by model.instantSheetId.collectAsStateWithLifecycle()
    // Precondition: the composition's LocalContext must itself be an Activity, otherwise this cast
    // throws.
    val activity = LocalContext.current as Activity
    // The theme is resolved once from the activity and kept for the lifetime of this composition.
    val theme = remember { model.themeHolder.resolveTheme(activity) }
    val bottomSheetContentState = remember { MutableStateFlow<BottomSheetContentState?>(null) }
    // Id of the card the shared visibility model has picked to play video, or null.
    val currentCardId by visibilityModel.currentlyPlayingVideoId.collectAsStateWithLifecycle()
    val cardsAudioState by audioSessionManager.cardsAudioState.collectAsStateWithLifecycle()

    // The raw behavior is null until a collection is loaded, and the focus effect below abandons
    // focus in that case. Rendering and analytics use the default CardAudioBehavior instead.
    val audioBehavior = collectionState.cardCollection?.audioBehavior
    val resolvedAudioBehavior = audioBehavior ?: CardAudioBehavior()
    val isCardTransitionInFlight by visibilityModel.isActiveCardTransitioning.collectAsStateWithLifecycle()
    // True only if the playing card is a VIDEO with hasAudio true or null. For example, hasAudio =
    // null counts as wanting focus and false does not. With no collection, ?.any yields null and
    // == true gives false.
    val activeCardWantsAudioFocus = collectionState.cardCollection?.cards?.any { card ->
        card.id == currentCardId &&
            card.background.type == CardMediaType.VIDEO &&
            card.hasAudio != false
    } == true
    // Playback stops while a link modal, bottom sheet or instant sheet is shown.
    val isOverlayVisible = linkModalUrl != null ||
        bottomSheetState is StoryPlaybackOverlay ||
        bottomSheetState is StoryPlaybackBottomSheet ||
        instantSheetId != null

    // Rebuilt whenever the model, audio state or behavior changes, so each started, heartbeat or
    // completed event reports an isMuted value based on current state.
    val onCardAnalytics = remember(model, cardsAudioState, resolvedAudioBehavior) {
        CardVideoAnalyticsCallbacks(
            onStarted = { card, reason ->
                model.onCardVideoStarted(
                    cardModel = card,
                    videoStartReason = reason,
                    isMuted = audioMutedAnalyticsValue(
                        cardModel = card,
                        audioBehavior = resolvedAudioBehavior,
                        cardAudioState = cardsAudioState,
                    ),
                )
            },
            onHeartbeat = { card, elapsedSeconds ->
                model.onCardVideoHeartbeat(
                    cardModel = card,
                    durationViewed = elapsedSeconds,
                    isMuted = audioMutedAnalyticsValue(
                        cardModel = card,
                        audioBehavior = resolvedAudioBehavior,
                        cardAudioState = cardsAudioState,
                    ),
                )
            },
            onCompleted = { card, elapsedSeconds ->
                model.onCardVideoCompleted(
                    cardModel = card,
                    durationViewed = elapsedSeconds,
                    isMuted = audioMutedAnalyticsValue(
                        cardModel = card,
                        audioBehavior = resolvedAudioBehavior,
                        cardAudioState = cardsAudioState,
                    ),
                )
            },
        )
    }

    // Reruns whenever any key changes. Cards hold focus only while the mute toggle is shown, audio
    // is UNMUTED and the playing card wants focus. Every other case abandons focus.
    LaunchedEffect(
        audioFocusManager,
        audioSessionManager,
        audioBehavior,
        currentCardId,
        cardsAudioState,
        activeCardWantsAudioFocus,
    ) {
        // With no loaded collection there is no behavior, so any held focus is released.
        if (audioBehavior == null) {
            audioFocusManager.abandonAudioFocus()
            return@LaunchedEffect
        }

        if (audioBehavior.showMuteToggle && cardsAudioState == CardAudioState.UNMUTED && activeCardWantsAudioFocus) {
            // A grant means unmuted playback has resumed, so the restoring-after-player flag is
            // cleared.
            val requestGranted = audioFocusManager.requestAudioFocus()
            if (requestGranted) {
                isRestoringAudioAfterStorytellerPlayer = false
            } else {
                // A denial force-mutes only when the user is not restoring after the player, not
                // opening a media action, and the player is not visible. For example, a denial
                // with restoring = true leaves the cards unmuted.
                if (
                    shouldForceMuteOnCardsAudioFocusRequestFailure(
                        isRestoringAudioAfterStorytellerPlayer = isRestoringAudioAfterStorytellerPlayer,
                        isOpeningStorytellerMediaAction = isCardsAudioFocusMuted,
                        isStorytellerPlayerVisible = Storyteller.isPlayerVisible(),
                    )
                ) {
                    isRestoringAudioAfterStorytellerPlayer = false
                    audioSessionManager.forceMuteFromInterruption()
                }
            }
        } else {
            audioFocusManager.abandonAudioFocus()
        }
    }

    // Collects focus-loss events for as long as the keys stay the same. A change in the card
    // transition flag restarts the collector.
    LaunchedEffect(audioFocusManager, audioSessionManager, isCardTransitionInFlight) {
        audioFocusManager.audioFocusLosses.collect {
            // A loss during ordinary viewing mutes the cards and drops focus, then skips the rest
            // of this event.
            if (
                shouldForceMuteOnCardsAudioFocusLoss(
                    isActiveCardTransitioning = isCardTransitionInFlight,
                    isOpeningStorytellerMediaAction = isCardsAudioFocusMuted,
                    isStorytellerPlayerVisible = Storyteller.isPlayerVisible(),
                )
            ) {
                audioSessionManager.forceMuteFromInterruption()
                audioFocusManager.abandonAudioFocus()
                return@collect
            }

            // Reaching here means at least one of the three inputs was true. If the user is
            // neither opening media nor in a visible player, the active card must be
            // transitioning, and the loss is ignored.
            if (!isCardsAudioFocusMuted && !Storyteller.isPlayerVisible()) {
                return@collect
            }

            // The loss came from opening media or from the visible player. Focus is released but
            // cards stay unmuted, so audio can be restored later.
            audioFocusManager.abandonAudioFocus()
        }
    }

    // Forwards every lifecycle event of the current owner to the view model.
    LifecycleListenerEffect { event ->
        model.updateLifecycleEvent(event)
    }

    // Pause and resume run only while card audio is active, meaning unmuted, toggle shown and the
    // playing card wants focus. Destroy always runs. On pause, the restoring flag is set if the
    // user is heading into media or the player, then focus is dropped. On resume, focus is
    // re-requested and the opening flag is cleared first, so a return from media no longer counts
    // as opening.
    CardAudioLifecycleEffect(
        isCardAudioActive = cardsAudioState == CardAudioState.UNMUTED &&
            resolvedAudioBehavior.showMuteToggle &&
            activeCardWantsAudioFocus,
        onPause = {
            isRestoringAudioAfterStorytellerPlayer = isCardsAudioFocusMuted || Storyteller.isPlayerVisible()
            audioFocusManager.abandonAudioFocus()
        },
        onResume = {
            val requestGranted = audioFocusManager.requestAudioFocus()
            isOpeningStorytellerMediaAction = false
            if (requestGranted) {
                // Focus regained on resume, so the restore is finished.
                isRestoringAudioAfterStorytellerPlayer = false
            } else if (
                shouldForceMuteOnCardsAudioFocusRequestFailure(
                    isRestoringAudioAfterStorytellerPlayer = isRestoringAudioAfterStorytellerPlayer,
                    isOpeningStorytellerMediaAction = isCardsAudioFocusMuted,
                    isStorytellerPlayerVisible = Storyteller.isPlayerVisible(),
                )
            ) {
                // A denial on resume with no restore, media opening or visible player mutes the
                // cards.
                isRestoringAudioAfterStorytellerPlayer = false
                audioSessionManager.forceMuteFromInterruption()
            }
        },
        onDestroy = {
            isOpeningStorytellerMediaAction = false
            isRestoringAudioAfterStorytellerPlayer = false
            audioSessionManager.reset()
            audioFocusManager.abandonAudioFocus()
        },
    )

    // Receivers are registered only when the toggle is shown and the default mute state follows
    // the device. Each callback first updates the audio state from the device, then releases or
    // re-requests focus based on the result.
    CardAudioSystemChangeEffect(
        isEnabled = resolvedAudioBehavior.showMuteToggle && resolvedAudioBehavior.defaultMuteState.followsDevice,
        onRingerModeChanged = {
            val updatedAudioState = audioSessionManager.updateFromDeviceRingerMode(
                audioFocusManager.getDeviceRingerMode(),
            )
            if (updatedAudioState == CardAudioState.MUTED) {
                // The new ringer mode muted the cards, so focus is no longer needed.
                audioFocusManager.abandonAudioFocus()
            } else if (
                activeCardWantsAudioFocus &&
                !isCardTransitionInFlight &&
                !audioFocusManager.requestAudioFocus() &&
                shouldForceMuteOnCardsAudioFocusRequestFailure(
                    isRestoringAudioAfterStorytellerPlayer = isRestoringAudioAfterStorytellerPlayer,
                    isOpeningStorytellerMediaAction = isCardsAudioFocusMuted,
                    isStorytellerPlayerVisible = Storyteller.isPlayerVisible(),
                )
            ) {
                // Because of short-circuit order, focus is requested only for a playing card with
                // audio that is not transitioning. A denial then force-mutes unless a restore, a
                // media opening or the player excuses it.
                isRestoringAudioAfterStorytellerPlayer = false
                audioSessionManager.forceMuteFromInterruption()
            }
        },
        onSystemVolumeChanged = {
            val volumeLevel = audioFocusManager.getMediaStreamVolume()
            val updatedAudioState = audioSessionManager.updateFromDeviceVolume(volumeLevel)
            if (updatedAudioState == CardAudioState.MUTED) {
                // The new media volume muted the cards, so focus is released.
                audioFocusManager.abandonAudioFocus()
            } else if (
                activeCardWantsAudioFocus &&
                !isCardTransitionInFlight &&
                !audioFocusManager.requestAudioFocus() &&
                shouldForceMuteOnCardsAudioFocusRequestFailure(
                    isRestoringAudioAfterStorytellerPlayer = isRestoringAudioAfterStorytellerPlayer,
                    isOpeningStorytellerMediaAction = isCardsAudioFocusMuted,
                    isStorytellerPlayerVisible = Storyteller.isPlayerVisible(),
                )
            ) {
                // Same rule as the ringer path: a denied request outside a restore, a media
                // opening or the player mutes the cards.
                isRestoringAudioAfterStorytellerPlayer = false
                audioSessionManager.forceMuteFromInterruption()
            }
        },
    )

    // Asks the model to reload when the host state flags a reload.
    CardsReloadEffect(
        dataModel = dataModel,
        state = state,
        onReload = {
            model.reload()
        },
    )

    // Playback is blocked while the active card is transitioning, and is ignored while any overlay
    // is shown.
    CardCollectionContent(
        state = collectionState,
        exoPlayerFactory = model.exoPlayerFactory,
        theme = theme,
        currentCardId = currentCardId,
        audioBehavior = resolvedAudioBehavior,
        cardAudioState = cardsAudioState,
        isPlaybackAllowed = !isCardTransitionInFlight,
        ignorePlayback = isOverlayVisible,
        modifier = modifier,
        onCardTapped = { card ->
            val actionType = card.action?.type
            val isMediaAction = actionType == ActionType.CLIP ||
                actionType == ActionType.CLIP_COLLECTION ||
                actionType == ActionType.STORY ||
                actionType == ActionType.STORY_CATEGORY
            isOpeningStorytellerMediaAction = isMediaAction
            model.onCardClick(
                activity = activity,
                cardModel = card,
                isMuted = audioMutedAnalyticsValue(
                    cardModel = card,
                    audioBehavior = resolvedAudioBehavior,
                    cardAudioState = cardsAudioState,
                ),
            ) {
                // Runs when the click has been handled. The flag is cleared only if this tap had
                // set it for a media action.
                if (isMediaAction) {
                    isOpeningStorytellerMediaAction = false
                }
            }
        },
        onMuteClicked = { card ->
            if (
                shouldShowCardAudioToggle(resolvedAudioBehavior, card.background.type, card.hasAudio) &&
                visibilityModel.canToggleAudio()
            ) {
                // Unmuting needs focus. If the cards are muted, the playing card wants focus and
                // the request is denied, the cards are force-muted instead of toggled, and no
                // toggle analytics are sent.
                if (
                    cardsAudioState == CardAudioState.MUTED &&
                    activeCardWantsAudioFocus &&
                    !audioFocusManager.requestAudioFocus()
                ) {
                    audioSessionManager.forceMuteFromInterruption()
                } else {
                    // The transition carries the from and to states. The restoring flag is cleared
                    // because the user chose the state, and muting releases focus before analytics
                    // are reported.
                    val transition = audioSessionManager.toggleAudio()
                    isRestoringAudioAfterStorytellerPlayer = false
                    if (transition.to == CardAudioState.MUTED) {
                        audioFocusManager.abandonAudioFocus()
                    }
                    model.onCardAudioToggle(
                        cardModel = card,
                        from = transition.from,
                        to = transition.to,
                        isMuted = transition.to == CardAudioState.MUTED,
                    )
                }
            }
        },
        onAudioFocusLoss = {
            if (
                shouldForceMuteOnCardsAudioFocusLoss(
                    isActiveCardTransitioning = isCardTransitionInFlight,
                    isOpeningStorytellerMediaAction = isOpeningStorytellerMediaAction,
                    isStorytellerPlayerVisible = Storyteller.isPlayerVisible(),
                )
            ) {
                // An unexcused loss reported by a card mutes the cards and releases focus, the
                // same way the collector above does.
                audioSessionManager.forceMuteFromInterruption()
                audioFocusManager.abandonAudioFocus()
            } else if (isOpeningStorytellerMediaAction || Storyteller.isPlayerVisible()) {
                // A loss caused by opening media or by the visible player releases focus without
                // muting.
                audioFocusManager.abandonAudioFocus()
            }
        },
        onCardDistanceChanged = visibilityModel::addToCardDistances,
        onCardRemoved = {
            visibilityModel.removeCard(it)
        },
        onCardViewed = { model.onCardViewed(it, audioMutedAnalyticsValue(it, resolvedAudioBehavior, cardsAudioState)) },
        analyticsCallbacks = onCardAnalytics,
    )

    // Only the overlay and bottom sheet states open the pager sheet, and its content state is
    // passed lazily. Any other state draws nothing.
    when (val state = bottomSheetState) {
        is StoryPlaybackOverlay, is StoryPlaybackBottomSheet -> {
            PagerBottomSheet(
                state,
                { bottomSheetContentState },
                model::dismissBottomSheet,
                {},
            )
        }

        else -> Unit
    }

    // Shows the instant sheet while the model holds an id, with CARD as the opened reason.
    instantSheetId?.let { id ->
        InstantSheet(
            null,
            id,
            OpenedReason.CARD,
            dataModel.context,
            { model.dismissInstantSheet() },
        )
    }

    // Shows the link modal while the model holds a URL, and clears it on dismiss.
    linkModalUrl?.let { url ->
        LinkModal(
            url = url,
            theme = theme,
            onDismiss = { model.dismissLinkModal() },
        )
    }
}

/**
 * Content for the Card Collection feature.
 */
@Suppress("BooleanMethodIsAlwaysInverted")
@Composable
internal fun CardCollectionContent(
    state: CardCollectionUiState,
    exoPlayerFactory: CardExoPlayerFactory,
    theme: UiTheme.Theme,
    currentCardId: String?,
    audioBehavior: CardAudioBehavior = CardAudioBehavior(),
    cardAudioState: CardAudioState = CardAudioState.MUTED,
    isPlaybackAllowed: Boolean = false,
    ignorePlayback: Boolean = false,
    modifier: Modifier = Modifier,
    onCardTapped: (CardUiModel) -> Unit = {},
    onMuteClicked: (CardUiModel) -> Unit = {},
    onAudioFocusLoss: (String) -> Unit = {},
    onCardDistanceChanged: (String, Float) -> Unit = { _, _ -> },
    onCardRemoved: (String) -> Unit = {},
    onCardViewed: (CardUiModel) -> Unit = {},
    analyticsCallbacks: CardVideoAnalyticsCallbacks = CardVideoAnalyticsCallbacks(),
) {
    // Branch order sets priority: loading wins over error, and error wins over content. A state
    // that is not loading, has no error and has a null collection draws nothing.
    when {

        state.isLoading -> {
            CardsLoading(
                modifier = modifier,
            )
        }

        state.isError -> {
            // Errors render no content.
        }

        state.cardCollection != null -> {
            CardContent(
                state.cardCollection,
                exoPlayerFactory,
                theme,
                state.isActionContentLoading,
                currentCardId,
                audioBehavior,
                cardAudioState,
                isPlaybackAllowed,
                ignorePlayback,
                modifier,
                onCardTapped,
                onMuteClicked,
                onAudioFocusLoss,
                onCardRemoved,
                onCardDistanceChanged,
                onCardViewed,
                analyticsCallbacks,
            )
        }

        else -> {}
    }
}

/**
 * Effect that triggers a reload from the host state.
 */
@Composable
internal fun CardsReloadEffect(
    dataModel: StorytellerCardDataModel,
    state: StorytellerCardState,
    onReload: () -> Unit,
) {
    // Restarts when the collection id or the reload flag changes, and reloads only while the flag
    // is true. A flag that stays true with the same id does not reload again, but a new id with
    // the flag still true does.
    LaunchedEffect(key1 = dataModel.collectionId, state.shouldReload) {
        if (state.shouldReload) {
            onReload()
        }
    }
}

/**
 * Draws the content for a given state with a fake player. It uses the global theme, or a default
 * light-and-dark theme when none is set.
 */
@Composable
private fun CardCollectionPreview(
    state: CardCollectionUiState,
) {
    val context = LocalContext.current

    val theme = remember {
        (Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }.build(ThemeType.LIGHT_AND_DARK))
            .activeTheme(context, StorytellerListViewStyle.AUTO)
    }

    CardCollectionContent(
        state = state,
        exoPlayerFactory = CardExoPlayerFactoryFake(),
        theme = theme,
        currentCardId = "",
    )
}

/**
 * Value reported as isMuted in analytics. For a non-video card it is null. For a video with
 * hasAudio == false, or when the toggle is hidden, it is true. Otherwise it is true only when the
 * state is MUTED. For example, a video with hasAudio null, toggle shown and UNMUTED gives false.
 */
private fun audioMutedAnalyticsValue(
    cardModel: CardUiModel,
    audioBehavior: CardAudioBehavior,
    cardAudioState: CardAudioState,
): Boolean? =
    if (cardModel.background.type != CardMediaType.VIDEO) {
        null
    } else if (cardModel.hasAudio == false || !audioBehavior.showMuteToggle) {
        true
    } else {
        cardAudioState == CardAudioState.MUTED
    }

/**
 * Force-mutes on focus loss only when all three inputs are false. Any transition, media opening or
 * visible player means the loss is treated as expected.
 */
@VisibleForTesting
internal fun shouldForceMuteOnCardsAudioFocusLoss(
    isActiveCardTransitioning: Boolean,
    isOpeningStorytellerMediaAction: Boolean,
    isStorytellerPlayerVisible: Boolean,
): Boolean =
    !isActiveCardTransitioning &&
        !isOpeningStorytellerMediaAction &&
        !isStorytellerPlayerVisible

/**
 * Force-mutes on a denied focus request only when all three inputs are false. A restore in
 * progress, a media opening or a visible player excuses the denial.
 */
@VisibleForTesting
internal fun shouldForceMuteOnCardsAudioFocusRequestFailure(
    isRestoringAudioAfterStorytellerPlayer: Boolean,
    isOpeningStorytellerMediaAction: Boolean,
    isStorytellerPlayerVisible: Boolean,
): Boolean =
    !isRestoringAudioAfterStorytellerPlayer &&
        !isOpeningStorytellerMediaAction &&
        !isStorytellerPlayerVisible

/**
 * Registers a lifecycle observer for the current owner and removes it on dispose. Because the
 * observer is added to a live lifecycle, the callback also receives catch-up events up to the
 * current state.
 */
@Composable
internal fun LifecycleListenerEffect(
    callback: (Lifecycle.Event) -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            callback(event)
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}

/**
 * Lifecycle observer for card audio. Pause and resume are gated on the active-audio flag, and
 * destroy is not gated.
 */
@Composable
private fun CardAudioLifecycleEffect(
    isCardAudioActive: Boolean,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onDestroy: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is installed once per lifecycle owner. Holding the gate and callbacks in
    // updated state lets it read the latest values without being re-registered.
    val isCardAudioActiveState = rememberUpdatedState(isCardAudioActive)
    val onPauseState = rememberUpdatedState(onPause)
    val onResumeState = rememberUpdatedState(onResume)
    val onDestroyState = rememberUpdatedState(onDestroy)

    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    if (isCardAudioActiveState.value) {
                        onPauseState.value()
                    }
                }

                Lifecycle.Event.ON_RESUME -> {
                    if (isCardAudioActiveState.value) {
                        onResumeState.value()
                    }
                }

                // Destroy runs regardless of audio state, so the session and focus are always
                // reset at the end of the lifecycle.
                Lifecycle.Event.ON_DESTROY -> onDestroyState.value()
                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}

/**
 * Listens for ringer mode and media volume broadcasts and forwards each one to the latest
 * callback.
 */
@Composable
private fun CardAudioSystemChangeEffect(
    isEnabled: Boolean,
    onRingerModeChanged: () -> Unit,
    onSystemVolumeChanged: () -> Unit,
) {
    val context = LocalContext.current
    val onRingerModeChangedState = rememberUpdatedState(onRingerModeChanged)
    val onSystemVolumeChangedState = rememberUpdatedState(onSystemVolumeChanged)

    // Receivers are re-registered whenever the context or isEnabled changes. When disabled,
    // neither receiver exists and disposal has nothing to unregister.
    DisposableEffect(context, isEnabled) {
        val ringerReceiver = if (isEnabled) {
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // The action is checked again inside the receiver, so only ringer mode
                    // broadcasts reach the callback.
                    if (intent?.action == AudioManager.RINGER_MODE_CHANGED_ACTION) {
                        onRingerModeChangedState.value()
                    }
                }
            }.also { receiver ->
                context.registerReceiver(
                    receiver,
                    IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION),
                )
            }
        } else {
            null
        }

        val systemVolumeReceiver = if (isEnabled) {
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // The volume action is matched by its literal name, both here and in the
                    // filter below.
                    if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                        onSystemVolumeChangedState.value()
                    }
                }
            }.also { receiver ->
                context.registerReceiver(
                    receiver,
                    IntentFilter("android.media.VOLUME_CHANGED_ACTION"),
                )
            }
        } else {
            null
        }

        onDispose {
            // Unregisters only the receivers that were registered for this enabled state.
            ringerReceiver?.let(context::unregisterReceiver)
            systemVolumeReceiver?.let(context::unregisterReceiver)
        }
    }
}

@Composable
private fun CardCollectionPreviewContent(
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    val theme = remember {
        (Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }.build(ThemeType.LIGHT_AND_DARK))
            .activeTheme(context, StorytellerListViewStyle.AUTO)
    }

    CardCollectionContent(
        state = CardCollectionUiState(),
        exoPlayerFactory = CardExoPlayerFactoryFake(),
        theme = theme,
        currentCardId = "",
        modifier = modifier,
    )
}
