/*
 * Parcelable Gson model of the fields that feed content items share, built on RelatedContentItem.
 * Every constructor property is nullable and defaults to null, so an empty instance can be created
 * and then filled in. The companion object holds only string codes for app sections and content
 * types. toString mixes local fields with cmsId, contentId and title, which the class does not
 * declare and so takes from its superclass.
 */
package com.ibm.events.android.core.feed.json

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import kotlin.jvm.JvmField

/**
 * Parcelize generates the Parcel code from the primary constructor properties. SerializedName maps
 * the JSON key date_id onto dateId.
 */
@Parcelize
open class BaseContentItem(
        var order: String? = null,
        var created: String? = null,
        @SerializedName("date_id")
        var dateId: String? = null,
        @JvmField
        var shortTitle: String? = null,
        @JvmField
        var description: String? = null,
        @JvmField
        var shareUrl: String? = null,
        @JvmField
        var sortDate: String? = null,
        var lastUpdated: String? = null,
        @JvmField
        var displayDate: String? = null,
        @JvmField
        var images: List<ImageItemPhoto>? = null
) : RelatedContentItem(), Parcelable {

    companion object {

        /**
         * Section codes are numeric strings, not Ints, and the values are not contiguous.
         */
        const val APP_SECTION_WATCH = "4"
        const val APP_SECTION_LIVE_VIDEO = "5"
        const val APP_SECTION_BALL_TRACKING_DETAIL = "6"
        const val APP_SECTION_COURSE_FEAT = "7"
        const val APP_SECTION_LEADER_BOARD = "8"
        const val APP_SECTION_TEE_TIMES = "9"
        const val APP_SECTION_PLAYER_DETAIL = "10"
        const val APP_SECTION_PLAYERS_SECTION = "11"
        const val APP_SECTION_TOURNAMENT_SCHEDULE = "12"
        const val APP_SECTION_BALL_TRACKING_FEATURE = "13"
        const val APP_SECTION_EXTERNAL_LINK = "14"
        const val APP_SECTION_SETTINGS = "16"
        const val APP_SECTION_INSIGHTS_IMAGE = "17"
        const val APP_SECTION_INSIGHTS_VIDEO = "18"
        const val APP_SECTION_FANTASY = "20"
        const val APP_SECTION_NEWSLETTER = "21"
        const val APP_SECTION_VAULT = "1234"

        /**
         * TYPE_RELATED_NEWS is "news" while TYPE_NEWS below is "article", so the two names are not
         * interchangeable.
         */
        const val TYPE_RELATED_NEWS = "news"
        const val TYPE_FANTASY = "fantasy"
        const val TYPE_GALLERY = "gallery"
        const val TYPE_NEWSLETTER = "newsletter"
        const val TYPE_FANTASY_RESULTS = "fantasy_results"

        const val TYPE_TEXT = "text"
        const val TYPE_LINK = "link"
        const val TYPE_TRACK = "track"
        const val TYPE_INSTAGRAM = "instagram"
        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO = "video"
        const val TYPE_INSIGHT = "insight"
        const val TYPE_NAV_SECTION = "navSection"
        const val TYPE_LIVEUPDATE = "live"
        const val TYPE_NEWS = "article"
        const val TYPE_RADIO = "radio"
        const val TYPE_TWEET = "tweet"

        /**
         * Same text as TYPE_VIDEO but kept as a separate constant.
         */
        const val SUB_TYPE_VIDEO = "video"
    }

    override fun toString(): String {
        // StringBuffer prints a null field as "null", so an item with only order set to 3 reads
        // "order:3 cmsId:null contentId:null" and so on.
        return StringBuffer().append("order:").append(order)
                .append(" cmsId:").append(cmsId)
                .append(" contentId:").append(contentId)
                .append(" created:").append(created)
                .append(" date_id:").append(dateId)
                .append(" title:").append(title)
                .toString()
    }


}
