package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Object representation of the video configuration. It holds an optional
 * [Brightcove] object.
 */
data class VideoConfig(
    val brightcove: Brightcove?
) {

    companion object {
        /**
         * Returns null for null input or malformed JSON instead of throwing; a missing brightcove
         * key leaves that field null.
         */
        fun parse(string: String?): VideoConfig? = try {
            Gson().fromJson(string, VideoConfig::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
