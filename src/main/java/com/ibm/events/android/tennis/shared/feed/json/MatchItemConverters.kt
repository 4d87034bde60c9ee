/*
 * Lets Room store a TennisTeamItem as Gson JSON text and read it back, using a new Gson on each
 * call. A null team is written as the JSON text null, and a null string reads back as null.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * TypeConverters for Match Room data class.
 */
class MatchItemConverters {
    @TypeConverter
    fun fromTeamdata(team: TennisTeamItem?): String? {
        val gson = Gson()
        val type = object: TypeToken<TennisTeamItem?>() {}.type
        return gson.toJson(team, type)
    }

    @TypeConverter
    fun toTeamdata(teamStr: String?): TennisTeamItem? {
        val gson = Gson()
        val type = object: TypeToken<TennisTeamItem?>() {}.type
        return gson.fromJson(teamStr, type)
    }
}
