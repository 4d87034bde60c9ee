/*
 * Describes one hole with tee and pin coordinates, a replaceable shot list, and a split-tee flag
 * that defaults to false.
 */
package com.ibm.events.android.core.http.response

data class TrackHoleItem(val id: String?,
                         val live: String?,
                         val vod: String?,
                         val bad: String?,
                         val tee: TrackCoordItem?,
                         val pin: TrackCoordItem?,
                         var shot: List<TrackShotItem>?,
                         var isSplitTee: Boolean = false) {
    /**
     * Copies every field of item except shot, which takes the given list, so callers get a new
     * instance and item is left unchanged.
     */
    constructor(item: TrackHoleItem, shot: List<TrackShotItem>) : this(item.id,
            item.live,
            item.vod,
            item.bad,
            item.tee,
            item.pin,
            shot,
            item.isSplitTee)
}
