/*
 * Stores one round's featured holes as a database row: fromCursor reads the round column and
 * parses the holes column from a JSON array with Gson, while contentValues writes both columns
 * back, serializing holes to JSON.
 */
package com.ibm.events.android.core.feed.json

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize

@Parcelize
class TrackFeaturedPlayersItem(
    var round: String? = null,
    var holes: List<TrackFeaturedHolesItem>? = null,
) : Parcelable {
    companion object {
        fun fromCursor(cursor: Cursor?): TrackFeaturedPlayersItem {
            return TrackFeaturedPlayersItem().apply {
                // A null or empty cursor gives an item with both fields null; otherwise the cursor
                // must already sit on a row.
                if (cursor != null && cursor.count != 0) {
                    this.round = cursor.getString(cursor.getColumnIndex("round"))
                    val json = cursor.getString(cursor.getColumnIndex("holes"))
                    if (json != null) {
                        this.holes =
                            Gson().fromJson(json,
                                object : TypeToken<ArrayList<TrackFeaturedHolesItem>>() {}.type)
                    }
                }
            }
        }
    }

    val contentValues: ContentValues
        get() = ContentValues().apply {
            put("round", round)
            put("holes", Gson().toJson(holes))
        }
}
