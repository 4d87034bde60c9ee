/*
 * Works as the same index-to-item adapter as SingleCategoryItemContentType, but for keys, so the
 * wrapped key function must return a non-null value.
 */
package com.ibm.events.android.wimbledon.ui.screens

import com.ibm.events.android.core.feed.json.VideoContentItem

class SingleCategoryItemKey(
	private val key: (Any?) -> Any,
	private val items: List<VideoContentItem>,
):Function1<Int, Any?> {

	override fun invoke(index: Int): Any {
		val item = items[index]
		return key(item)
	}
}
