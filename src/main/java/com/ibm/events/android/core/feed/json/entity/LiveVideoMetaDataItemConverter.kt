/*
 * Room type converters that store a LiveVideoMetaDataItem as JSON text in one column and parse it
 * back; a null column reads back as null, since Gson returns null for null input.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ibm.events.android.core.feed.json.LiveVideoMetaDataItem

class LiveVideoMetaDataItemConverter {

    @TypeConverter
    fun from(metaData: LiveVideoMetaDataItem?): String? =
        Gson().toJson(metaData, LiveVideoMetaDataItemConverterFromType().type)

    @TypeConverter
    fun to(metaDataString: String?): LiveVideoMetaDataItem? =
        Gson().fromJson(metaDataString, LiveVideoMetaDataItemConverterToType().type)
}
