/*
 * Room type converters that keep a list of TrackFeaturedHolesItem as JSON text in one column,
 * passing a type token so Gson knows the element type when parsing.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson

class TrackFeaturedPlayersConverters {

    @TypeConverter
    fun fromHoles(holes: List<TrackFeaturedHolesItem>?): String? =
        Gson().toJson(holes, TrackFeaturedPlayersConvertersFromListType().type)

    @TypeConverter
    fun toHoles(string: String?): List<TrackFeaturedHolesItem>? =
        Gson().fromJson(string, TrackFeaturedPlayersConvertersToListType().type)
}
