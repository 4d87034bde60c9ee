/*
 * Only when playback turns on, sends a tracking event with the page, the story, the extras and a
 * detail map, then sets the gesture overlay to PlayingState.
 */
package com.torsano.ui.pager.pages

import com.torsano.domain.usecases.analytics.AnalyticsTrackUseCaseImpl
import com.torsano.ui.customviews.GestureOverlayView
import com.torsano.ui.customviews.PlayingState

class PlaybackAnalyticsReporter(
    private val presenter: StoryFragment,
    private val callback: GestureOverlayView,
) {
    suspend operator fun invoke(playing: Boolean) {
        // A false value does nothing; the duration entry is page.duration times 1000, so 15
        // becomes 15000, and the use-case cast throws if another implementation is supplied.
        if (playing) {
            (presenter.analyticsTrackUseCase as AnalyticsTrackUseCaseImpl).track(
                presenter.page,
                presenter.story,
                mapOf(
                    "duration" to presenter.page.duration * 1000L,
                    "url" to presenter.page.uri,
                    "timerFlow" to presenter.timerFlow,
                ),
                presenter.extras,
            )
            callback.update(null, PlayingState)
        }
    }

}
