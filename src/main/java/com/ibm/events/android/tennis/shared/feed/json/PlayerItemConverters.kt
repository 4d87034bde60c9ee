/*
 * Lets Room store a player's eventsEntered list in one column by turning it into a JSON string and
 * back with Gson.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.feed.json.PlayerEventsEntered

class PlayerItemConverters {

    @TypeConverter
    fun fromPlayerEventsEnteredList(list: List<PlayerEventsEntered>): String {

        val gson = Gson()
        val type = object : TypeToken<List<PlayerEventsEntered>>() {}.type

        return gson.toJson(list, type)
    }

    @TypeConverter
    fun toPlayerEventsEntered(data: String): List<PlayerEventsEntered> {

        val gson = Gson()
        // The TypeToken keeps the element type that erasure would drop, so Gson builds
        // PlayerEventsEntered objects rather than generic maps.
        val type = object : TypeToken<List<PlayerEventsEntered>>() {}.type

        return gson.fromJson(data, type)
    }
}
