/*
 * Maps a list index to a content type by applying contentType to the L1Category at that index.
 */
package com.ibm.events.android.wimbledon.map.ui

import com.ibm.events.android.core.dataservices.model.L1Category

internal class L1ItemContentTypeLookup(
    val contentType: (L1Category) -> Any?,
    val items: List<L1Category>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
