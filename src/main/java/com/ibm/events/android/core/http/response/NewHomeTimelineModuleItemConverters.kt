/*
 * Room type converters that store nested timeline module objects as JSON text in single columns.
 * Each type has a pair of methods: the "from" method serializes to a string when a row is written,
 * and the matching "to" method parses it back when the row is read. Every call builds a fresh Gson
 * and a TypeToken, so the converters share no state and need no call order.
 */
package com.ibm.events.android.core.http.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NewHomeTimelineModuleItemConverters {

    //NewHomeTimelineModuleItem
    @TypeConverter
    fun fromNewHomeTimelineModuleItemList(item: List<NewHomeTimelineModuleItem>?): String? {
        // The anonymous TypeToken subclass keeps the List element type despite erasure, so Gson
        // rebuilds real NewHomeTimelineModuleItem objects rather than generic maps.
        val type = object : TypeToken<List<NewHomeTimelineModuleItem>>() {}.type
        // A null list serializes to the text "null", not a null column.
        return Gson().toJson(item, type)
    }

    @TypeConverter
    fun toNewHomeTimelineModuleItemList(string: String?): List<NewHomeTimelineModuleItem>? {
        val type = object : TypeToken<List<NewHomeTimelineModuleItem>>() {}.type
        // A null column string makes Gson return null, so a missing value reads back as a null
        // list.
        return Gson().fromJson(string, type)
    }

    //ModuleMetrics
    @TypeConverter
    fun fromModuleMetricsItem(item: ModuleMetrics?): String? {
        // ModuleMetrics is not generic, so this token resolves to the plain class type.
        val type = object : TypeToken<ModuleMetrics>() {}.type
        return Gson().toJson(item, type)
    }

    @TypeConverter
    fun toModuleMetricsItem(string: String?): ModuleMetrics? {
        val type = object : TypeToken<ModuleMetrics>() {}.type
        return Gson().fromJson(string, type)
    }

    //NewHomeTimelineContentItem
    @TypeConverter
    fun fromNewHomeTimelineContentItem(item: NewHomeTimelineContentItem?): String? {
        val type = object : TypeToken<NewHomeTimelineContentItem>() {}.type
        return Gson().toJson(item, type)
    }

    @TypeConverter
    fun toNewHomeTimelineContentItem(string: String?): NewHomeTimelineContentItem? {
        val type = object : TypeToken<NewHomeTimelineContentItem>() {}.type
        return Gson().fromJson(string, type)
    }

    //ModuleContentItem
    @TypeConverter
    fun fromModuleContentItemList(item: List<ModuleContentItem>?): String? {
        val type = object : TypeToken<List<ModuleContentItem>>() {}.type
        return Gson().toJson(item, type)
    }

    @TypeConverter
    fun toModuleContentList(string: String?): List<ModuleContentItem>? {
        val type = object : TypeToken<List<ModuleContentItem>>() {}.type
        return Gson().fromJson(string, type)
    }

    //ModuleButton
    @TypeConverter
    fun fromModuleButtonList(item: List<ModuleButton>?): String? {
        val type = object : TypeToken<List<ModuleButton>>() {}.type
        return Gson().toJson(item, type)
    }

    @TypeConverter
    fun toModuleButtonList(string: String?): List<ModuleButton>? {
        val type = object : TypeToken<List<ModuleButton>>() {}.type
        return Gson().fromJson(string, type)
    }
}
