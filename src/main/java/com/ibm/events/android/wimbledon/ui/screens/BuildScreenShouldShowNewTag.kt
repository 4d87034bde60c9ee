/*
 * Does the same forwarding as BuildScreenGridShouldShowNewTag, except the date may be null and is
 * passed on as it is.
 */
package com.ibm.events.android.wimbledon.ui.screens

class BuildScreenShouldShowNewTag(
	private val screen: VideoCategoryScreen,
): Function2<String?, Long?, Boolean> {

	override fun invoke(videoId: String?, videoDate: Long?): Boolean {
		return screen.shouldShowNewTag(videoId, videoDate)
	}

}
