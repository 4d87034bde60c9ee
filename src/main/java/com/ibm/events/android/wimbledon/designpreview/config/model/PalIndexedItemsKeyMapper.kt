/*
 * Turns an (index, item) key function into an index-only lookup; indices outside items throw.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

class PalIndexedItemsKeyMapper(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
