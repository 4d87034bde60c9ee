/*
 * Stores a live video channel as a row of the live_video Room table and converts it to and from
 * the feed model LiveVideoItem. fromLiveVideoItem copies each feed field onto an empty instance,
 * keeping the feed's live, show and geoblocked values as text, and toLiveVideoItem reverses the
 * copy. Those text flags are read back through isLive, doShow and geoBlocked.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.ibm.events.android.core.feed.json.HighlightContentItem
import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.core.feed.json.LiveVideoItemChannelUrl
import com.ibm.events.android.core.feed.json.LiveVideoMetaDataItem

/**
 * Every column is nullable or has a default, so the no-argument constructor used by
 * fromLiveVideoItem yields an empty row that is then filled in.
 */
@Entity(tableName = "live_video")
class LiveChannelEntityItem(

	@ColumnInfo(name = "id") var id: String? = null,
	@ColumnInfo(name = "measurement_title") var measurement_title: String? = null,
	@ColumnInfo(name = "code") var code: String? = null,
	@ColumnInfo(name = "authenticated") var authenticated: String? = null,
	@ColumnInfo(name = "replay") var replay: String? = null,
	@ColumnInfo(name = "channel_type") var channel_type: String? = null,
	@ColumnInfo(name = "media") var media: List<LiveChannelMedia>? = null,
	@ColumnInfo(name = "images") var images: LiveChannelImages? = null,
	@ColumnInfo(name = "live") var live: String? = null,
	@ColumnInfo(name = "show") var show: String? = null,
	@ColumnInfo(name = "geoblocked") var geoblocked: String? = null,
	@ColumnInfo(name = "geoblock_url") var geoblock_url: String? = null,
	@ColumnInfo(name = "is_channel_bloacked") var isChannelBlocked: Boolean = false,
	@ColumnInfo(name = "players") var players: String? = null,
	@ColumnInfo(name = "upcoming_players") var upcoming_players: String? = null,
	@ColumnInfo(name = "start_time") var startTime: String? = null,
	@ColumnInfo(name = "end_time") var endTime: String? = null,
	@ColumnInfo(name = "caption") var caption: String? = null,
	@ColumnInfo(name = "meta_data") var metaData: LiveVideoMetaDataItem? = null,
	@ColumnInfo(name = "messages") var messages: Messages? = null,
	@ColumnInfo(name = "urls") var streamlayerId: String? = null,
	@ColumnInfo(name = "streamlayer_id") var carouselHeader: String? = null,
	@ColumnInfo(name = "carousel_header") var carouselTitle: String? = null,
	@ColumnInfo(name = "carousel_title") var carouselAction: String? = null,
	@ColumnInfo(name = "carousel_action") var urls: URLS? = null,
	var wrapItem: HighlightContentItem? = null,
	var podcasts: List<HighlightContentItem>? = null,
	var subtitle: String? = null

) : BaseRelatedContentEntityItem() {

	companion object {

		/**
		 * JvmStatic lets Java callers reach this builder directly on the class rather than through
		 * Companion.
		 */
		@JvmStatic
		fun fromLiveVideoItem(item: LiveVideoItem): LiveChannelEntityItem {
			return LiveChannelEntityItem().apply {
				id = item.id
				// title is not a constructor parameter, so this sets the property inherited from
				// BaseRelatedContentEntityItem.
				title = item.title
				geoblock_url = item.geoblockUrl
				channel_type = item.channelType
				measurement_title = item.measurementTitle
				code = item.code
				authenticated = item.authenticated
				// A null media list stays null; otherwise each element is converted one to one,
				// keeping its order.
				media = item.media?.map { LiveChannelMedia.fromLiveVideoItemMedia(it) }
				// The flag is kept as its toString text, so true is stored as "true", which the
				// read helpers below compare against.
				live = item.live.toString()
				show = item.show.toString()
				images = item.images?.let { LiveChannelImages.fromLiveVideoItemImage(it) }
				geoblocked = item.geoblocked.toString()
				// A null or blank share link, such as "" or "  ", stores no URLS object at all;
				// any other value is wrapped as it is.
				urls = if (item.urls?.share.isNullOrBlank()) {
					null
				} else {
					URLS(item.urls.share)
				}
				players = item.players
				upcoming_players = item.upcomingPlayers
				startTime = item.startTime
				endTime = item.endTime
				caption = item.caption
				replay = item.replay
				metaData = item.metaData
				wrapItem = item.highlightsVideo
				podcasts = item.podcasts
				subtitle = item.subtitle
				isChannelBlocked = item.isChannelBlocked
				streamlayerId = item.streamlayer_id
				carouselHeader = item.carouselHeader
				carouselTitle = item.carouselTitle
				carouselAction = item.carouselAction
			}
		}
	}

	// A null live value gives false here, while "true" and "TRUE" both count as live.
	fun isLive() = live.equals("true", ignoreCase = true)

	fun doShow() = show.equals("true", ignoreCase = true)

	fun geoBlocked() = geoblocked.equals("true", ignoreCase = true)

	// this@LiveChannelEntityItem is needed wherever LiveVideoItem has a property of the same name,
	// which apply would otherwise resolve to.
	fun toLiveVideoItem(): LiveVideoItem {
		return LiveVideoItem().apply {
			id = this@LiveChannelEntityItem.id
			title = this@LiveChannelEntityItem.title
			geoblockUrl = geoblock_url
			channelType = channel_type
			measurementTitle = measurement_title
			code = this@LiveChannelEntityItem.code
			authenticated = this@LiveChannelEntityItem.authenticated
			media = this@LiveChannelEntityItem.media?.map { it.toLiveVideoItemMedia() }
			// Only "true" in any letter case gives true, and the elvis turns a null column into
			// false.
			live = this@LiveChannelEntityItem.live?.toBoolean() ?: false
			show = this@LiveChannelEntityItem.show?.toBoolean() ?: false
			images = this@LiveChannelEntityItem.images?.toLiveVideoItemImage()
			geoblocked = this@LiveChannelEntityItem.geoblocked?.toBoolean() ?: false
			// The wrapper is always created, so a channel stored without URLS comes back with a
			// LiveVideoItemChannelUrl whose share is null.
			urls = LiveVideoItemChannelUrl(this@LiveChannelEntityItem.urls?.share)
			players = this@LiveChannelEntityItem.players
			upcomingPlayers = upcoming_players
			startTime = this@LiveChannelEntityItem.startTime
			endTime = this@LiveChannelEntityItem.endTime
			caption = this@LiveChannelEntityItem.caption
			replay = this@LiveChannelEntityItem.replay
			metaData = this@LiveChannelEntityItem.metaData
			highlightsVideo = wrapItem
			podcasts = this@LiveChannelEntityItem.podcasts
			subtitle = this@LiveChannelEntityItem.subtitle
			isChannelBlocked = this@LiveChannelEntityItem.isChannelBlocked
			streamlayer_id = this@LiveChannelEntityItem.streamlayerId
			carouselHeader = this@LiveChannelEntityItem.carouselHeader
			carouselTitle = this@LiveChannelEntityItem.carouselTitle
			carouselAction = this@LiveChannelEntityItem.carouselAction
		}
	}
}
