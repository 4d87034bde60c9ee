/*
 * Room converters that turn a ShopItem list into one JSON string column and back, using Gson.
 */
package com.ibm.events.android.tennis.shared.http.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopConverters {
    @TypeConverter
    fun fromShopItemList(list: List<ShopItem>?): String? {
        // TypeToken keeps the List<ShopItem> generic type, which erasure would otherwise drop.
        val type = object : TypeToken<List<ShopItem>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun toShopItemList(string: String?): List<ShopItem>? {
        val type = object : TypeToken<List<ShopItem>>() {}.type
        return Gson().fromJson<List<ShopItem>>(string, type)
    }
}
