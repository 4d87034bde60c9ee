/*
 * Lets Room store a TennisScoreItem as Gson JSON text and read it back, using a new Gson on each
 * call. A null score is written as the JSON text null, and a null string reads back as null.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * TypeConverters for Team Room data class.
 */
class MatchTeamConverter {
    @TypeConverter
    fun fromScoredata(team: TennisScoreItem?): String? {
        val gson = Gson()
        val type = object: TypeToken<TennisScoreItem?>() {}.type
        return gson.toJson(team, type)
    }

    @TypeConverter
    fun toScoredata(teamStr: String?): TennisScoreItem? {
        val gson = Gson()
        val type = object: TypeToken<TennisScoreItem?>() {}.type
        return gson.fromJson(teamStr, type)
    }
}
