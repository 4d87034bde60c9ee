/*
 * Reads the item at the index, so an out-of-range index throws, then returns null.
 */
package com.ibm.events.android.wimbledon.schedule

internal class ScheduleItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
