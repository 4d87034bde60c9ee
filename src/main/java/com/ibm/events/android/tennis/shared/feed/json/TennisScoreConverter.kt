/*
 * Lets Room store the nested score grid and the set duration list as JSON text columns, using Gson
 * in both directions.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TennisScoreConverter {

    @TypeConverter
    fun fromScoredata(scoredata: Array<Array<TennisScoreItem>>?): String? {

        val gson = Gson()

        // The TypeToken keeps the nested array type, so Gson can write and rebuild the
        // TennisScoreItem elements.
        val type = object : TypeToken<Array<Array<TennisScoreItem>>>() {
        }.type

        // A null grid is written as the text "null".
        return gson.toJson(scoredata, type)
    }

    @TypeConverter
    fun fromSetDuration(setDurations: Array<String>?): String? {

        val gson = Gson()

        val type = object : TypeToken<Array<String>>() {
        }.type

        return gson.toJson(setDurations, type)
    }

    @TypeConverter
    fun toScoredata(scoredataString: String?): Array<Array<TennisScoreItem>>? {

        val gson = Gson()

        val type = object : TypeToken<Array<Array<TennisScoreItem>>>() {
        }.type

        // A null column reaches Gson as null and comes back as null.
        return gson.fromJson<Array<Array<TennisScoreItem>>>(scoredataString, type)
    }

    @TypeConverter
    fun toSetDuration(setDurationsString: String?): Array<String>? {

        val gson = Gson()

        val type = object : TypeToken<Array<String>>() {
        }.type

        return gson.fromJson<Array<String>>(setDurationsString, type)
    }

}
