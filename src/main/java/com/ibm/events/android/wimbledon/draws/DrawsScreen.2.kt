package com.ibm.events.android.wimbledon.draws

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Starts at -1, which no list index can equal, so check the value before indexing with it.
 */
private fun createRoundIndexState(): MutableIntState =
    mutableIntStateOf(value = -1)

private fun readRoundIndex(state: MutableIntState): Int =
    state.intValue

private fun writeRoundIndex(
    state: MutableIntState,
    value: Int
) {
    state.intValue = value
}

private fun writeTabIndex(
    state: MutableIntState,
    value: Int
) {
    state.intValue = value
}

/**
 * Starts at 0, unlike the round and pending indices.
 */
private fun createTabIndexState(): MutableIntState =
    mutableIntStateOf(value = 0)

private fun readTabIndex(state: MutableIntState): Int =
    state.intValue

private fun writeScrollIndex(
    state: MutableIntState,
    value: Int
) {
    state.intValue = value
}

private fun readFlag(state: MutableState<Boolean>): Boolean =
    state.value

private fun writeFlag(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

/**
 * Also starts at -1, so readers need the same check before use.
 */
private fun createPendingIndexState(): MutableIntState =
    mutableIntStateOf(value = -1)

private fun readPendingIndex(state: MutableIntState): Int =
    state.intValue

private fun writePendingIndex(
    state: MutableIntState,
    value: Int
) {
    state.intValue = value
}

private fun createVisibleFlagState(): MutableState<Boolean> =
    mutableStateOf(value = false)

private fun readVisibleFlag(state: MutableState<Boolean>): Boolean =
    state.value

private fun writeVisibleFlag(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

private fun readFloatValue(state: MutableState<Float?>): Float? =
    state.value

private fun writeFloatValue(
    state: MutableState<Float?>,
    value: Float?
) {
    state.value = value
}

private fun readPendingRoundSelection(
    state: MutableState<PendingRoundSelection?>
): PendingRoundSelection? = state.value

private fun writePendingRoundSelection(
    state: MutableState<PendingRoundSelection?>,
    selection: PendingRoundSelection?
) {
    state.value = selection
}

private fun readSelectionDraft(
    state: MutableState<PendingRoundSelection?>
): PendingRoundSelection? = state.value

private fun writeSelectionDraft(
    state: MutableState<PendingRoundSelection?>,
    selection: PendingRoundSelection?
) {
    state.value = selection
}

/**
 * Callers must pass only the Success variant, because the cast throws ClassCastException for any
 * other state. The result is the entry count of matchesPerRound, not a sum of the matches inside
 * each entry.
 */
private fun countMatchesInContent(content: DrawsContentUiState): Int {
    val success = content as DrawsContentUiState.Success

    return success.matchesPerRound.size
}

/**
 * Same cast rule as countMatchesInContent: any non-Success state throws.
 */
private fun countMatchesInState(state: DrawsContentUiState): Int {
    val success = state as DrawsContentUiState.Success

    return success.matchesPerRound.size
}
