/*
 * Adapts a key function of index and item to an index-only lookup over items.
 */
package com.ibm.events.android.wimbledon.schedule

internal class ScheduleItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
