package com.ibm.events.android.wimbledon.map.ui

/**
 * Default content type lookup that returns null for every item
 */
internal object L2NullItemLookup : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
