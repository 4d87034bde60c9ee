/*
 * Room type converters that keep a list of ImagePhotoItem as one JSON text column, passing a type
 * token so Gson knows the list's element type when parsing.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson

class ImagePhotoItemListConverter {

    @TypeConverter
    fun fromImagesList(images: List<ImagePhotoItem>?): String? =
        Gson().toJson(images, ImagePhotoItemListConverterFromImagesListType().type)

    @TypeConverter
    fun toImagesList(imagesString: String?): List<ImagePhotoItem>? =
        Gson().fromJson(imagesString, ImagePhotoItemListConverterToImagesListType().type)
}
