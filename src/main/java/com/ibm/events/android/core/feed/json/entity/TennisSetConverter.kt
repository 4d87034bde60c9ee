/*
 * Room type converters that turn a TennisSetConverter instance into Gson JSON text and back; a
 * null instance is written as the JSON literal null.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TennisSetConverter {

  @TypeConverter
  fun fromSetdata(set: TennisSetConverter?): String? {
    val listType = object : TypeToken<TennisSetConverter?>() {}.type
    return Gson().toJson(set, listType)
  }

  @TypeConverter
  fun toSetdata(scoreStr: String?): TennisSetConverter? {
    val listType = object : TypeToken<TennisSetConverter?>() {}.type
    return Gson().fromJson(scoreStr, listType)
  }
}
