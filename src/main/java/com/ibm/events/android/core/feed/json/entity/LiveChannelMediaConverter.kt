/*
 * Room type converters that write a live channel's list of LiveChannelMedia to one JSON text
 * column and parse it back, creating a new Gson on every call.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter
import com.google.gson.Gson

class LiveChannelMediaConverter {

    @TypeConverter
    fun fromMedia(media: List<LiveChannelMedia>?): String? =
        Gson().toJson(media, LiveChannelMediaConverterFromMediaType().type)

    @TypeConverter
    fun toMedia(mediaString: String?): List<LiveChannelMedia>? =
        Gson().fromJson(mediaString, LiveChannelMediaConverterToMediaType().type)
}
