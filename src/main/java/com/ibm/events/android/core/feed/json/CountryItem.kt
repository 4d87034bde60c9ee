package com.ibm.events.android.core.feed.json

import android.content.ContentValues
import android.database.Cursor

/**
 * One country of the countries feed: its code and the name shown for it.
 */
class CountryItem(
        var code: String? = null,
        var display: String? = null
) {

    fun getContentValues(): ContentValues = ContentValues().apply {
        put("code", code)
        put("display", display)
    }

    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor): CountryItem = CountryItem(
                cursor.getString(cursor.getColumnIndexOrThrow("code")),
                cursor.getString(cursor.getColumnIndexOrThrow("display")))
    }
}
