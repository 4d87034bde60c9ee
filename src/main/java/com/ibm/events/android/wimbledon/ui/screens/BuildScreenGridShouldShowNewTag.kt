/*
 * Function object that forwards the new-tag check to the screen. Its non-null Long date matches
 * the shouldShowNewTag type that SingleCategoryItemContent takes.
 */
package com.ibm.events.android.wimbledon.ui.screens

class BuildScreenGridShouldShowNewTag(
	private val screen: VideoCategoryScreen,
): Function2<String?, Long, Boolean> {

	override fun invoke(videoId: String?, videoDate: Long): Boolean {
		return screen.shouldShowNewTag(videoId, videoDate)
	}

}
