/*
 * Turns a list index into an item key by passing the POI at that index to key.
 */
package com.ibm.events.android.wimbledon.map.ui

import com.ibm.events.android.core.dataservices.model.POI

internal class L2ItemKeyLookup(
    val key: (POI) -> Any,
    val items: List<POI>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
