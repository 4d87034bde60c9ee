/*
 * Room type converters that turn a channel's Messages, its on-air and off-air texts, into JSON
 * text for one column and parse that text back.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter
import com.google.gson.Gson

class LiveChannelMessagesConverter {

    @TypeConverter
    fun fromMessages(messages: Messages?): String? =
        Gson().toJson(messages, LiveChannelMessagesConverterFromMessagesType().type)

    @TypeConverter
    fun toMessages(messagesString: String?): Messages? =
        Gson().fromJson(messagesString, LiveChannelMessagesConverterToMessagesType().type)
}
