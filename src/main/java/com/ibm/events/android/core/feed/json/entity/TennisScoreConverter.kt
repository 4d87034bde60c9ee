/*
 * Room type converters that store tennis score grids and set-duration lists as JSON text through
 * Gson and read them back into arrays.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TennisScoreConverter {

  @TypeConverter
  fun fromScoredata(score: Array<Array<TennisScoreEntityItem?>?>?): String? {
    // An anonymous TypeToken subclass keeps the generic array type at runtime, which Gson needs in
    // order to serialize the nested elements.
    val listType = object : TypeToken<Array<Array<TennisScoreEntityItem>>?>() {}.type
    return Gson().toJson(score, listType)
  }

  @TypeConverter
  fun fromSetDuration(setDuration: Array<String?>?): String? {
    val listType = object : TypeToken<Array<String?>>() {}.type
    return Gson().toJson(setDuration, listType)
  }

  @TypeConverter
  fun toScoredata(scoreStr: String?): Array<Array<TennisScoreEntityItem?>?>? {
    val listType = object : TypeToken<Array<Array<TennisScoreEntityItem?>?>>() {}.type
    // Gson returns null for a null input string, so a null column comes back as a null grid rather
    // than an empty one.
    return Gson().fromJson(scoreStr, listType)
  }

  @TypeConverter
  fun toSetDuration(setDuration: String?): Array<String?>? {
    val listType = object : TypeToken<Array<String?>>() {}.type
    return Gson().fromJson(setDuration, listType)
  }
}
