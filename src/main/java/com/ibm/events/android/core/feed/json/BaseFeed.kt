package com.ibm.events.android.core.feed.json

import android.database.Cursor
import com.google.gson.annotations.SerializedName

/**
 * One entry of the base feed: a feed's type, where to download it, its current hash and its
 * refresh rate. The feeds table keeps the same fields per downloaded feed.
 */
data class BaseFeed(
        var type: String? = null,
        @SerializedName("url") var feedUrl: String? = null,
        var hash: String? = null,
        var rate: String? = null
) {
    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor): BaseFeed = BaseFeed(
                cursor.getString(cursor.getColumnIndexOrThrow("type")),
                cursor.getString(cursor.getColumnIndexOrThrow("url")),
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getString(cursor.getColumnIndexOrThrow("rate")))
    }
}
