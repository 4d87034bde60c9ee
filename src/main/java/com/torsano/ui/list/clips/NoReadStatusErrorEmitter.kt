/*
 * Wraps a failure in the clip list Error state and emits it.
 */
package com.torsano.ui.list.clips

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<StorytellerClipListUiState>.emitError(
    error: Throwable
) = emit(StorytellerClipListUiState.Error(error))
