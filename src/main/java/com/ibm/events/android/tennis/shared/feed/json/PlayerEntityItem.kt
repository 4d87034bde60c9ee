/*
 * Maps player data between the Room table players and the PlayerItem feed model. The entity
 * mirrors PlayerItem's fields, and toPlayerItem and fromPlayerItem copy them in both directions,
 * so players parsed from JSON can be stored by Room and read back. Each conversion builds a new
 * object but hands over the same eventsEntered list reference instead of copying the list.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.SerializedName
import com.ibm.events.android.core.feed.json.BasePlayerEntity
import com.ibm.events.android.core.feed.json.PlayerEventsEntered

/**
 * The unique index on id allows at most one row per player id.
 */
@Entity(
        tableName = "players",
        indices = [(Index(unique = true, value = ["id"]))]
)
class PlayerEntityItem (
        var seed: Boolean = false,
        var seedValue: String? = null,
        var bioImage: String? = null,
        var birthDate: String? = null,
        var birthPlace: String? = null,
        var height: String? = null,
        var weight: String? = null,
        var singlesRank: String? = null,
        var doublesRank: String? = null,
        var careerPrizeMoney: String? = null,
        var gender: String? = null,
        var plays: String? = null,
        var yearWentPro: String? = null,
        var residence: String? = null,
        var maxServe: String? = null,
        var timeOnCourt: String? = null,
        var featureImage: String? = null,
        var eventsEntered: List<PlayerEventsEntered>? = null,
        @JvmField var country: String? = null,
        @SerializedName("country_long")
        @JvmField var countryLong: String? = null,
        @JvmField var countryCode: String? = null
) : BasePlayerEntity() {

    // Arguments are passed by position and most are String?, so this order must match PlayerItem's
    // constructor exactly, or values land in the wrong fields without any compile error. The base
    // name fields and country data are set afterwards because they are not constructor parameters.
    // countryCode and playerStatus are not carried over.
    fun toPlayerItem(): PlayerItem {

        val p = PlayerItem(
                seed,
                seedValue,
                bioImage,
                birthDate,
                birthPlace,
                height,
                weight,
                singlesRank,
                doublesRank,
                careerPrizeMoney,
                gender,
                plays,
                yearWentPro,
                residence,
                maxServe,
                timeOnCourt,
                featureImage,
                eventsEntered)

        p.id = id
        p.firstName = firstName
        p.lastName = lastName
        p.country = country
        p.countryLong = countryLong

        return p
    }

    companion object {

        /**
         * Reverses toPlayerItem and has the same positional-order requirement against this class's
         * constructor. countryCode stays null on the result.
         */
        @JvmStatic
        fun fromPlayerItem(item: PlayerItem): PlayerEntityItem {

            val p = PlayerEntityItem(
                    item.seed,
                    item.seedValue,
                    item.bioImage,
                    item.birthDate,
                    item.birthPlace,
                    item.height,
                    item.weight,
                    item.singlesRank,
                    item.doublesRank,
                    item.careerPrizeMoney,
                    item.gender,
                    item.plays,
                    item.yearWentPro,
                    item.residence,
                    item.maxServe,
                    item.timeOnCourt,
                    item.featureImage,
                    item.eventsEntered)

            p.id = item.id
            p.firstName = item.firstName
            p.lastName = item.lastName
            p.country = item.country
            p.countryLong = item.countryLong

            return p
        }
    }
}
