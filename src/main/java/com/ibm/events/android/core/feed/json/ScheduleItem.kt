/*
 * Holds one schedule day parsed from the feed JSON by Gson, with each property bound to the key in
 * its SerializedName, and can also be rebuilt from a database row through fromCursor. fromCursor
 * reads only the row the cursor already points at, so the caller must position the cursor first.
 * Column names match the JSON keys except order, which is read from _order.
 */
package com.ibm.events.android.core.feed.json

import android.database.Cursor
import com.google.gson.annotations.SerializedName

class ScheduleItem {
    @SerializedName("currentDay")
    var currentDay: Boolean = false
    @SerializedName("displayDay")
    var displayDay: String? = null
    @SerializedName("feedUrl")
    var feedUrl: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("messageShort")
    var messageShort: String? = null
    @SerializedName("practice")
    var practice: Boolean = false
    @SerializedName("quals")
    var quals: Boolean = false
    @SerializedName("released")
    var released: Boolean = false
    @SerializedName("title")
    var title: String? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("tournDay")
    var tournDay: Int? = 0
    @SerializedName("order")
    var order: Int? = 0
    @SerializedName("epoch")
    var epoch: Long? = 0
    @SerializedName("matchCount")
    var matchCount: Int? = 0
    @SerializedName("winnerCount")
    var winnerCount: Int? = 0

    companion object {

        @JvmStatic
        fun fromCursor(cursor: Cursor?): ScheduleItem {

            val scheduleItem = ScheduleItem()

            // With a null cursor or a cursor with no rows, nothing is read, so the result keeps
            // false flags, null strings and 0 numbers.
            if (cursor != null && cursor.count != 0) {
                scheduleItem.title = cursor.getString(cursor.getColumnIndex("title"))
                scheduleItem.message = cursor.getString(cursor.getColumnIndex("message"))
                scheduleItem.messageShort = cursor.getString(cursor.getColumnIndex("messageShort"))
                scheduleItem.displayDay = cursor.getString(cursor.getColumnIndex("displayDay"))
                scheduleItem.tournDay = cursor.getInt(cursor.getColumnIndex("tournDay"))
                scheduleItem.order = cursor.getInt(cursor.getColumnIndex("_order"))
                scheduleItem.url = cursor.getString(cursor.getColumnIndex("url"))
                scheduleItem.feedUrl = cursor.getString(cursor.getColumnIndex("feedUrl"))
                // Flags are stored as integers and only the value 1 counts as true, so 0 or any
                // other number gives false; the same holds for released, currentDay and practice
                // below.
                scheduleItem.quals = cursor.getInt(cursor.getColumnIndex("quals")) == 1
                scheduleItem.epoch = cursor.getLong(cursor.getColumnIndex("epoch"))
                scheduleItem.matchCount = cursor.getInt(cursor.getColumnIndex("matchCount"))
                scheduleItem.winnerCount = cursor.getInt(cursor.getColumnIndex("winnerCount"))
                scheduleItem.released = cursor.getInt(cursor.getColumnIndex("released")) == 1
                scheduleItem.currentDay = cursor.getInt(cursor.getColumnIndex("currentDay")) == 1
                scheduleItem.practice = cursor.getInt(cursor.getColumnIndex("practice")) == 1

            }

            return scheduleItem
        }

    }

}
