/*
 * Routes user-triggered actions from stories, clips and cards to the right outcome and reports
 * whether each one was handled. Some outcomes start an Android activity directly, some are emitted
 * as ActionSideEffect values on sideEffects for a UI collector to act on, and Storyteller story,
 * category, clip and collection openings suspend in awaitLoadingResult until their listener
 * reports loaded or failed. When such content is requested from inside a story, it is not opened
 * here: an OpenFromStoryAndCloseCurrent effect carrying a PendingStoryAction is emitted instead.
 * handlePendingAction accepts a PendingStoryAction and opens it. Loading events from every
 * listener are re-emitted through the internal coroutineScope, which close() cancels.
 */
package com.torsano.ui.compose.components.cards

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.torsano.EventListener
import com.torsano.LoadedStatus
import com.torsano.Loading
import com.torsano.LoadingError
import com.torsano.LoadingStatus
import com.torsano.Storyteller
import com.torsano.withErrorLogging
import com.torsano.cliprefactoring.domain.usecase.clip.ClipUseCase2
import com.torsano.cliprefactoring.presentation.clip.ClipLauncher
import com.torsano.data.platform.LoggingService
import com.torsano.data.platform.logError
import com.torsano.device.sharing.ShareChooser
import com.torsano.domain.bottomsheet.entities.BottomSheet
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.settings.entities.ActionType
import com.torsano.ui.bottomsheet.BottomSheetOption
import androidx.core.net.toUri
import com.torsano.ui.common.ActionHandler
import com.torsano.ui.pager.AppSheet
import com.torsano.ui.pager.InAppBottomSheet
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Takes three injected dependencies. webLinkManager supplies only the Context used to start
 * external activities, loggingService records unhandled or failed actions, and clipValidateUseCase
 * decides whether a clip may be opened at all.
 */
internal class ActionManager @Inject constructor(
    private val webLinkManager: ActionHandler,
    private val loggingService: LoggingService,
    private val clipValidateUseCase: ClipUseCase2,
) {

    /**
     * Used only to re-emit loading events from listener callbacks, which are not suspending.
     * SupervisorJob keeps one failed launch from cancelling the others. Once close() cancels it,
     * further launches do nothing, so events stop being forwarded.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Has the default settings: no replay and no extra buffer. emit therefore suspends until every
     * current subscriber has taken the value, and with no subscribers the value is dropped at
     * once. Handlers that emit still return true in that case.
     */
    private val mutableSideEffects = MutableSharedFlow<ActionSideEffect>()
    val sideEffects: SharedFlow<ActionSideEffect> = mutableSideEffects.asSharedFlow()

    /**
     * Opens the content described by a PendingStoryAction and waits for its outcome, discarding
     * the Boolean result. Each branch wraps the listener so that a loading error is also logged
     * with the whole pending action. For any type not matched below, the block calls nothing, so
     * the wait ends only through the 20-second timeout.
     */
    suspend fun handlePendingAction(
        activity: Activity,
        pendingStoryAction: PendingStoryAction,
    ) {
        awaitLoadingResult { listener ->
            when (pendingStoryAction.actionType) {
                ActionType.STORY -> {
                    Storyteller.openStoryInternal(
                        activity = activity,
                        storyId = pendingStoryAction.storyId,
                        openedReason = pendingStoryAction.openedReason,
                        listener = listener.withErrorLogging { s ->
                            loggingService.logError(
                                "ActionManager can't open story, action: $pendingStoryAction, error: $s",
                            )
                        },
                        initialContext = pendingStoryAction.analyticsContext,
                    )
                }

                // A null category is passed on as an empty string rather than skipped.
                ActionType.STORY_CATEGORY -> {
                    Storyteller.openCategoryInternal(
                        activity = activity,
                        category = pendingStoryAction.category.orEmpty(),
                        openedReason = pendingStoryAction.openedReason,
                        initialContext = pendingStoryAction.analyticsContext,
                        listener = listener.withErrorLogging { s ->
                            loggingService.logError(
                                "ActionManager can't open story category, action: $pendingStoryAction, error: $s",
                            )
                        },
                    )
                }

                // A null clipId is likewise passed as an empty string, and the clip is always
                // opened as a single full-screen clip, never inside its collection.
                ActionType.CLIP -> {
                    openClip(
                        activity = activity,
                        clipId = pendingStoryAction.clipId.orEmpty(),
                        fullScreenEnabled = true,
                        openedReason = pendingStoryAction.openedReason,
                        initialContext = pendingStoryAction.analyticsContext,
                        listener = listener.withErrorLogging { s ->
                            loggingService.logError(
                                "ActionManager can't open clip, action: $pendingStoryAction, error: $s",
                            )
                        },
                    )
                }

                // Unlike the other branches, clipCollectionId is passed as it is, without orEmpty.
                ActionType.COLLECTION -> {
                    Storyteller.openCollection(
                        activity = activity,
                        collectionId = pendingStoryAction.clipCollectionId,
                        openedFromAction = true,
                        replaceCollectionWithSameId = true,
                        openedReason = pendingStoryAction.openedReason,
                        initialContext = pendingStoryAction.analyticsContext,
                        listener = listener.withErrorLogging { s ->
                            loggingService.logError(
                                "ActionManager can't open collection, action: $pendingStoryAction, error: $s",
                            )
                        },
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Returns true when the action was dispatched, and false when a field it needs is null or
     * blank or the type is not handled. For Storyteller content opened directly, true additionally
     * means the listener reported a LoadedStatus within the timeout. For content deferred from a
     * story, true means only that the effect was emitted.
     */
    suspend fun handleAction(
        activity: Activity,
        action: ActionWrapper
    ): Boolean {
        val actualAction = action.action
        return when (actualAction.type) {
            // The app id takes priority over the url. With id "abc" and any url, an app-store
            // intent for "abc" is started and the url is ignored. The url is used only when the id
            // is null or blank.
            ActionType.PLAY_STORE -> {
                val appId = actualAction.id
                val url = actualAction.url
                if (!appId.isNullOrBlank()) {
                    val intent = ActionHandler.genAppStoreIntent(webLinkManager.context, appId)
                    webLinkManager.context.startActivity(intent)

                    true
                } else if (!url.isNullOrBlank()) {
                    // Builds a browsable VIEW intent for the url, but hands it to ShareChooser
                    // instead of starting it directly.
                    val intent = Intent().apply {
                        data = Uri.parse(url)
                        this.action = Intent.ACTION_VIEW
                        addCategory(Intent.CATEGORY_BROWSABLE)
                    }

                    ShareChooser(
                        context = webLinkManager.context,
                        intent = intent,
                        title = null
                    ).send()

                    true
                } else {
                    loggingService.logError(
                        "ActionManager can't handle play store link, because links are empty: $actualAction",
                    )

                    false
                }
            }

            // Not opened here; the UI receives OpenWebLink and decides how to show the page.
            ActionType.WEB_LINK -> {
                handleWebLink(action)
            }

            // Starts the url directly as an external VIEW intent from webLinkManager's context.
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when that context is not an
            // Activity.
            ActionType.URL -> {
                val url = actualAction.url
                if (!url.isNullOrBlank()) {
                    val intent = Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(url.toUri())

                    webLinkManager.context.startActivity(intent)

                    true
                } else {
                    loggingService.logError(
                        "ActionManager can't handle web link: $actualAction",
                    )

                    false
                }
            }

            ActionType.IN_APP_LINK -> {
                handleInAppLink(actualAction)
            }

            ActionType.SHARE -> {
                handleShare(action)
            }

            ActionType.SHEET -> {
                handleSheet(action)
            }

            ActionType.CLIP -> {
                handleClip(activity, action)
            }

            ActionType.COLLECTION -> {
                handleCollection(activity, action)
            }

            ActionType.STORY -> {
                handleStory(activity, action)
            }

            ActionType.STORY_CATEGORY -> {
                handleStoryCategory(activity, action)
            }

            // Logged at normal level rather than as an error, yet still reported as not handled.
            ActionType.NONE -> {
                loggingService.log("ActionManager, action is None: $actualAction", "Storyteller")

                false
            }

            else -> false
        }
    }

    /**
     * Cancels only the internal scope used for forwarding loading events. A call that is already
     * suspended in awaitLoadingResult runs in the caller's coroutine, so it still ends through its
     * listener or the timeout.
     */
    fun close() {
        coroutineScope.cancel()
    }

    /**
     * Sharing from a card wrapper is refused without emitting anything. Every other wrapper emits
     * a Share effect and counts as handled.
     */
    private suspend fun handleShare(action: ActionWrapper): Boolean {
        return if (action is ActionWrapper.Card) {
            false
        } else {
            mutableSideEffects.emit(ActionSideEffect.Share)
            true
        }
    }

    /**
     * Card wrappers need only sheetId and emit ShowInstantSheet. All other wrappers need url and
     * build a BottomSheet whose dismiss deeplink is the sheetId and whose interstitial id is the
     * action title. They fall back to the FULL option when none is set.
     */
    private suspend fun handleSheet(action: ActionWrapper): Boolean {
        val actualAction = action.action

        if (action is ActionWrapper.Card) {
            val sheetId = actualAction.sheetId
            if (sheetId.isNullOrBlank()) {
                loggingService.logError(
                    "ActionManager can't handle Storyteller Sheet, sheetId is null or blank: $actualAction",
                )

                return false
            }

            mutableSideEffects.emit(ActionSideEffect.ShowInstantSheet(sheetId))
        } else {
            val url = actualAction.url
            if (url.isNullOrBlank()) {
                loggingService.logError(
                    "ActionManager can't handle Storyteller Sheet, url is null or blank: $actualAction",
                )

                return false
            }

            val bottomSheet = BottomSheet(
                url = url,
                onDismissDeeplink = actualAction.sheetId,
                interstitialId = actualAction.title,
                bottomSheetOption = actualAction.bottomSheetOption ?: BottomSheetOption.FULL,
            )

            mutableSideEffects.emit(
                ActionSideEffect.ShowBottomSheet(
                    AppSheet(bottomSheet),
                    actualAction.primaryButtonClicked
                )
            )
        }

        return true
    }

    /**
     * The shouldUseModal query parameter selects the path. String.toBoolean is true only for
     * "true" in any letter case, so "?shouldUseModal=TRUE" shows a modal sheet, while "=yes", "=1"
     * or an absent parameter hand the url to the delegate.
     */
    private suspend fun handleInAppLink(action: Action): Boolean {
        val url = action.url
        if (url.isNullOrBlank()) {
            loggingService.logError(
                "ActionManager can't handle in-app link, url is null or blank: $action",
            )

            return false
        }

        val uri = Uri.parse(url)
        val shouldUseModal = uri.getQueryParameter("shouldUseModal")?.toBoolean()

        if (shouldUseModal == true) {
            mutableSideEffects.emit(
                ActionSideEffect.ShowBottomSheet(
                    InAppBottomSheet(url),
                    action.primaryButtonClicked
                )
            )
        } else {
            // If no delegate is set, the safe call does nothing, yet the method still returns
            // true.
            val storytellerDelegate = Storyteller.storytellerDelegate
            storytellerDelegate?.userNavigatedToApp(url)
        }

        return true
    }

    /**
     * Requires a non-blank url. Opening is left to whoever collects OpenWebLink.
     */
    private suspend fun handleWebLink(action: ActionWrapper): Boolean {
        val actualAction = action.action
        val url = actualAction.url
        return if (!url.isNullOrBlank()) {
            mutableSideEffects.emit(ActionSideEffect.OpenWebLink(url))

            true
        } else {
            loggingService.logError(
                "ActionManager can't handle web link, url is null or blank: $actualAction",
            )

            false
        }
    }

    /**
     * Reads categoryId from the action and returns false if it is null or blank. Inside a story,
     * the current story is to be closed first, so only a PendingStoryAction with category set and
     * storyId null is emitted. Elsewhere the category is opened now and the result is that of
     * awaitLoadingResult.
     */
    private suspend fun handleStoryCategory(
        activity: Activity,
        action: ActionWrapper,
    ): Boolean {
        val actualAction = action.action
        val categoryId = actualAction.categoryId
        return if (categoryId.isNullOrBlank()) {
            loggingService.logError(
                "ActionManager can't handle Story Category, categoryId is null or blank: $actualAction",
            )

            false
        } else {
            if (action is ActionWrapper.Story) {
                mutableSideEffects.emit(
                    ActionSideEffect.OpenFromStoryAndCloseCurrent(
                        PendingStoryAction(
                            storyId = null,
                            category = categoryId,
                            openedReason = action.openedReason,
                            analyticsContext = action.analyticsContext,
                            actionType = action.action.type,
                        )
                    )
                )

                true
            } else {
                awaitLoadingResult { listener ->
                    Storyteller.openCategoryInternal(
                        activity = activity,
                        category = categoryId,
                        openedReason = action.openedReason,
                        initialContext = action.analyticsContext,
                        listener = listener.withErrorLogging { s ->
                            loggingService.logError(
                                "ActionManager can't open story category, action: $actualAction, error: $s",
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Mirrors handleStoryCategory with storyId. From a story it emits a PendingStoryAction
     * carrying the story id and a null category. Otherwise it opens the story and waits for the
     * listener's verdict.
     */
    private suspend fun handleStory(
        activity: Activity,
        action: ActionWrapper,
    ): Boolean {
        val actualAction = action.action
        val storyId = actualAction.storyId
        return if (storyId.isNullOrBlank()) {
            loggingService.logError(
                "ActionManager can't handle Story, storyId is null or blank: $actualAction",
            )

            false
        } else {
            if (action is ActionWrapper.Story) {
                mutableSideEffects.emit(
                    ActionSideEffect.OpenFromStoryAndCloseCurrent(
                        PendingStoryAction(
                            storyId = storyId,
                            category = null,
                            openedReason = action.openedReason,
                            analyticsContext = action.analyticsContext,
                            actionType = action.action.type,
                        )
                    )
                )

                true
            } else {
                awaitLoadingResult { listener ->
                    Storyteller.openStoryInternal(
                        activity = activity,
                        storyId = storyId,
                        openedReason = action.openedReason,
                        listener = listener.withErrorLogging { s ->
                            loggingService.logError(
                                "ActionManager can't open story, action: $actualAction, error: $s",
                            )
                        },
                        initialContext = action.analyticsContext,
                    )
                }
            }
        }
    }

    /**
     * Opens a clip and returns true if successful
     *
     * Based on clip listener messages
     */
    private suspend fun handleClip(
        activity: Activity,
        action: ActionWrapper,
    ): Boolean {
        val actualAction = action.action
        val clipId = actualAction.clipId
        if (clipId.isNullOrBlank()) {
            loggingService.logError(
                "ActionManager can't handle Clip, clipId is null or blank: $actualAction",
            )

            return false
        }

        // Clip wrappers also need a collection id, because further down they reopen their
        // collection positioned at this clip instead of a standalone viewer.
        if (action is ActionWrapper.Clip) {
            val clipCollectionId = actualAction.clipCollectionId
            if (clipCollectionId.isNullOrBlank()) {
                loggingService.logError(
                    "ActionManager can't handle Clip, clipCollectionId is null or blank: $actualAction",
                )

                return false
            }
        }

        // Emitted before the suspending validation, so the UI can show progress while existence is
        // checked. The story branch below emits no matching loaded event from here.
        mutableSideEffects.emit(ActionSideEffect.MediaLoadingEvent(Loading))

        // Only a true result proceeds; false leads to a ContentNotFoundError loading event and a
        // false return.
        val clipExists = clipValidateUseCase.validate(clipId)
        if (clipExists) {
            // Inside a story, both ids are handed on in the PendingStoryAction. clipCollectionId
            // may still be null here, since only Clip wrappers were required to have one.
            return if (action is ActionWrapper.Story) {
                mutableSideEffects.emit(
                    ActionSideEffect.OpenFromStoryAndCloseCurrent(
                        PendingStoryAction(
                            storyId = null,
                            category = null,
                            clipId = clipId,
                            clipCollectionId = actualAction.clipCollectionId,
                            openedReason = action.openedReason,
                            analyticsContext = action.analyticsContext,
                            actionType = action.action.type,
                        )
                    )
                )

                true
            } else {
                // Non-Clip wrappers get a standalone full-screen clip. A Clip wrapper reopens its
                // collection with currentClipId set to this clip.
                awaitLoadingResult { listener ->
                    if (action !is ActionWrapper.Clip) {
                        // if the action is not in collection, then we need to open fullscreen clipViewer
                        openClip(
                            activity = activity,
                            clipId = clipId,
                            fullScreenEnabled = true,
                            listener = listener.withErrorLogging { s ->
                                loggingService.logError(
                                    "ActionManager can't open clip, action: $actualAction, error: $s",
                                )
                            },
                            initialContext = action.analyticsContext,
                            openedReason = action.openedReason,
                        )
                    } else {
                        Storyteller.openCollection(
                            activity = activity,
                            collectionId = actualAction.clipCollectionId,
                            currentClipId = clipId,
                            openedFromAction = true,
                            listener = listener.withErrorLogging { s ->
                                loggingService.logError(
                                    "ActionManager can't open clip, action: $actualAction, error: $s",
                                )
                            },
                            initialContext = action.analyticsContext,
                            openedReason = action.openedReason,
                        )
                    }
                }
            }
        } else {
            // Emitted directly rather than through a listener, so the UI gets the same kind of
            // error event that a failed open would produce.
            mutableSideEffects.emit(ActionSideEffect.MediaLoadingEvent(LoadingError(StorytellerError.ContentNotFoundError)))

            loggingService.logError(
                "ActionManager can't open clip, clip doesn't exist or is a draft: $actualAction",
            )

            return false
        }
    }

    /**
     * Opens a collection and returns true if successful
     *
     * Based on collection messages
     */
    private suspend fun handleCollection(
        activity: Activity,
        action: ActionWrapper,
    ): Boolean {
        // Requires a non-blank clipCollectionId. From a story, the pending action also carries the
        // action's clipId, which may be null. Otherwise the collection is opened, replacing one
        // with the same id, and the method waits for the listener's result.
        val actualAction = action.action
        val clipCollectionId = actualAction.clipCollectionId
        if (clipCollectionId.isNullOrBlank()) {
            loggingService.logError(
                "ActionManager can't handle Collection, clipCollectionId is null or blank: $actualAction",
            )

            return false
        }

        return if (action is ActionWrapper.Story) {
            mutableSideEffects.emit(
                ActionSideEffect.OpenFromStoryAndCloseCurrent(
                    PendingStoryAction(
                        storyId = null,
                        category = null,
                        clipCollectionId = clipCollectionId,
                        clipId = actualAction.clipId,
                        openedReason = action.openedReason,
                        analyticsContext = action.analyticsContext,
                        actionType = action.action.type,
                    )
                )
            )

            true
        } else {
            awaitLoadingResult { listener ->
                Storyteller.openCollection(
                    activity = activity,
                    collectionId = clipCollectionId,
                    openedFromAction = true,
                    listener = listener.withErrorLogging { s ->
                        loggingService.logError(
                            "ActionManager can't open collection, action: $actualAction, error: $s",
                        )
                    },
                    initialContext = action.analyticsContext,
                    replaceCollectionWithSameId = true,
                    openedReason = action.openedReason,
                )
            }
        }
    }

    /**
     * Turns a listener-based open call into a suspending Boolean. The result is true on the first
     * LoadedStatus and false on the first LoadingError. It is also false if openBlock throws, or
     * if nothing terminal arrives within 20000 ms, where withTimeoutOrNull yields null and the
     * elvis turns it into false.
     */
    internal suspend fun awaitLoadingResult(openBlock: (EventListener) -> Unit): Boolean = withTimeoutOrNull(
        timeMillis = 20_000L,
    ) {
        suspendCancellableCoroutine<Boolean> { cont ->
            val listener = object : EventListener {
                // Runs on whatever thread the opener calls it from. The isActive checks let only
                // the first terminal event resume, because resuming twice would throw. Events
                // after that, or after the timeout, are still forwarded but no longer change the
                // result.
                override fun onEvent(event: LoadingStatus) {
                    // onEvent cannot suspend, so each event, including intermediate Loading, is
                    // emitted from the internal scope instead of the caller's coroutine.
                    coroutineScope.launch {
                        mutableSideEffects.emit(ActionSideEffect.MediaLoadingEvent(event))
                    }
                    when (event) {
                        is LoadedStatus -> {
                            if (cont.isActive) {
                                cont.resume(true)
                            }
                        }

                        is LoadingError -> {
                            if (cont.isActive) {
                                cont.resume(false)
                            }
                        }

                        else -> Unit
                    }
                }
            }
            // openBlock runs synchronously inside the suspension, so an exception while starting
            // the screen resolves the wait as false instead of leaving it to time out.
            try {
                openBlock(listener)
            } catch (e: Exception) {
                loggingService.logError("ActionManager awaitLoadingResult: openBlock threw exception", e)
                if (cont.isActive) {
                    cont.resume(false)
                }
            }
        }
    } ?: false

    /**
     * Reports Loading to the listener synchronously before anything starts, so a waiting
     * awaitLoadingResult forwards a Loading event first. The launch uses the fixed collection id
     * "single-clip" with isSingleClip set. The result receiver is given the listener and a Handler
     * on the main looper.
     */
    @Suppress("DEPRECATION")
    private fun openClip(
        activity: Activity,
        clipId: String,
        fullScreenEnabled: Boolean,
        openedReason: OpenedReason,
        initialContext: Map<String, String>?,
        listener: EventListener,
    ) {
        listener.onEvent(Loading)

        val handler = Handler(Looper.getMainLooper())
        val resultReceiver = OpenClipResultReceiver(listener, handler)

        ClipLauncher.start(
            context = activity,
            collectionId = "single-clip",
            openedReason = openedReason,
            clipId = clipId,
            analyticsContext = initialContext,
            resultReceiver = resultReceiver,
            isSingleClip = true,
        )
    }
}
