/*
 * Lets Room store a list of CourtItem as one JSON string column, using Gson with a TypeToken so
 * the list's element type survives the round trip through toCourt.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ScheduleDayConverter {

    @TypeConverter
    fun fromCourt(data: List<CourtItem>?): String? {
        val gson = Gson()
        val type = object : TypeToken<List<CourtItem>>() {}.type
        return gson.toJson(data , type)
    }

    @TypeConverter
    fun toCourt(data: String?): List<CourtItem>? {
        val gson = Gson()
        val type = object :TypeToken<List<CourtItem>>(){}.type
        return gson.fromJson(data, type);
    }

}
