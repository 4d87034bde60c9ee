/*
 * Gson model of a player's id, names and country. SerializedName maps snake_case keys such as
 * last_name, and the two country fields sit outside the constructor, so they can be set only after
 * creation.
 */
package com.ibm.events.android.core.feed.json

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

open class BasePlayer(
        @SerializedName("last_name")
        @JvmField
        var lastName: String? = null,
        @SerializedName("first_name")
        @JvmField
        var firstName: String? = null,
        @JvmField
        var id: String? = null
) {
    @SerializedName("country_code")
    @JvmField
    var countryCode: String? = null

    @SerializedName("country_name")
    @JvmField
    var countryName: String? = null
}
