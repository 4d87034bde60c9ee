/*
 * Returns null for every index within items; an index outside items throws.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

internal class ItemTypeFunction(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        when (items[index]) {
            else -> return null
        }
    }
}
