package com.torsano.cliprefactoring.presentation.clip.tabs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 300 ms, then points the view model's owner reference back at the view model.

class DelayedStateUpdate(
    val viewModel: ClipTabsViewModel,
) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        // delay is cancellable, so cancelling the caller during the 300 ms leaves the owner
        // reference unchanged.
        delay(300L)
        viewModel.ownerRef.owner = viewModel
    }
}
