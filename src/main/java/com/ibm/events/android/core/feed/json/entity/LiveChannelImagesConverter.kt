/*
 * Room type converters that store a channel's LiveChannelImages as JSON text in one column and
 * read it back; both directions use a LiveChannelImages type token.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter
import com.google.gson.Gson

class LiveChannelImagesConverter {

    @TypeConverter
    fun fromURLS(images: LiveChannelImages?): String? =
        Gson().toJson(images, LiveChannelImagesConverterFromURLSType().type)

    @TypeConverter
    fun toMessages(imagesString: String?): LiveChannelImages? =
        Gson().fromJson(imagesString, LiveChannelImagesConverterToMessagesType().type)
}
