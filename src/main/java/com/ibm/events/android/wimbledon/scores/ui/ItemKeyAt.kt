/*
 * Maps an index to the key of items[index]; out-of-range indexes throw.
 */
package com.ibm.events.android.wimbledon.scores.ui

internal class ItemKeyAt(private val key: (Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
