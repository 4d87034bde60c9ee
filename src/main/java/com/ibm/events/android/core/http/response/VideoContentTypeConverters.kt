/*
 * Lets Room store a list of VideoContentItemTemp as one JSON text column and rebuild the list when
 * it is read back.
 */
package com.ibm.events.android.core.http.response

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.feed.json.VideoContentItemTemp

class VideoContentTypeConverters {

    @TypeConverter
    fun fromList(videos: List<VideoContentItemTemp>?): String? {
        val type = object : TypeToken<List<VideoContentItemTemp>?>() {}.type
        return Gson().toJson(videos, type)
    }

    @TypeConverter
    fun toList(videoString: String?): List<VideoContentItemTemp>? {
        // The TypeToken keeps the element type, so Gson rebuilds VideoContentItemTemp objects
        // rather than generic maps.
        val type = object : TypeToken<List<VideoContentItemTemp>?>() {}.type
        return Gson().fromJson(videoString, type)
    }
}
