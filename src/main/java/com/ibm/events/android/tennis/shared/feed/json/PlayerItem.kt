/*
 * Holds a player as parsed by Gson from the feed, with SerializedName mapping the feed's
 * snake_case and hyphenated keys onto camelCase properties. @JvmField exposes most of them as
 * plain Java fields, while bioImage, careerPrizeMoney, maxServe and timeOnCourt keep Kotlin
 * accessors. The secondary constructors build lightweight instances that carry only an id, or an
 * id and a title.
 */
package com.ibm.events.android.tennis.shared.feed.json

import com.google.gson.annotations.SerializedName
import com.ibm.events.android.core.feed.json.BasePlayer
import com.ibm.events.android.core.feed.json.PlayerEventsEntered

class PlayerItem(
        @JvmField var seed: Boolean = false,
        @JvmField var seedValue: String? = null,
        @SerializedName("bio_image")
        var bioImage: String? = null,
        @SerializedName("birth_date")
        @JvmField var birthDate: String? = null,
        @SerializedName("birth_place")
        @JvmField var birthPlace: String? = null,
        @JvmField var height: String? = null,
        @JvmField var weight: String? = null,
        @SerializedName("singles_rank")
        @JvmField var singlesRank: String? = null,
        @SerializedName("doubles_rank")
        @JvmField var doublesRank: String? = null,
        @SerializedName("career-prize-money")
        var careerPrizeMoney: String? = null,
        @JvmField var gender: String? = null,
        @JvmField var plays: String? = null,
        @SerializedName("turned_pro")
        @JvmField var yearWentPro: String? = null,
        @JvmField var residence: String? = null,
        var maxServe: String? = null,
        var timeOnCourt: String? = null,
        @JvmField var featureImage: String? = null,
        @SerializedName("events_entered")
        @JvmField var eventsEntered: List<PlayerEventsEntered>? = null,
        @JvmField var country: String? = null,
        @SerializedName("country_long")
        @JvmField var countryLong: String? = null
) : BasePlayer() {

    constructor(id: String?) : this() {
        this.id = id
    }

    /**
     * Both name fields get the same title, so either one alone reads as the title.
     */
    constructor(actionId: String?, actionTitle: String)
            : this() {
        this.id = actionId
        this.firstName = actionTitle
        this.lastName = actionTitle
    }

    /**
     * It is declared outside the primary constructor, so the PlayerEntityItem conversions never
     * set it, and it stays null unless assigned later.
     */
    @JvmField var playerStatus: PlayerStatus? = null
}
