/*
 * Turns an item-based key function into an index-based one, returning key(items[index]) for each
 * index.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

internal class ExpandableTennisListKeyLambda(
    private val key: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
