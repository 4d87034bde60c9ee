/*
 * Runs a block only once the loading flag is clear, awaiting the load job for as long as the flag
 * stays set.
 */
package com.torsano.data

class AwaitLoadingContinuation(
  private val viewModel: StorytellerViewModel,
  private val block: suspend () -> Unit
) {
  suspend fun run() {
    viewModel.run {
      while (loadingFlag.get()) loadJob.await()
      block()
    }
  }
}
