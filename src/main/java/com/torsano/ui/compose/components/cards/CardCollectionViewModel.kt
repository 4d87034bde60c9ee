/*
 * Drives one card collection screen. reload() fetches the collection, builds the audio behavior
 * from the current theme, sets up the audio session and publishes the mapped result to
 * uiStateFlow, reporting each outcome to the optional delegate. The host must feed lifecycle
 * events through updateLifecycleEvent: collectors started in init use them to register a
 * foreground listener, unregister it, and reload after a card tap or a foreground return. Card
 * actions run through ActionManager, and its side effects drive three overlay flows (bottom sheet,
 * instant sheet, link modal), where each overlay side effect clears the other two. Every card
 * interaction also sends one analytics event with a payload built from the card and the loaded
 * collection.
 */
package com.torsano.ui.compose.components.cards

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import com.torsano.LoadedStatus
import com.torsano.Loading
import com.torsano.LoadingError
import com.torsano.Storyteller
import com.torsano.data.platform.LoggingService
import com.torsano.data.settings.theme.MuteStateConfig
import com.torsano.domain.bottomsheet.entities.BottomSheetModel
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.VideoStartReason
import com.torsano.domain.entities.card.CardCollectionKind
import com.torsano.domain.entities.card.CardVisibilityFlags
import com.torsano.domain.settings.entities.ActionType
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.domain.usecases.analytics.AnalyticsUseCase2
import com.torsano.domain.usecases.card.CardLoadUseCase
import com.torsano.domain.usecases.card.CardSaveUseCase
import com.torsano.domain.usecases.card.CardUseCase
import com.torsano.ui.StorytellerUiConfig
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactory
import com.torsano.ui.common.orZero
import com.torsano.ui.common.lifecycle.ApplicationLifecycleListener
import com.torsano.ui.common.lifecycle.ForegroundTracker
import com.torsano.ui.common.lifecycle.ListenerCleanupPredicate
import com.torsano.ui.pager.BottomSheetState2
import com.torsano.ui.pager.PagerDefaultItem
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.HttpException

/**
 * collectionId selects what every reload fetches and tags every analytics payload.
 * analyticsContext goes into every tracked event and every card action. delegate is optional and
 * is only told when a load finishes.
 */
internal class CardCollectionViewModel @Inject constructor(
    val exoPlayerFactory: CardExoPlayerFactory,
    val themeHolder: StorytellerUiConfig,
    private val audioFocusManager: CardAudioFocusManager,
    private val audioSessionManager: CardAudioSessionManager,
    private val loggingService: LoggingService,
    private val actionManager: ActionManager,
    private val collectionId: String,
    private val analyticsContext: Map<String, String>?,
    private val delegate: StorytellerCardViewDelegate? = null,
    private val getCardCollectionUseCase: CardLoadUseCase,
    private val settingsThemeGetUseCase: SettingsThemeGetUseCase,
    private val cardAnalyticsTacker: AnalyticsUseCase2,
    private val cardAddTappedUseCase: CardSaveUseCase,
    private val cardAddViewedUseCase: CardUseCase,
) : ViewModel() {
    /**
     * Written by reload and by MediaLoadingEvent side effects; the analytics helpers and
     * getCardPosition read its current value.
     */
    private val mutableUiState = MutableStateFlow(CardCollectionUiState())
    val uiStateFlow = mutableUiState.asStateFlow()

    /**
     * A null value means no link modal is shown.
     */
    private val mutableLinkModalUrl = MutableStateFlow<String?>(null)
    val linkModalUrl = mutableLinkModalUrl.asStateFlow()

    /**
     * PagerDefaultItem is written whenever another overlay takes over or the sheet is dismissed.
     */
    private val mutableBottomSheetState = MutableStateFlow<BottomSheetState2>(PagerDefaultItem())
    val bottomSheetState = mutableBottomSheetState.asStateFlow()

    /**
     * A null value means no instant sheet is shown.
     */
    private val mutableInstantSheetId = MutableStateFlow<String?>(null)
    val instantSheetId = mutableInstantSheetId.asStateFlow()
    /**
     * Starts at ON_ANY, which no collector acts on. Being a StateFlow, it passes on only changes,
     * so the same event pushed twice in a row reaches collectors once.
     */
    private val mutableLifecycleEvent = MutableStateFlow(Lifecycle.Event.ON_ANY)

    /**
     * Kept so reload() can skip a call while a previous load is still running.
     */
    private var reloadJob: Job? = null
    /**
     * Set by onCardClick and cleared on the next ON_RESUME, so one tap leads to at most one resume
     * reload.
     */
    private var cardClickPending = false
    /**
     * Visibility flags of the first card after the last successful load. It is null before that or
     * when the collection has no cards, which turns off both the foreground reload and the resume
     * reload.
     */
    private var cardTheme: CardVisibilityFlags? = null

    /**
     * Reads cardTheme at the moment it is invoked, not when it was registered. It then waits for
     * an ON_RESUME in the lifecycle flow and reloads once. Because a StateFlow replays its current
     * value, a screen that is already resumed reloads at once.
     */
    private val applicationLifecycleListener = ApplicationLifecycleListener {
        val theme = cardTheme

        if (theme?.reloadOnForeground == true) {
            viewModelScope.launch {
                mutableLifecycleEvent
                    .filter { it == Lifecycle.Event.ON_RESUME }
                    .firstOrNull()?.let {
                        reload()
                    }
            }
        }
    }

    /**
     * All three collectors are launched before the first reload(), so no lifecycle event or action
     * side effect pushed after construction is missed.
     */
    init {
        viewModelScope.launch {
            mutableLifecycleEvent.collect { event ->
                when (event) {
                    // Registers the listener only if no entry already refers to it, so repeated
                    // ON_START events do not add duplicates. The entry holds it through a
                    // WeakReference.
                    Lifecycle.Event.ON_START -> {
                        Storyteller.internalApplicationLifecycleListener.apply {
                            if (ForegroundTracker.listeners.none { it.get() == applicationLifecycleListener }) {
                                ForegroundTracker.listeners.add(WeakReference(applicationLifecycleListener))
                            }
                        }
                    }

                    // Removes the entries that ListenerCleanupPredicate selects for this listener.
                    // onCleared repeats the same removal.
                    Lifecycle.Event.ON_DESTROY -> {
                        Storyteller.internalApplicationLifecycleListener.apply {
                            ForegroundTracker.listeners.removeAll(ListenerCleanupPredicate(
                                applicationLifecycleListener
                            ))
                        }
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }

        viewModelScope.launch {
            mutableLifecycleEvent.collect {
                when (it) {
                    // Reloads only if a card was tapped since the last resume and the first card's
                    // flags mark it isOnScreen. The pending flag is cleared in every case.
                    Lifecycle.Event.ON_RESUME -> {
                        if (cardTheme?.isOnScreen == true && cardClickPending) {
                            reload()
                        }

                        cardClickPending = false
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }

        // Routes ActionManager side effects into the loading flag and the three overlay flows. Any
        // other effect is ignored.
        viewModelScope.launch {
            actionManager.sideEffects.collect { effect ->
                when (effect) {
                    is ActionSideEffect.MediaLoadingEvent -> {
                        // Loading sets the spinner flag, and both LoadedStatus and LoadingError
                        // clear it.
                        when (effect.event) {
                            is Loading -> mutableUiState.update {
                                it.copy(isActionContentLoading = true)
                            }

                            is LoadedStatus, is LoadingError -> mutableUiState.update {
                                it.copy(isActionContentLoading = false)
                            }
                        }
                    }

                    is ActionSideEffect.ShowBottomSheet -> {
                        // The other two overlays are cleared before the bottom sheet state is
                        // published, so only this overlay stays active.
                        mutableLinkModalUrl.update { null }
                        mutableInstantSheetId.update { null }
                        mutableBottomSheetState.update { effect.state }
                    }

                    is ActionSideEffect.ShowInstantSheet -> {
                        // The bottom sheet is reset to PagerDefaultItem with no model, and the
                        // link modal is cleared.
                        mutableLinkModalUrl.update { null }
                        mutableBottomSheetState.update { PagerDefaultItem() }
                        mutableInstantSheetId.update { effect.sheetId }
                    }

                    is ActionSideEffect.OpenWebLink -> {
                        // Clears the two sheets before publishing the URL.
                        mutableBottomSheetState.update { PagerDefaultItem() }
                        mutableInstantSheetId.update { null }
                        mutableLinkModalUrl.update { effect.url }
                    }

                    else -> {
                        //do nothing
                    }
                }
            }
        }

        // Starts the first load as soon as the view model is built.
        reload()
    }

    /**
     * Returns a copy of the loaded collection's categories, or null when nothing is loaded yet.
     * Only used for analytics payloads.
     */
    private fun getCategories(): List<String>? {
        return mutableUiState.value.cardCollection?.categories?.toList()
    }

    /**
     * Same as getCategories but for the detailed category objects.
     */
    private fun getCategoryDetails(): List<StorytellerCategory>? {
        return mutableUiState.value.cardCollection?.categoryDetails?.toList()
    }

    fun dismissBottomSheet(bottomSheetModel: BottomSheetModel?) {
        // Unlike the side-effect resets, this keeps the dismissed model inside PagerDefaultItem.
        mutableBottomSheetState.update { PagerDefaultItem(bottomSheetModel) }
    }

    fun dismissInstantSheet() {
        mutableInstantSheetId.update { null }
    }

    fun dismissLinkModal() {
        mutableLinkModalUrl.update { null }
    }

    /**
     * Only tracks analytics; the audio change itself is not applied here. The from and to states
     * are sent as their serialized values.
     */
    fun onCardAudioToggle(
        cardModel: CardUiModel,
        from: CardAudioState,
        to: CardAudioState,
        isMuted: Boolean?
    ) {
        // Computed from the current uiState, so a card missing from the loaded list reports
        // position 1.
        val cardPosition = getCardPosition(cardModel)
        val transition = CardAudioToggleTransition(from, to)
        val payload = AnalyticsUseCase2.buildPayload(
            card = cardModel,
            cardPosition = cardPosition,
            categories = getCategories(),
            categoryDetails = getCategoryDetails(),
            collectionId = collectionId,
            isMuted = isMuted,
        )

        cardAnalyticsTacker.tracker.trackEvent(
            eventType = StorytellerUserActivity.EventType.CARD_AUDIO_TOGGLED,
            cardId = payload.cardId,
            collectionId = payload.collectionId,
            cardTitle = payload.cardTitle,
            cardType = payload.cardType,
            cardLayout = payload.cardLayout,
            cardAction = payload.cardAction,
            cardPosition = payload.cardPosition,
            cardSubHeading = payload.cardSubheading,
            cardButtonText = payload.cardButtonText,
            categories = payload.categories,
            categoryDetails = payload.categoryDetails,
            isLive = payload.isLive,
            isMuted = payload.isMuted,
            context = analyticsContext,
            audioToggleFrom = transition.from.serializedValue,
            audioToggleTo = transition.to.serializedValue,
            hasAudio = payload.hasAudio,
        )
    }

    /**
     * Runs in this order: it marks a reload as pending for the next resume, marks the card tapped
     * locally and through the save use case, tracks CARD_TAPPED, and then runs the action. The
     * callback gets false at once when the card has no action, or later gets the result of
     * handleAction.
     */
    fun onCardClick(
        activity: Activity,
        cardModel: CardUiModel,
        isMuted: Boolean?,
        onCardActionHandled: (Boolean) -> Unit = {},
    ) {
        cardClickPending = true

        // interactionStatus is replaced with a copy, not changed in place.
        cardModel.interactionStatus =
            cardModel.interactionStatus.copy(isTapped = true)

        cardAddTappedUseCase.execute(setOf(cardModel.id))

        val payload = AnalyticsUseCase2.buildPayload(
            card = cardModel,
            cardPosition = getCardPosition(cardModel),
            categories = getCategories(),
            categoryDetails = getCategoryDetails(),
            collectionId = collectionId,
            isMuted = isMuted,
        )

        cardAnalyticsTacker.tracker.trackEvent(
            eventType = StorytellerUserActivity.EventType.CARD_TAPPED,
            cardId = payload.cardId,
            collectionId = payload.collectionId,
            cardTitle = payload.cardTitle,
            cardType = payload.cardType,
            cardLayout = payload.cardLayout,
            cardAction = payload.cardAction,
            cardPosition = payload.cardPosition,
            cardSubHeading = payload.cardSubheading,
            cardButtonText = payload.cardButtonText,
            categories = payload.categories,
            categoryDetails = payload.categoryDetails,
            isLive = false,
            isMuted = payload.isMuted,
            context = analyticsContext,
            hasAudio = payload.hasAudio,
        )

        // Returns early, so no action runs and no reload is scheduled. cardClickPending still
        // stays set for the next resume.
        if (cardModel.action == null) {
            // Act is null, log and return
            loggingService.log("Card action is null")
            onCardActionHandled(false)
            return
        }

        // handleAction suspends, so the animation flag and the callback are set only after it
        // returns.
        viewModelScope.launch {
            val isPerformed = actionManager.handleAction(
                activity,
                ActionWrapper.Card(cardModel.action, analyticsContext)
            )
            // The card bounces only when the action was performed and its type is one of the four
            // clip or story types. Any other type, or a failed action, leaves the flag false.
            cardModel.animateBounce = isPerformed && cardModel.action.type in setOf(
                ActionType.CLIP,
                ActionType.CLIP_COLLECTION,
                ActionType.STORY,
                ActionType.STORY_CATEGORY,
            )
            onCardActionHandled(isPerformed)

            // Reload data if the collection is sorted by tapped
            if (mutableUiState.value.cardCollection?.orderingMode == CardCollectionKind.TAPPED) {
                // Wait about a second before reloading
                delay(1000)
                // After the one-second delay, this reload is skipped if another load is already
                // running, because reload() returns early in that case.
                reload()
            }
        }
    }

    /**
     * Tracks CARD_VIDEO_COMPLETED with the viewed duration given by the caller. isLive is always
     * sent as false here.
     */
    fun onCardVideoCompleted(cardModel: CardUiModel, durationViewed: Float, isMuted: Boolean?) {
        val payload = AnalyticsUseCase2.buildPayload(
            card = cardModel,
            cardPosition = getCardPosition(cardModel),
            categories = getCategories(),
            categoryDetails = getCategoryDetails(),
            collectionId = collectionId,
            isMuted = isMuted,
        )

        cardAnalyticsTacker.tracker.trackEvent(
            eventType = StorytellerUserActivity.EventType.CARD_VIDEO_COMPLETED,
            cardId = payload.cardId,
            collectionId = payload.collectionId,
            cardTitle = payload.cardTitle,
            cardType = payload.cardType,
            cardLayout = payload.cardLayout,
            cardAction = payload.cardAction,
            cardPosition = payload.cardPosition,
            cardSubHeading = payload.cardSubheading,
            cardButtonText = payload.cardButtonText,
            categories = payload.categories,
            categoryDetails = payload.categoryDetails,
            isLive = false,
            isMuted = payload.isMuted,
            durationViewed = durationViewed,
            context = analyticsContext,
            hasAudio = payload.hasAudio,
        )
    }

    /**
     * Tracks the periodic CARD_VIDEO_HEARTBEAT with the duration viewed so far. The payload is
     * built the same way as in the other video events.
     */
    fun onCardVideoHeartbeat(
        cardModel: CardUiModel,
        durationViewed: Float,
        isMuted: Boolean?,
    ) {
        val payload = AnalyticsUseCase2.buildPayload(
            card = cardModel,
            cardPosition = getCardPosition(cardModel),
            categories = getCategories(),
            categoryDetails = getCategoryDetails(),
            collectionId = collectionId,
            isMuted = isMuted,
        )

        cardAnalyticsTacker.tracker.trackEvent(
            eventType = StorytellerUserActivity.EventType.CARD_VIDEO_HEARTBEAT,
            cardId = payload.cardId,
            collectionId = payload.collectionId,
            cardTitle = payload.cardTitle,
            cardType = payload.cardType,
            cardLayout = payload.cardLayout,
            cardAction = payload.cardAction,
            cardPosition = payload.cardPosition,
            cardSubHeading = payload.cardSubheading,
            cardButtonText = payload.cardButtonText,
            categories = payload.categories,
            categoryDetails = payload.categoryDetails,
            isLive = false,
            isMuted = payload.isMuted,
            durationViewed = durationViewed,
            context = analyticsContext,
            hasAudio = payload.hasAudio,
        )
    }

    /**
     * Tracks CARD_VIDEO_STARTED with the serialized start reason.
     */
    fun onCardVideoStarted(
        cardModel: CardUiModel,
        videoStartReason: VideoStartReason,
        isMuted: Boolean?,
    ) {
        val payload = AnalyticsUseCase2.buildPayload(
            card = cardModel,
            cardPosition = getCardPosition(cardModel),
            categories = getCategories(),
            categoryDetails = getCategoryDetails(),
            collectionId = collectionId,
            isMuted = isMuted,
        )

        cardAnalyticsTacker.tracker.trackEvent(
            eventType = StorytellerUserActivity.EventType.CARD_VIDEO_STARTED,
            cardId = payload.cardId,
            collectionId = payload.collectionId,
            cardTitle = payload.cardTitle,
            cardType = payload.cardType,
            cardLayout = payload.cardLayout,
            cardAction = payload.cardAction,
            cardPosition = payload.cardPosition,
            cardSubHeading = payload.cardSubheading,
            cardButtonText = payload.cardButtonText,
            categories = payload.categories,
            categoryDetails = payload.categoryDetails,
            isLive = false,
            isMuted = payload.isMuted,
            context = analyticsContext,
            videoStartReason = videoStartReason.serializedValue,
            hasAudio = payload.hasAudio,
        )
    }

    /**
     * Marks the card viewed locally and through the viewed use case before tracking CARD_VIEWED.
     * Unlike a tap, it does not schedule a reload.
     */
    fun onCardViewed(cardModel: CardUiModel, isMuted: Boolean?) {
        cardModel.interactionStatus =
            cardModel.interactionStatus.copy(isViewed = true)

        cardAddViewedUseCase.execute(setOf(cardModel.id))

        val payload = AnalyticsUseCase2.buildPayload(
            card = cardModel,
            cardPosition = getCardPosition(cardModel),
            categories = getCategories(),
            categoryDetails = getCategoryDetails(),
            collectionId = collectionId,
            isMuted = isMuted,
        )


        cardAnalyticsTacker.tracker.trackEvent(
            eventType = StorytellerUserActivity.EventType.CARD_VIEWED,
            cardId = payload.cardId,
            collectionId = payload.collectionId,
            cardTitle = payload.cardTitle,
            cardType = payload.cardType,
            cardLayout = payload.cardLayout,
            cardAction = payload.cardAction,
            cardPosition = payload.cardPosition,
            cardSubHeading = payload.cardSubheading,
            cardButtonText = payload.cardButtonText,
            categories = payload.categories,
            categoryDetails = payload.categoryDetails,
            isLive = false,
            isMuted = payload.isMuted,
            context = analyticsContext,
            hasAudio = payload.hasAudio
        )


    }

    /**
     * Closes the action manager and unregisters the foreground listener, which also covers hosts
     * that never push ON_DESTROY.
     */
    override fun onCleared() {
        super.onCleared()

        actionManager.close()
        Storyteller.internalApplicationLifecycleListener.apply {
            ForegroundTracker.listeners.removeAll(ListenerCleanupPredicate(
                applicationLifecycleListener
            ))
        }
    }

    /**
     * Skips the call if a load is already active. On success it updates the audio setup, the UI
     * state, cardTheme and the delegate, in that order. If the use case throws, it publishes the
     * error message and reports a mapped StorytellerError to the delegate.
     */
    fun reload() {
        if (reloadJob?.isActive == true) return
        reloadJob = viewModelScope.launch {
            // Only the use case call is wrapped. Exceptions thrown inside the onSuccess block,
            // such as from the theme load, are not passed to onFailure.
            runCatching {
                getCardCollectionUseCase.execute(collectionId)
            }.onSuccess { cardCollection ->
                // Fetch fresh theme data
                val theme = settingsThemeGetUseCase.load()
                // A null theme gives CardAudioBehavior defaults. Missing cards settings give false
                // for both toggles. defaultMuteState is matched against MuteStateConfig values,
                // and a missing or unknown value falls back to SOUND_OFF.
                val cardAudioBehavior = theme?.let { theme ->
                    CardAudioBehavior(
                        showMuteToggle = theme.behavior?.cards?.showMuteToggle ?: false,
                        persistMuteState = theme.behavior?.cards?.persistMuteState ?: false,
                        defaultMuteState = MuteStateConfig.values()
                            .firstOrNull { it.value == theme.behavior?.cards?.defaultMuteState }
                            ?: MuteStateConfig.SOUND_OFF
                    )
                } ?: CardAudioBehavior()
                // Called on every successful load with the new behavior and the device's current
                // ringer mode and media volume.
                audioSessionManager.initialize(
                    cardAudioBehavior,
                    audioFocusManager.getDeviceRingerMode(),
                    audioFocusManager.getMediaStreamVolume()
                )

                // Clears the error and both loading flags. A null collection from the use case
                // leaves cardCollection null.
                mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        error = null,
                        // Map domain model to the UI model
                        cardCollection = cardCollection?.let { collection ->
                            collection.toUiModel(cardAudioBehavior)
                        },
                        isActionContentLoading = false,
                    )
                }

                // Comes from the newly published UI model, so an empty card list sets it to null.
                cardTheme = mutableUiState.value.cardCollection?.cards?.firstOrNull()?.theme?.visibilityFlags

                // Passes the number of cards in the domain collection, or 0 when it is null.
                delegate?.onDataLoadComplete(true, null, cardCollection?.cards?.size ?: 0)
            }.onFailure { throwable ->
                // Update UI state with error information
                mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        error = throwable.message,
                        isActionContentLoading = false,
                    )
                }

                // A Throwable that is not an Exception is reported with a null error.
                val exception = throwable as? Exception
                delegate?.onDataLoadComplete(
                    false,
                    if (exception == null) {
                        null
                    } else {
                        // All six network and TLS exception types map to NetworkTimeoutError; for
                        // example, an UnknownHostException from a DNS failure becomes
                        // NetworkTimeoutError. A decoder init failure maps to
                        // VideoInitializationError, an existing StorytellerError is passed on
                        // unchanged, and anything else is wrapped as GenericError.
                        when (exception) {
                            is SSLException,
                            is HttpException,
                            is SocketTimeoutException,
                            is UnknownHostException,
                            is ConnectionShutdownException,
                            is ConnectException,
                                -> StorytellerError.NetworkTimeoutError(exception)

                            is MediaCodecRenderer.DecoderInitializationException -> StorytellerError.VideoInitializationError(exception)
                            is StorytellerError -> exception
                            else -> StorytellerError.GenericError(exception)
                        }
                    },
                    0
                )
            }
        }
    }

    /**
     * Must be called by the host for each lifecycle event, because the init collectors depend on
     * it. On ON_DESTROY it also reloads when the collection is ordered by viewed, and that load
     * runs in viewModelScope until onCleared.
     */
    fun updateLifecycleEvent(event: Lifecycle.Event) {
        mutableLifecycleEvent.update { event }

        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                if (mutableUiState.value.cardCollection?.orderingMode == CardCollectionKind.VIEWED) {
                    reload()
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Returns a 1-based position that uses equals to match the card. For example, a card at index
     * 2 gives 3, while a card that is missing (-1) or has no loaded list gives 0 + 1 = 1.
     */
    private fun getCardPosition(card: CardUiModel?): Int {
        val cards = mutableUiState.value.cardCollection?.cards

        return (cards?.indexOf(card).takeIf { it != -1 }).orZero() + 1
    }
}
