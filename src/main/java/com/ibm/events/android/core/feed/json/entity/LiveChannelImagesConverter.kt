package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter
import com.google.gson.Gson

class LiveChannelImagesConverter {

    @TypeConverter
    fun fromURLS(images: LiveChannelImages?): String? =
        Gson().toJson(images, `LiveChannelImagesConverter$fromURLS$type$1`().type)

    @TypeConverter
    fun toMessages(imagesString: String?): LiveChannelImages? =
        Gson().fromJson(imagesString, `LiveChannelImagesConverter$toMessages$type$1`().type)
}
