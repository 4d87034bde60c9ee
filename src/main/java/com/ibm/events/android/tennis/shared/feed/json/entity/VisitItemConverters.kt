/*
 * Lets Room keep an ArrayList of MapItem in one text column as Gson JSON.
 */
package com.ibm.events.android.tennis.shared.feed.json.entity

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.feed.json.MapItem

class VisitItemConverters {

    @TypeConverter
    fun from(data: ArrayList<MapItem>?): String? {

        val type = object: TypeToken<List<MapItem>>() {}.type
        return Gson().toJson(data, type)
    }


    @TypeConverter
    fun to(data: String?): ArrayList<MapItem>? {

        // Gson builds an ArrayList for a List type, so the result matches the declared return
        // type.
        val type = object: TypeToken<List<MapItem>>() {}.type
        return Gson().fromJson(data, type)
    }
}
