/*
 * Decides whether the clip viewer first shows instructions or goes straight to loaded clips, and
 * publishes this through a state flow that starts in the loading state. resolveInstructions asks
 * the feed-state use case for the clip's instructions and maps the found, missing and failed cases
 * to a presentation state. It returns that state to the caller instead of writing it to the flow.
 * onInstructionsStarted records in preferences that the instructions were shown and moves the flow
 * to the loaded state.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.lifecycle.ViewModel
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedStateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetViewedClipIdsUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipInstructionsFound
import com.torsano.cliprefactoring.domain.usecase.clip.ClipInstructionsMissing
import com.torsano.data.platform.LoggingService
import com.torsano.data.storage.PreferenceService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

internal class ClipInstructionsViewModel(
    private val clipResolveInstructionsUseCase: ClipFeedStateUseCase,
    val clipGetViewedClipIdsUseCase: ClipGetViewedClipIdsUseCase,
    val preferenceService: PreferenceService,
    private val loggingService: LoggingService,
) : ViewModel() {
    private val mutableState = MutableStateFlow<ClipPresentationState>(ClipLoadingState.INSTANCE)
    private var loaded = false
    var initialized = false

    val state = mutableState

    suspend fun resolveInstructions(
        clipId: String?,
        loaded: Boolean,
    ): ClipPresentationState {
        // The `loaded` parameter shadows the property of the same name, so only the argument is
        // checked here.
        if (!loaded) return ClipLoadedState.INSTANCE
        return try {
            when (val resolved = clipResolveInstructionsUseCase.getClipInstructions(clipId)) {
                is ClipInstructionsFound -> Instructions(resolved.variant)
                ClipInstructionsMissing -> ClipLoadedState.INSTANCE
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            loggingService.error(
                message = "Failed to resolve clip instructions state",
                throwable = error,
                tag = "ClipActivityViewModel",
            )
            // Any other failure is logged and falls back to showing clips without instructions.
            ClipLoadedState.INSTANCE
        }
    }

    /** The viewer starts from the instructions: they are not shown again and the clips play. */
    fun onInstructionsStarted() {
        preferenceService.setClipInstructionsShown()
        mutableState.value = ClipLoadedState.INSTANCE
    }
}
