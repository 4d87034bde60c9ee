/*
 * Room type converters that store Instagram image and user objects as JSON strings in a single
 * column and rebuild them on read. Each conversion creates a fresh Gson instance and TypeToken, so
 * the converters keep no state between calls.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SocialInstagramConverters {
    @TypeConverter
    fun toSocialIGImageItem(value: String?): SocialIGImageItem? {
        val type = object : TypeToken<SocialIGImageItem>() {
        }.type
        // Gson returns null when the stored string is null, which keeps nullable columns nullable.
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun fromSocialIGImageItem(value: SocialIGImageItem?): String? {
        val type = object : TypeToken<SocialIGImageItem>() {
        }.type
        return Gson().toJson(value, type)
    }

    @TypeConverter
    fun toSocialIGUserItem(value: String?): SocialIGUserItem? {
        val type = object : TypeToken<SocialIGUserItem>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun fromSocialIGUserItem(value: SocialIGUserItem?): String? {
        val type = object : TypeToken<SocialIGUserItem>() {
        }.type
        return Gson().toJson(value, type)
    }
}
