/*
 * Suspends until the preloading manager emits its first event, then marks the ready state true.
 */
package com.torsano.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class MarkReadyOnFirstEmitLambda(
  private val viewModel: PlayerController,
) {
  suspend fun run() {
    viewModel.run {
      SharedFlowFirstCollector(preloading.manager.events).first()
      readyState.update { true }
    }
  }
}
