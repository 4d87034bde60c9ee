/*
 * Forwards load start, and load completion with its success, error and count, to the delegate.
 * Other events, or a null delegate, do nothing.
 */
package com.torsano.ui.list.delegate

import com.torsano.ui.common.DataLoadCompleteEvent
import com.torsano.ui.common.DataLoadStartedEvent
import com.torsano.ui.common.StoryEvent
import com.torsano.ui.list.StorytellerListViewDelegate
import javax.inject.Inject

internal class ClipEventHandlingImpl @Inject constructor() : ClipEventHandling {
    override fun handle(event: StoryEvent, delegate: StorytellerListViewDelegate?) {
        if (event is DataLoadCompleteEvent) {
            delegate?.onDataLoadComplete(event.success, event.error, event.dataCount)
        } else if (event == DataLoadStartedEvent) {
            delegate?.onDataLoadStarted()
        }
    }
}
