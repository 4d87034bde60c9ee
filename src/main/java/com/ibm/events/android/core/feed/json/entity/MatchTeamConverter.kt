/*
 * Gives Room two pairs of Gson-based converters, one pair for TennisTeamEntityItem and one for
 * TennisScoreEntityItem. Each pair writes the object as a JSON string and reads it back with an
 * explicit TypeToken.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MatchTeamConverter {
    @TypeConverter
    fun toTeamdata(teamStr: String?): TennisTeamEntityItem? {
        val type = object : TypeToken<TennisTeamEntityItem>() {}.type
        return Gson().fromJson(teamStr, type)
    }

    @TypeConverter
    fun fromTeamdata(team: TennisTeamEntityItem?): String? {
        val type = object : TypeToken<TennisTeamEntityItem>() {}.type
        return Gson().toJson(team, type)
    }

    /**
     * Despite the name teamStr, this parameter carries score JSON, as the TennisScoreEntityItem
     * token shows.
     */
    @TypeConverter
    fun toScoredata(teamStr: String?): TennisScoreEntityItem? {
        val type = object : TypeToken<TennisScoreEntityItem>() {}.type
        return Gson().fromJson(teamStr, type)
    }

    @TypeConverter
    fun fromScoredata(team: TennisScoreEntityItem?): String? {
        val type = object : TypeToken<TennisScoreEntityItem>() {}.type
        return Gson().toJson(team, type)
    }
}
