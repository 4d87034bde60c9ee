package com.torsano.cliprefactoring.presentation.clip.tabs

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import kotlinx.coroutines.flow.update

// Marks the given clip as started in the UI state, then lets the view model sync its selection.

class ClipSelectionUpdater(
    val viewModel: ClipTabsViewModel,
) {
    operator fun invoke(clip: ClipModel) {
        // Both started fields are written in one update, before syncSelection runs, so it sees the
        // new clip.
        viewModel.mutableUiState.update {
            it.copy(
                isClipStarted = true,
                startedClipId = clip.id,
            )
        }
        viewModel.syncSelection()
    }
}
