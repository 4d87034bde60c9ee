/*
 * Shows the home Storyteller row only when the feature config turns it on and a stories item is
 * present. Three view-model streams are read as Compose state. One row state is remembered per
 * list of item categories. That row is reloaded each time the reload signal emits a new non-null
 * value.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.map
import com.ibm.events.android.wimbledon.ui.composables.StorytellerView
import com.torsano.ui.compose.components.lists.row.rememberStorytellerRowState

class HomeFragmentConfigureStoriesWidget111 constructor(
  private val `fragment`: HomeFragment,
  private val count: Int
) {
  @Composable
  operator fun invoke() {
    val reloadStoryteller = fragment.viewModel.reloadStoryteller.collectAsState(initial = null)
    // A config that is still null counts as disabled, so the row stays hidden until a config with
    // the flag set to true arrives.
    val showStoryteller = fragment.viewModel.featureConfig.map { it?.storyTellerEnabled == true
    }.observeAsState(false)
    val wimbledonStoriesItem = fragment.viewModel.wimbledonStoriesItem.observeAsState()
    val storyTellerRowState = rememberStorytellerRowState(wimbledonStoriesItem.value?.categories)
    if (showStoryteller.value && wimbledonStoriesItem.value != null) {
      // The effect restarts whenever the reload value changes, and the null start value is skipped
      // so the first composition does not trigger a reload.
      LaunchedEffect(key1 = reloadStoryteller.value, block = {
        if (reloadStoryteller.value != null) {
          storyTellerRowState.reloadData()
        }
      })
      StorytellerView(
        item = wimbledonStoriesItem.value,
        delegate = HomeFragmentStorytellerDelegate(fragment),
        state = storyTellerRowState,
        displayLimit = count,
        onStoriesViewAllClick = { title, collectionId ->
          fragment.onStoriesViewAllClick(title, collectionId)
        }
      )
    }
  }
}
