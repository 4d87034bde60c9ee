/*
 * Room type converters that store a video record's list, nested-object and map fields as JSON text
 * columns and read them back through Gson. The converters come in write/read pairs, and each pair
 * must use the same target type so that a value written by one is restored by the other. Room
 * picks a converter by its parameter and return types.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class VideoContentItemConverters {

    @TypeConverter
    fun fromCategories(item: List<String>?): String? {
        // The trailing ? on the type argument has no effect at runtime, because Kotlin nullability
        // is erased, so this is the same List<String> Java type that toCategories reads back.
        val type = object : TypeToken<List<String>?>() {}.type
        // A new Gson instance is built on every call, and the element type comes from the token
        // rather than from the runtime list.
        return Gson().toJson(item, type)
    }

    /**
     * get object from string data
     */
    @TypeConverter
    fun toCategories(data: String?): List<String>? {
        val type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(data, type)
    }

    @TypeConverter
    fun fromVideoList(item: List<VideoContentItem>?): String? {
        val type = object : TypeToken<List<VideoContentItem>?>() {}.type
        return Gson().toJson(item, type)
    }

    /**
     * get object from string data
     */
    @TypeConverter
    fun toVideoList(data: String?): List<VideoContentItem>? {
        // The token keeps the generic element type, so elements come back as VideoContentItem
        // objects rather than as Gson's default maps.
        val type = object : TypeToken<List<VideoContentItem>>() {}.type
        return Gson().fromJson(data, type)
    }


    @TypeConverter
    fun fromMetadata(item: VideoContentItem.Metadata?): String? {
        val type = object : TypeToken<VideoContentItem.Metadata?>() {}.type
        return Gson().toJson(item, type)
    }

    /**
     * get object from string data
     */
    @TypeConverter
    fun toMetadata(data: String?): VideoContentItem.Metadata? {
        val type = object : TypeToken<VideoContentItem.Metadata>() {}.type
        return Gson().fromJson(data, type)
    }

    @TypeConverter
    fun fromMedia(item: VideoContentItem.Media?): String? {
        val type = object : TypeToken<VideoContentItem.Media?>() {}.type
        return Gson().toJson(item, type)
    }

    /**
     * get object from string data
     */
    @TypeConverter
    fun toMedia(data: String?): VideoContentItem.Media? {
        val type = object : TypeToken<VideoContentItem.Media>() {}.type
        return Gson().fromJson(data, type)
    }

    @TypeConverter
    fun fromCaption(item: VideoContentItem.Caption?): String? {
        val type = object : TypeToken<VideoContentItem.Caption?>() {}.type
        return Gson().toJson(item, type)
    }

    /**
     * get object from string data
     */
    @TypeConverter
    fun toCaption(data: String?): VideoContentItem.Caption? {
        val type = object : TypeToken<VideoContentItem.Caption>() {}.type
        return Gson().fromJson(data, type)
    }

    /**
     * Convert Map<String, String> to string
     */
    @TypeConverter
    fun mapToString(value: Map<String, String>?): String? {
        // A null map becomes an empty string without calling Gson, whereas the other write
        // converters here hand null straight to Gson.
        return if (value == null) "" else Gson().toJson(value)
    }

    /**
     * Convert string to Map<String, String>
     */
    @TypeConverter
    fun stringToMap(value: String?): Map<String, String>? {
        val mapType: Type = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(value, mapType)
    }
}
