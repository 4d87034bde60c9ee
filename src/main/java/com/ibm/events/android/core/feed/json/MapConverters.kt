/*
 * Room converters that store a MapItem list as Gson JSON text and read it back.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapConverters {

    @TypeConverter
    fun fromListMapItem(item: List<MapItem>?) : String? {
        // TypeToken keeps the List<MapItem> element type that erasure would lose, so Gson builds
        // MapItem objects.
        val type = object : TypeToken<List<MapItem>>() {}.type
        return Gson().toJson(item, type)
    }

    @TypeConverter
    fun toListMapItem(string: String?) : List<MapItem>? {
        val type = object : TypeToken<List<MapItem>>() {}.type
        return Gson().fromJson(string, type)
    }

}
