/*
 * Room type converters that keep a channel's URLS object as JSON text in one column, writing and
 * reading it with a new Gson on each call.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter
import com.google.gson.Gson

class LiveChannelURLSConverter {

    @TypeConverter
    fun fromURLS(urls: URLS?): String? =
        Gson().toJson(urls, LiveChannelURLSConverterFromURLSType().type)

    @TypeConverter
    fun toMessages(urlsString: String?): URLS? =
        Gson().fromJson(urlsString, LiveChannelURLSConverterToMessagesType().type)
}
