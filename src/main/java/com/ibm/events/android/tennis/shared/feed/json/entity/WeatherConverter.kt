/*
 * Lets Room keep three weather objects, the current conditions and the daily and hourly parent
 * items, each in one text column as JSON. Each type has a pair of methods, one writing with
 * Gson.toJson and one reading with Gson.fromJson, and a column round-trips only if both sides use
 * the same type.
 */
package com.ibm.events.android.tennis.shared.feed.json.entity

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.tennis.shared.feed.json.WeatherCurrentItem
import com.ibm.events.android.tennis.shared.feed.json.WeatherDayParentItem
import com.ibm.events.android.tennis.shared.feed.json.WeatherHourParentItem

class WeatherConverter {

    @TypeConverter
    fun fromWeatherCurrentItem(item: WeatherCurrentItem?): String? {

        // A new Gson is built on every call, and the token names the exact type to serialize.
        val type = object : TypeToken<WeatherCurrentItem>() {}.type
        return Gson().toJson(item, type)
    }


    @TypeConverter
    fun toWeatherCurrentItem(string: String?): WeatherCurrentItem? {

        val type = object : TypeToken<WeatherCurrentItem>(){}.type
        // Gson.fromJson returns null for a null string, so a null column reads back as null.
        return Gson().fromJson(string, type)
    }


    @TypeConverter
    fun fromWeatherDayParentItem(item: WeatherDayParentItem?): String? {

        val type = object : TypeToken<WeatherDayParentItem>() {}.type
        return Gson().toJson(item, type)
    }


    @TypeConverter
    fun toWeatherDayParentItem(string: String?): WeatherDayParentItem? {

        val type = object : TypeToken<WeatherDayParentItem>(){}.type
        return Gson().fromJson(string, type)
    }


    @TypeConverter
    fun fromWeatherHourParentItem(item: WeatherHourParentItem?): String? {

        val type = object : TypeToken<WeatherHourParentItem>() {}.type
        return Gson().toJson(item, type)
    }


    @TypeConverter
    fun toWeatherHourParentItem(string: String?): WeatherHourParentItem? {

        val type = object : TypeToken<WeatherHourParentItem>(){}.type
        return Gson().fromJson(string, type)
    }
}
