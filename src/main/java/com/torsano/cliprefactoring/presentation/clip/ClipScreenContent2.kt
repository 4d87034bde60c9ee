/*
 * Renders the clip screen in Compose by collecting the activity's view-model state and drawing the
 * clip content in a black, safe-drawing-padded box. An instructions overlay animates in over the
 * content while the state is Instructions. Callbacks from the clip content write back into the
 * owning activity. Dismissed storylines go to its completion coordinator and its pending id list,
 * the current clip id is stored on it, and media loading events are forwarded to the
 * ResultReceiver given at launch.
 */
package com.torsano.cliprefactoring.presentation.clip

import android.os.ResultReceiver
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsano.cliprefactoring.domain.usecase.clip.ClipVariant
import com.torsano.cliprefactoring.presentation.clip.navigation.ClipScreenComposable
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.pager.screenevents.ScreenEventType

/**
 * The viewModel parameter is the owning activity; the actual view model is its viewModel property.
 */
internal class ClipScreenContent2(
    private val viewModel: ClipActivity,
    val args: ClipActivityStartArgs,
    val theme: UiTheme.Theme
) {
    @Composable
    operator fun invoke() {
        // Collection pauses while the activity is below STARTED, so state changes made in that
        // time are seen on resume.
        val viewModelState = viewModel.viewModel.state.collectAsStateWithLifecycle()
        // Remembered across recompositions so the overlay still has a variant to draw while its
        // exit animation runs after the state has moved on.
        val variant: MutableState<ClipVariant?> = remember { mutableStateOf(null) }

        // The variant is updated only while the state is Instructions and is never reset to null
        // afterwards.
        if (viewModelState.value is Instructions) {
            variant.value = (viewModelState.value as Instructions).variant
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .safeDrawingPadding(),
            contentAlignment = Alignment.TopStart
        ) {

            // The animation depends on the activity subclass that ClipLauncher picked with
            // CountFormatter.isTablet.
            val isTablet = viewModel is ClipTabletActivity
            val isClipPlaying = viewModelState.value is ClipLoadedState
            val showClipInstructions = viewModelState.value is Instructions

            // The media loading callback re-reads ARG_RESULT_RECEIVER from the activity's intent
            // on each event. When a receiver is present, it sends result code 1002 with the event
            // under "media_loading_event_listener". Without a receiver the event is dropped.
            ClipScreenComposable(
                collectionId = args.collectionId,
                initialClipId = args.clipId,
                searchInput = args.searchInput,
                initialCategory = args.initialCategory,
                openedReason = args.openedReason,
                onMarkStorylineViewed = { storylineId ->
                    if (storylineId != null) {
                        // A null storyline id is ignored. Otherwise the id is completed as
                        // DISMISSED and also kept as pending on the activity.
                        viewModel.dismissScreenCompletionCoordinator.complete(storylineId, ScreenEventType.DISMISSED)
                        viewModel.pendingScreenEventIds.add(storylineId)
                    }
                },
                analyticsListener = {
                    viewModel.clipId = it
                },
                mediaLoadingEventListener = {
                    val resultReceiver: ResultReceiver? = IntentCompat.getParcelableExtra(
                        viewModel.intent,
                        "ARG_RESULT_RECEIVER",
                        ResultReceiver::class.java
                    )

                    // Forwards media loading events to the caller's result receiver
                    resultReceiver?.send(
                        1002,
                        bundleOf(
                            "media_loading_event_listener" to it
                        )
                    )
                },
                shouldShowLoading = isClipPlaying,
                useExternalId = args.useExternalId,
                defaultTheme = args.defaultTheme,
                isPTREnabled = args.isPtrEnabled,
                isSingleClip = args.isSingleClip,
                analyticsContext = args.analyticsContext,
                clipKeyTypeName = args.clipKeyTypeName,
                externalCategoryId = args.externalCategoryId
            )

            // Drawn after the clip content in the same Box, so it stacks on top. It fades on
            // tablets and slides on phones, both over 200 ms.
            AnimatedVisibility(
                visible = showClipInstructions,
                enter = if (isTablet) {
                    fadeIn(
                        animationSpec = tween(
                            durationMillis = 200,
                            delayMillis = 0
                        )
                    )
                } else {
                    // IntValueMapper returns the full height unchanged. For an 800 px tall
                    // overlay, it starts 800 px down and slides up into place.
                    slideInVertically(
                        animationSpec = tween(durationMillis = 200),
                        initialOffsetY = IntValueMapper
                    )
                },
                exit = if (isTablet) {
                    fadeOut(
                        animationSpec = tween(
                            durationMillis = 200,
                            delayMillis = 0
                        )
                    )
                } else {
                    // The same mapper makes the exit slide down by the overlay's full height.
                    slideOutVertically(
                        animationSpec = tween(durationMillis = 200),
                        targetOffsetY = IntValueMapper
                    )
                },
            ) {
                // The variant is null only before any Instructions state has been seen, and then
                // nothing is drawn inside the overlay.
                variant.value?.let {
                    ClipInstructionsScreen(theme, it, viewModel.viewModel::onInstructionsStarted)
                }
            }
        }
    }
}
