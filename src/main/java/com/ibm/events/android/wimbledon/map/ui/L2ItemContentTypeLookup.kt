/*
 * Maps a list index to a content type by applying contentType to the POI at that index.
 */
package com.ibm.events.android.wimbledon.map.ui

import com.ibm.events.android.core.dataservices.model.POI

internal class L2ItemContentTypeLookup(
    val contentType: (POI) -> Any?,
    val items: List<POI>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
