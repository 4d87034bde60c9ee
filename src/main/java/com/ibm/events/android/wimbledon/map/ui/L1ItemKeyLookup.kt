/*
 * Turns a list index into an item key by passing the L1Category at that index to key.
 */
package com.ibm.events.android.wimbledon.map.ui

import com.ibm.events.android.core.dataservices.model.L1Category

internal class L1ItemKeyLookup(
    val key: (L1Category) -> Any,
    val items: List<L1Category>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
