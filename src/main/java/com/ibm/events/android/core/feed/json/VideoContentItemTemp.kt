/*
 * Gson model of a video content entry in which every property is nullable and defaults to null, so
 * a key missing from the JSON leaves its property null. It reuses the Metadata and Media types
 * nested in VideoContentItem. The @SerializedName annotations map snake_case JSON keys, and
 * @JvmField exposes chosen properties to Java as public fields without getters.
 */
package com.ibm.events.android.core.feed.json

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields use nullable types, so an absent order or epoch stays null instead of becoming
 * zero.
 */
class VideoContentItemTemp(
        @JvmField val metadata: VideoContentItem.Metadata? = null,

        @JvmField val media: VideoContentItem.Media? = null,

        @JvmField val subType: String? = null,

        val id: String? = null,

        val players: String? = null,

        val categories: List<String>? = null,

        val language: String? = null,

        val order: Int? = null,

        val created: String? = null,

        @SerializedName("date_id")
        val dateId: String? = null,

        val epoch: Long? = null,

        @SerializedName("short_title")
        @JvmField val shortTitle: String? = null,

        @JvmField val description: String? = null,

        @JvmField val shareUrl: String? = null,

        @JvmField val sortDate: String? = null,

        val lastUpdated: String? = null,

        @JvmField val displayDate: String? = null,

        @JvmField val images: List<ImageItemPhoto>? = null,

        @JvmField val cmsId: String? = null,

        @JvmField val contentId: String? = null,

        @SerializedName("content_type")
        val contentType: String? = null,

        @SerializedName("promo_image")
        val promoImage: String? = null,

        val `abstract`: String? = null,

        val tags: String? = null,

        @JvmField val title: String? = null,

        @JvmField val type: String? = null,

        @JvmField val url: String? = null


)
