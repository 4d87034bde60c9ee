/*
 * Turns an item-based content-type function into an index-based one by looking up items[index]
 * first.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

internal class ExpandableTennisListContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
