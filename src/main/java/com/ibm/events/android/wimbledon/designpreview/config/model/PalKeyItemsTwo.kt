/*
 * Same as PalKeyItemsOne: index becomes key(items[index]); indices outside items throw.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

class PalKeyItemsTwo(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
