/*
 * Reacts only to PlayerDismissedEvent by calling onPlayerDismissed. Every other pager event, or a
 * null delegate, has no effect.
 */
package com.torsano.ui.list.delegate

import com.torsano.ui.common.PagerActivityEvent
import com.torsano.ui.common.PlayerDismissedEvent
import com.torsano.ui.list.StorytellerListViewDelegate
import javax.inject.Inject

internal class ClipPagerEventHandlingImpl @Inject constructor() : ClipPagerEventHandling {
    override fun handle(event: PagerActivityEvent, delegate: StorytellerListViewDelegate?) {
        if (event is PlayerDismissedEvent) {
            delegate?.onPlayerDismissed()
        }
    }
}
