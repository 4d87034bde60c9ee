/*
 * Room type converters that store news metadata, lists of images and single images as JSON text
 * and read them back. The methods come in pairs: the from method serialises a value with Gson and
 * the matching to method parses the text back into the same type. Every call builds a new Gson and
 * type token, so no state is shared between calls.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.feed.json.ImagePhotoItem
import com.ibm.events.android.core.feed.json.NewsItem

class NewsConverters {
    @TypeConverter
    fun fromMetadata(metadata: NewsItem.Metadata?): String? {
        // Gson writes a null argument as the text "null", which the matching parser turns back
        // into null.
        val listType = object : TypeToken<NewsItem.Metadata>() {}.type
        return Gson().toJson(metadata, listType)
    }

    @TypeConverter
    fun toMetadata(metadataString: String?): NewsItem.Metadata? {
        // A null column returns null at once, without calling Gson.
        metadataString?.let {
            val listType = object : TypeToken<NewsItem.Metadata>() {}.type
            return Gson().fromJson<NewsItem.Metadata>(metadataString, listType)
        }

        return null
    }

    @TypeConverter
    fun fromImagesList(images: List<ImageItemPhoto>?): String? {
        // The anonymous TypeToken subclass keeps the element type despite erasure, so parsing
        // builds ImageItemPhoto objects and not generic maps.
        val listType = object : TypeToken<List<ImageItemPhoto>>() {}.type
        return Gson().toJson(images, listType)
    }

    @TypeConverter
    fun toImagesList(imagesString: String?): List<ImageItemPhoto>? {
        imagesString?.let {
            val listType = object : TypeToken<List<ImageItemPhoto>>() {}.type
            // Malformed JSON makes Gson throw here instead of returning null.
            return Gson().fromJson<List<ImageItemPhoto>>(imagesString, listType)
        }

        return null
    }

    @TypeConverter
    fun fromImagePhotoItem(image: ImageItemPhoto?): String? {
        val listType = object : TypeToken<ImageItemPhoto>() {}.type
        return Gson().toJson(image, listType)
    }

    @TypeConverter
    fun toIMetadata(imageString: String?): ImageItemPhoto? {
        imageString?.let {
            val listType = object : TypeToken<ImageItemPhoto>() {}.type
            return Gson().fromJson<ImageItemPhoto>(imageString, listType)
        }

        return null
    }
}
