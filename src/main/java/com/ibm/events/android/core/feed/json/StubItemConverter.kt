/*
 * Room type converters that store a StubItemLink as JSON text in a single column and parse it back
 * with Gson.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson

class StubItemConverter {

    @TypeConverter
    fun fromStubItemLink(link: StubItemLink?): String? = Gson().toJson(link, StubItemConverterFromType().type)

    @TypeConverter
    fun toStubItemLink(string: String?): StubItemLink? = Gson().fromJson(string, StubItemConverterToType().type)
}
