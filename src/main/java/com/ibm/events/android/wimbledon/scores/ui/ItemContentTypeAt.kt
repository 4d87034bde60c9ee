/*
 * Turns an index into a content type by passing items[index] through contentType.
 */
package com.ibm.events.android.wimbledon.scores.ui

internal class ItemContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
