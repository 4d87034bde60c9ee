/*
 * Gson-mapped schedule day from the HTTP feed, plus fromCursor, which rebuilds one from a stored
 * database row. The serialized names are camelCase, while the database columns that fromCursor
 * reads are snake_case, and footerComment maps to footer_comments.
 */
package com.ibm.events.android.core.feed.json

import android.database.Cursor

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.http.BaseHttpResponse
import com.ibm.events.android.tennis.shared.feed.json.CourtItem

class ScheduleDayItem : BaseHttpResponse() {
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

    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor?): ScheduleDayItem {
            val item = ScheduleDayItem()
            if (cursor != null && cursor.count != 0) {
                item.day = cursor.getInt(cursor.getColumnIndex("day"))
                item.displayDate = cursor.getString(cursor.getColumnIndex("display_date"))
                item.shortDate = cursor.getString(cursor.getColumnIndex("short_date"))
                item.releaseTime = cursor.getString(cursor.getColumnIndex("release_time"))
                item.epoch = cursor.getLong(cursor.getColumnIndex("epoch"))
                item.comments = cursor.getString(cursor.getColumnIndex("comments"))
                item.footerComment = cursor.getString(cursor.getColumnIndex("footer_comments"))

                // courts are stored as a JSON array string
                val cursorCourts = cursor.getString(cursor.getColumnIndex("courts"))
                // A null or empty string leaves courts null; malformed JSON makes Gson throw, and
                // nothing here catches it.
                if (cursorCourts != null && cursorCourts.isNotEmpty()) {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds CourtItem objects rather than generic maps.
                    item.courts = Gson().fromJson(cursorCourts, object : TypeToken<ArrayList<CourtItem>>() {}.type)
                }
            }
            return item
        }
    }
}
