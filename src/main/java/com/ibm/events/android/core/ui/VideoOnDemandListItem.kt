/*
 * The values a video-on-demand list row offers: duration, thumbnail, MP4 and M3U8 addresses,
 * captions, ids, title and date, each nullable.
 */
package com.ibm.events.android.core.ui

interface VideoOnDemandListItem {
    val duration: String?
    val replayChannel: String?
    val thumbImageUrl: String?
    val mp4Url: String?
    val m3u8Url: String?
    val playlistCmsId: String?
    fun getCaptionLang(): String?
    fun getCaptionUrl(): String?
    fun retrieveCmsId(): String?
    fun retrieveTitle(): String?
    fun retrieveDisplayDate(): String?
}
