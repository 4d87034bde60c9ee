/*
 * Turns an index into a key by passing the index and items[index] to key.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

internal class ItemKeyFunctionAlt(private val key: (index: Int, Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
