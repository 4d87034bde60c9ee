/*
 * Looks up the item at an index and returns the content type computed for it.
 */
package com.ibm.events.android.wimbledon.players.ui

internal class ItemContentTypeFunction(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
