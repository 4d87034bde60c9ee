/*
 * Holds a reload flag in Compose state: reloadData raises it, and finishReload clears it once
 * reloading is done.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.runtime.mutableStateOf

class StorytellerCardState {
  internal val shouldReloadState = mutableStateOf(false)
  val shouldReload: Boolean
    get() = shouldReloadState.value

  internal fun finishReload() {
    shouldReloadState.value = false
  }

  fun reloadData() {
    shouldReloadState.value = true
  }
}
