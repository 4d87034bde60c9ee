/*
 * Room type converters that store an ImagePhotoItem as JSON text in one column and parse it back,
 * creating a new Gson on each call.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson

class ImagePhotoItemConverter {

    @TypeConverter
    fun fromImagePhotoItem(image: ImagePhotoItem?): String? =
        Gson().toJson(image, ImagePhotoItemConverterFromImagePhotoItemType().type)

    @TypeConverter
    fun toIMetadata(imageString: String?): ImagePhotoItem? =
        Gson().fromJson(imageString, ImagePhotoItemConverterToIMetadataType().type)
}
