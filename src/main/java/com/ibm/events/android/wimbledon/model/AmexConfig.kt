/*
 * Holds settings for the card features, read from a JSON string by Gson. The tier fields come from
 * snake_case JSON keys through their SerializedName annotations, and the other fields match their
 * property names. A bad or missing input yields null rather than a crash.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.ibm.events.android.core.util.Utils

data class AmexConfig(
    val verify:String? = null,
    @SerializedName("e2_promotion_identifier")
    val e2PromotionIdentifier:String? = null,
    val webUIUrl: String? = null,
    @SerializedName("tier_0")
    val tier0: String? = null,
    @SerializedName("tier_1")
    val tier1: String? = null,
    @SerializedName("tier_2")
    val tier2: String? = null,
    @SerializedName("tier_p")
    val tierP: String? = null,
    val homeDisplayTitleText: String? = null,
    val homeDisplayDetailText: String? = null) {

    companion object {
        /**
         * Returns null when Gson rejects the input. Gson also returns null for null or empty
         * input.
         */
        fun parse(jsonString: String?): AmexConfig? {
            var amexConfig:AmexConfig? = null
            try {
                amexConfig = Gson().fromJson(jsonString, AmexConfig::class.java)
            } catch (jsonSyntaxException: JsonSyntaxException) {
                Utils.log("AmexConfig", jsonSyntaxException)
            } catch (e: Exception) {
                Utils.log("AmexConfig", e)
            }
            return amexConfig
        }
    }
}
