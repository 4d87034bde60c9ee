/*
 * Room type converters that store ContentItem channels, media and metadata as JSON text and read
 * them back with Gson, with one from and one to method per type. Each call builds a new Gson and
 * keeps no state. Each pair uses the same TypeToken, so text written by one method is read back by
 * the other.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.feed.json.ContentItem

class TimelineContentItemConverters {

    @TypeConverter fun fromChannels (item: ContentItem.Channels?): String? = Gson().toJson (
            item,
            object: TypeToken<ContentItem.Channels>() {}.type
    )

    @TypeConverter fun fromMedia (item: ContentItem.Media?): String? = Gson().toJson (
            item,
            object: TypeToken<ContentItem.Media>() {}.type
    )

    @TypeConverter fun fromMetaData (item: ContentItem.MetaData?): String? = Gson().toJson (
            item,
            object: TypeToken<ContentItem.MetaData>() {}.type
    )

    @TypeConverter fun toChannels (json: String?): ContentItem.Channels? {
        return Gson().fromJson (
                json,
                object: TypeToken<ContentItem.Channels>() {}.type
        ) as ContentItem.Channels?
    }

    @TypeConverter fun toMedia (json: String?): ContentItem.Media? {
        return Gson().fromJson (
                json,
                object: TypeToken<ContentItem.Media>() {}.type
        ) as ContentItem.Media?
    }

    /**
     * Reads into the base ContentItem.MetaData type, so fields declared only in a subclass are not
     * filled in.
     */
    @TypeConverter fun toMetadata (json: String?): ContentItem.MetaData? {
        return Gson().fromJson (
                json,
                object: TypeToken<ContentItem.MetaData>() {}.type
        ) as ContentItem.MetaData?
    }

}
