/*
 * Lets Room store a List<NewsIndexItem> as one JSON string. A TypeToken is built on each call so
 * Gson knows the element type despite erasure.
 */
package com.ibm.events.android.tennis.shared.http.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NewsIndexItemConverters {

    @TypeConverter
    fun fromNewsItemList(list: List<NewsIndexItem>?): String? {
        val type = object: TypeToken<List<NewsIndexItem>>() {

        }.type

        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun toNewsItemList(string: String?): List<NewsIndexItem>? {
        val type = object: TypeToken<List<NewsIndexItem>>() {

        }.type

        // When the string is null, Gson returns null instead of an empty list.
        return Gson().fromJson<List<NewsIndexItem>>(string, type)
    }
}
