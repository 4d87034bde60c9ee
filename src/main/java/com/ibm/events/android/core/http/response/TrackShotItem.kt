/*
 * Holds one shot's nullable attributes, mostly as strings, and is Parcelable through @Parcelize so
 * it can be put in a Bundle or Intent; contentItem is a var so related content can be attached
 * after construction.
 */
package com.ibm.events.android.core.http.response

import android.os.Parcelable

import com.ibm.events.android.core.feed.json.PlayerMomentsRelatedContentItem

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackShotItem(
    val type: String?,
    val num: String?,
    val from: String?,
    val zone: String?,
    val isGrid: String?,
    val xo: String?,
    val yo: String?,
    val zo: String?,
    val ongreen: Boolean?,
    val length: String?,
    val remaining: String?,
    val highlightId: String?,
    val highlightURL: String?,
    var contentItem: PlayerMomentsRelatedContentItem?
) : Parcelable {

    companion object{
        @JvmStatic
        val SHOT_FROM_PENALTY ="13"
    }
}
