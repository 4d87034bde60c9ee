/*
 * Holds a channel's image links and converts them to and from LiveVideoItemImage; slate and thumb
 * are required.
 */
package com.ibm.events.android.core.feed.json.entity

import com.ibm.events.android.core.feed.json.LiveVideoItemImage

class LiveChannelImages(
	var slate: String,
	var thumb: String,
	var off_air: String?,
	var carousel_thumb: String?
) {

	companion object {
		fun fromLiveVideoItemImage(item: LiveVideoItemImage): LiveChannelImages {
			return LiveChannelImages(
				slate = item.slate,
				thumb = item.thumb,
				off_air = item.offAir,
				carousel_thumb = item.carouselThumb
			)
		}
	}

	fun toLiveVideoItemImage(): LiveVideoItemImage{

		// Arguments are positional, so they rely on the LiveVideoItemImage constructor taking them
		// in this order.
		return LiveVideoItemImage(
			slate, 
			thumb, 
			off_air, 
			carousel_thumb
		)
	}
}
