/*
 * Converts lists of OnsiteContentItem to JSON strings and back for Room. A TypeToken is built on
 * each call so Gson knows the element type at runtime.
 */
package com.ibm.events.android.tennis.shared.http.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OnsiteItemsConverters {
    @TypeConverter
    fun fromOnsiteContentItemList(item: List<OnsiteContentItem>?): String? {
        val type = object: TypeToken<List<OnsiteContentItem>>() {

        }.type

        return Gson().toJson(item, type)
    }

    @TypeConverter
    fun toOnsiteContentList(onsiteContentString: String?): List<OnsiteContentItem>? {
        val type = object: TypeToken<List<OnsiteContentItem>>() {

        }.type

        // On a malformed string, Gson throws instead of returning null.
        return Gson().fromJson<List<OnsiteContentItem>>(onsiteContentString, type)
    }
}
