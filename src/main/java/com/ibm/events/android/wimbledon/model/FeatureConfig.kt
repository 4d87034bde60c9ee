/*
 * Holds feature flags and builds them from JSON text with Gson, where parse yields null instead of
 * throwing when the text is malformed.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/***
 * POJO for the feature config
 */

class FeatureConfig(
    val homeScoresEnabled: Boolean,
    val homeFavouritesEnabled: Boolean,
    val homeChannelsEnabled: Boolean,
    val storyTellerEnabled: Boolean,
    val playerCatchupEnabled: Boolean
) {

    companion object {
        fun parse(configString: String?): FeatureConfig? {
            var featureConfig: FeatureConfig? = null
            try {
                // A JsonSyntaxException is caught and ignored, so featureConfig stays null; any
                // other exception still reaches the caller.
                featureConfig = Gson().fromJson(configString, FeatureConfig::class.java)
            } catch (e: JsonSyntaxException) {
            }

            return featureConfig
        }
    }
}
