/*
 * Lets Room store a Metadata value in a single text column by writing it as Gson JSON and parsing
 * it back, with a new Gson instance made on every call.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GalleryMetadataConverter {

    @TypeConverter
    fun fromMetadata(metadata: Metadata?): String? {
        val type = object : TypeToken<Metadata>() {}.type
        return Gson().toJson(metadata, type)
    }

    @TypeConverter
    fun toIMetadata(metadataString: String?): Metadata? {
        val type = object : TypeToken<Metadata>() {}.type
        return Gson().fromJson(metadataString, type)
    }
}
