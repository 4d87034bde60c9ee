/*
 * Room type converters that store one HighlightContentItem, or a list of them, as Gson JSON text
 * in a single column and rebuild them on read.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.feed.json.HighlightContentItem

class HighlightsContentItemConverter {

    @TypeConverter
    fun fromHighlightContentItem(items: HighlightContentItem?): String? {
        val gson = Gson()
        val type = object : TypeToken<HighlightContentItem>() {}.type
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun fromHighlightContentItemList(items: List<HighlightContentItem>?): String? {
        val gson = Gson()
        // The TypeToken keeps the List element type, so Gson builds HighlightContentItem elements
        // rather than generic maps.
        val type = object : TypeToken<List<HighlightContentItem>>() {}.type
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun toHighlightsContentItem(data: String?): HighlightContentItem? {
        val gson = Gson()
        val type = object : TypeToken<HighlightContentItem>() {}.type
        // Both a null column and the stored text "null" come back as null.
        return gson.fromJson(data, type)
    }

    @TypeConverter
    fun toHighlightsContentItemList(data: String?): List<HighlightContentItem>? {
        val gson = Gson()
        val type = object : TypeToken<List<HighlightContentItem>>() {}.type
        return gson.fromJson(data, type)
    }

}
