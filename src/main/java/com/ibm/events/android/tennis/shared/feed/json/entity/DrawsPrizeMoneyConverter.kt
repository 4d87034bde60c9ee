/*
 * Lets Room store a list of PrizeMoney in one text column by turning it into JSON with Gson and
 * reading it back.
 */
package com.ibm.events.android.tennis.shared.feed.json.entity

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DrawsPrizeMoneyConverter {

    @TypeConverter
    fun fromPrizeMoneyList(images: List<PrizeMoney>?): String? {

        // The TypeToken keeps the element type that erasure would otherwise drop.
        val type = object: TypeToken<List<PrizeMoney>>() {}.type
        return Gson().toJson(images, type)
    }


    @TypeConverter
    fun toPrizeMoneyList(imagesString: String?): List<PrizeMoney>? {

        val type = object: TypeToken<List<PrizeMoney>>(){}.type
        return Gson().fromJson(imagesString, type)
    }
}
