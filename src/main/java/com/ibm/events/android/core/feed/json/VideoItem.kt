/*
 * Gson model of a video entry whose metadata and url fields arrive as free-form maps. Its time and
 * count fields are non-null numbers that default to 0.
 */
package com.ibm.events.android.core.feed.json

import com.google.gson.annotations.SerializedName

/**
 * The JSON key ads maps to prerollList, and abstract maps to abstractContent. prerollList is the
 * only constructor parameter without a default, so Kotlin callers must always supply it.
 */
class VideoItem(
        val cmsId: String? = null,
        val order: Int = 0,
        val id: String? = null,
        val title: String? = null,
        @SerializedName("short_title") val shortTitle: String? = null,
        val type: String? = null,
        @SerializedName("abstract") val abstractContent: String? = null,
        val preroll: String? = null,
        @SerializedName("ads") val prerollList: Array<String>,
        val images: List<ImageItemPhoto>? = null,
        val media: VideoMedia? = null,
        val metadata: HashMap<String,Any>? = null,
        val description: String? = null,
        val tags: String? = null,
        val categories: List<String>? = null,
        val url: HashMap<String,String>? = null,
        val epoch: Long = 0,
        val date: String? = null,
        val time: String? = null,
        val players: String? = null,
        val created: Long = 0,
        val displayDate: Long = 0,
        val sortDate: Long = 0,
        @SerializedName("replay_channel") val replayChannel: String? = null,
        val duration: String? = null,
        val clickCount: Int = 0,
        val shareUrl: String? = null
)
