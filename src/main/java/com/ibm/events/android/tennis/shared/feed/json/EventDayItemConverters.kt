/*
 * Room type converters that store a list of MatchItem as a single JSON string column and parse
 * that string back with Gson.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class EventDayItemConverters {

        @TypeConverter
    fun fromMetaData(item: List<MatchItem>?) : String? {
        val type = object: TypeToken<List<MatchItem>>() {}.type
        return Gson().toJson(item, type)
    }

    @TypeConverter
    fun toMetadata(json: String?) : List<MatchItem>? {
        // The anonymous TypeToken keeps the generic element type, so Gson builds MatchItem objects
        // rather than untyped maps.
        val type = object: TypeToken<List<MatchItem>>() {}.type
        return Gson().fromJson(json, type)
    }
}
