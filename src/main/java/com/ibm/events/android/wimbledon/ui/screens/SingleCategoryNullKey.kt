/*
 * Ignores its argument and always returns null. Its type fits the contentType parameter of
 * SingleCategoryItemContentType.
 */
package com.ibm.events.android.wimbledon.ui.screens

object SingleCategoryNullKey: Function1<Any?, Nothing?> {

	override fun invoke(item: Any?): Nothing? {
		return null
	}
}
