package com.ibm.events.android.wimbledon.map.ui

/**
 * Default content type lookup that returns null for every item
 */
internal object L1NullItemLookup : (Any?) -> Nothing? {
    /**
     * Every item gets null, so all items share one content type.
     */
    override fun invoke(item: Any?) = null
}
