/*
 * Adapts an index-based lookup to the item-based contentType function. For example, index 3 yields
 * contentType(items[3]), and an index outside items throws.
 */
package com.ibm.events.android.wimbledon.ui.screens

import com.ibm.events.android.core.feed.json.VideoContentItem

class SingleCategoryItemContentType(
	private val contentType: (Any?) -> Any?,
	private val items: List<VideoContentItem>,
):Function1<Int, Any?> {

	override fun invoke(index: Int): Any? {
		val item = items[index]
		return contentType(item)
	}
}
