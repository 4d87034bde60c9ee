package com.ibm.events.android.core.feed.json

import android.content.ContentValues
import android.database.Cursor

/**
 * One country of the countries feed: its code and the name shown for it.
 */
class CountryItem @JvmOverloads constructor(
        var code: String? = null,
        var display: String? = null
) {

    fun getContentValues(): ContentValues = ContentValues().apply {
        put("code", code)
        put("display", display)
    }

    /**
     * A row for a cursor with [cursor]'s columns: code and display come from [item], other columns
     * stay null.
     */
    @JvmOverloads
    fun toObjectArray(cursor: Cursor, item: CountryItem = this): Array<Any?> =
            cursor.columnNames.map {
                when (it) {
                    "code" -> item.code
                    "display" -> item.display
                    else -> null
                }
            }.toTypedArray()

    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor): CountryItem = CountryItem(
                cursor.getString(cursor.getColumnIndexOrThrow("code")),
                cursor.getString(cursor.getColumnIndexOrThrow("display")))
    }
}
