package com.ibm.events.android.wimbledon.draws

// ---------------------------------------------------------------------------
// Per-(round, chip, position) derived values used by the layout.
// `preindices[c][r][m]` = indexAtCurrentPage(c, m, r, spreadIndex) for each
// match m of matchesPerRound[c].
// `heights[c]` = one more than the largest index of the last match of any
// round, with c as the third indexAtCurrentPage argument.
// ---------------------------------------------------------------------------
internal fun computePrecomputed(contentUiState: DrawsContentUiState, spreadIndex: Float): Precomputed {
    // Throws ClassCastException unless the state is Success. n is the round count and also sizes
    // the chip dimension, so chips and rounds are assumed to match one to one.
    val n = (contentUiState as DrawsContentUiState.Success).matchesPerRound.size
    val pre = Array(n) { c ->
        Array(n) { r ->
            FloatArray(contentUiState.matchesPerRound[c].size) { m ->
                indexAtCurrentPage(c, m, r, spreadIndex)
            }
        }
    }
    val heights = FloatArray(n) { c ->
        var maxIdx = 0f
        for (chipIdx in 0 until n) {
            val size = contentUiState.matchesPerRound[chipIdx].size
            // Skips empty rounds, because size - 1 would be -1. If every round is empty, the
            // height stays 0 + 1 = 1.
            if (size > 0) {
                maxIdx = maxOf(maxIdx, indexAtCurrentPage(chipIdx, size - 1, c, spreadIndex))
            }
        }
        // Adds one to turn the last index into a height. For example, a largest index of 6.5 gives
        // 7.5.
        maxIdx + 1f
    }
    return Precomputed(pre, heights)
}
