/*
 * Resolves the item at an index and returns the key computed from both.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

class IndexedItemKey6(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(index, items[index])
}
