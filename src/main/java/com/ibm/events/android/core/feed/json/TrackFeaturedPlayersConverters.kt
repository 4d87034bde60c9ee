package com.ibm.events.android.core.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TrackFeaturedPlayersConverters {

    @TypeConverter
    fun fromHoles(holes: List<TrackFeaturedHolesItem>?): String? {
        val type = object : TypeToken<List<TrackFeaturedHolesItem>>() {}.type
        return Gson().toJson(holes, type)
    }

    @TypeConverter
    fun toHoles(string: String?): List<TrackFeaturedHolesItem>? {
        val type = object : TypeToken<List<TrackFeaturedHolesItem>>() {}.type
        return Gson().fromJson(string, type)
    }
}
