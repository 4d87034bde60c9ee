/*
 * Fills a Compose produce-state with layout values computed on the default dispatcher.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProduceStateScope<Precomputed?>.producePrecomputed(
    contentUiState: DrawsContentUiState,
    spreadIndex: Float
) {
    // Set only once the computation returns, so the state keeps its earlier value meanwhile.
    value = withContext(Dispatchers.Default) {
        computePrecomputed(contentUiState, spreadIndex)
    }
}
