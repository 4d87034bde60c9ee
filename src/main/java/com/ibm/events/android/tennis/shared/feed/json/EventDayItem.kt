/*
 * Gson model for one tournament day in the feed, including its matches. `order` is read from the
 * JSON key "daySortOrder" and `matchItems` from "matches"; every other property uses its own name
 * as the key.
 */
package com.ibm.events.android.tennis.shared.feed.json

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class EventDayItem(

    @SerializedName("daySortOrder")
    var order: Int = 0,
    var message: String? = null,

    @JvmField
    var messageShort: String? = null,

    var tournDay: Int = 0,
    var displayDay: String? = null,
    var events: List<String>? = null,
    var url: String? = null,

    @JvmField
    var quals: Boolean = false,

    @SerializedName("matches")
    @JvmField
    var matchItems: List<MatchItem>? = null
)
