/*
 * A parcelable tournament day that maps to and from a database row, with order stored in the
 * _order column. getContentValues writes the four fields, and fromCursor reads them back from the
 * cursor's current row.
 */
package com.ibm.events.android.core.feed.json

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class TournamentDay(@JvmField var order: Int = 0, @JvmField var displayDate: String? = null, @JvmField var epoch: String? = null, var file: String? = null
) : Parcelable {

    /**
     * Two-argument form that leaves epoch and file null.
     */
    constructor(order: Int, displayDate: String?) : this(order, displayDate, null, null)

    fun getContentValues(): ContentValues {
        val cv = ContentValues()
        cv.put("_order", order)
        cv.put("displayDate", displayDate)
        cv.put("epoch", epoch)
        cv.put("file", file)
        return cv
    }

    companion object {
        fun fromCursor(cursor: Cursor?): TournamentDay {
            val ret = TournamentDay()

            // A null or empty cursor does not throw; it yields a default day with order 0 and all
            // strings null.
            if (cursor == null || cursor.count == 0) {
                return ret
            }

            // This reads whatever row the cursor is on, so the caller must move it onto a row
            // first.
            ret.order = cursor.getInt(cursor.getColumnIndex("_order"))
            ret.displayDate = cursor.getString(cursor.getColumnIndex("displayDate"))
            ret.epoch = cursor.getString(cursor.getColumnIndex("epoch"))
            ret.file = cursor.getString(cursor.getColumnIndex("file"))
            return ret
        }
    }
}
