package com.ibm.events.android.wimbledon.scores.ui

// Default content type: every item has none.
object UpcomingScreenSuccessItemsDefault1 : (Any?) -> Nothing? {
    /**
     * Returns null whatever it is given, so the argument is never read.
     */
    override fun invoke(item: Any?) = null
}
