/*
 * Gson model for one schedule day in the feed; each SerializedName gives the JSON key. Every field
 * is nullable and stays null when its key is absent, and ScheduleDayEntityItem copies these fields
 * for storage.
 */
package com.ibm.events.android.tennis.shared.feed.json

import com.google.gson.annotations.SerializedName

class ScheduleDayItem {

    @SerializedName("day")
    var day: Int? = null
    @SerializedName("displayDate")
    var displayDate: String? = null
    @SerializedName("shortDate")
    var shortDate: String? = null
    @SerializedName("releaseTime")
    var releaseTime: String? = null
    @SerializedName("epoch")
    var epoch: Long? = null
    @SerializedName("comments")
    var comments: String? = null
    @SerializedName("footerComment")
    var footerComment: String? = null
    @SerializedName("courts")
    var courts: List<CourtItem>? = null


}
