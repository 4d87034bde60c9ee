/*
 * Looks up the item at an index and returns the key computed for it.
 */
package com.ibm.events.android.wimbledon.players.ui

internal class ItemKeyFunction(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
