/*
 * Copies the playing flag onto the progress source and offers it to that source's channel without
 * suspending.
 */
package com.torsano.ui.pager.pages

class ProgressSourceUpdater(private val presenter: StoryFragment) {
    suspend operator fun invoke(value: Boolean) {
        presenter.progressSource.apply {
            isPlaying = value
            channel.trySend(value)
        }
    }
}
