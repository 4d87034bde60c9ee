@file:JvmName("StorytellerRowStateKt")

package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Creates and remembers a [StorytellerRowState] in Compose.
 *
 * This function is the recommended way to create a row state for use with Storyteller row
 * composables such as [StorytellerStoriesRowForSearch]. The state survives configuration
 * changes via Compose's saveable mechanism.
 *
 * Example:
 * ```kotlin
 * @Composable
 * fun MyScreen() {
 *     val rowState = rememberStorytellerRowState()
 *     // Use rowState with a Storyteller row composable
 * }
 * ```
 *
 * @param key An optional key to invalidate and recreate the state if needed.
 * @param state An existing [LazyListState] to use as the underlying scroll state.
 * @return A remembered [StorytellerRowState] instance.
 */
@Composable
fun rememberStorytellerRowState(
    key: Any? = null,
    state: LazyListState = rememberLazyListState(),
): StorytellerRowState {
  // A new key discards the saved state. After restoration, the saver builds a fresh LazyListState,
  // so the passed state is only used on first creation.
  return rememberSaveable(key, saver = StorytellerRowState.saver) { StorytellerRowState(state) }
}
