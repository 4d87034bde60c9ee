/*
 * Contract for passing a story event on to a list delegate that may be null.
 */
package com.torsano.ui.list.delegate

import com.torsano.ui.common.StoryEvent
import com.torsano.ui.list.StorytellerListViewDelegate

interface ClipEventHandling {
    fun handle(event: StoryEvent, delegate: StorytellerListViewDelegate?)
}
