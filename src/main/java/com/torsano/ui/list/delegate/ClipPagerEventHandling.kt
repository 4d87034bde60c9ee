/*
 * Contract for passing a pager activity event on to a list delegate that may be null.
 */
package com.torsano.ui.list.delegate

import com.torsano.ui.common.PagerActivityEvent
import com.torsano.ui.list.StorytellerListViewDelegate

interface ClipPagerEventHandling {
    fun handle(event: PagerActivityEvent, delegate: StorytellerListViewDelegate?)
}
