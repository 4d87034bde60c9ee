/*
 * Models one video feed entry that extends the shared content item base with video Metadata and
 * Media and exposes them through the VideoOnDemandListItem interface. Read-only properties and
 * getters derive duration, replay channel, thumbnail, caption and stream URLs from those nested
 * objects, returning null when any link in the chain is missing. Instances can start empty, from a
 * cmsId, or as a field-by-field copy of a ContentItem. The nested Metadata, Media and Caption
 * classes are Parcelable, and the companion holds the type and subtype strings.
 */
package com.ibm.events.android.core.feed.json

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ibm.events.android.core.ui.VideoOnDemandListItem
import kotlinx.parcelize.Parcelize

open class VideoContentItem(
        @JvmField var metadata: Metadata? = null,
        @JvmField var media: Media? = null,
        @JvmField var subType: String? = null,
        var players: String? = null,
        var categories: List<String>? = null,
        var language: String? = null
) : BaseContentItem(), VideoOnDemandListItem {

    override val duration: String?
        get() = metadata?.duration

    override val replayChannel: String?
        get() = metadata?.replayChannel

    /**
     * Only the first image is used and it is cast to ImageItemPhoto, so a null or empty image list
     * yields null, while a first image of another type fails the cast.
     */
    override val thumbImageUrl: String?
        get() = ((images?.firstOrNull() as ImageItemPhoto?)?.medium)

    constructor(cmsId: String?) : this() {
        this.cmsId = cmsId
    }

    /**
     * A null item leaves every copied field null, but media is still assigned.
     */
    constructor(item: ContentItem?) : this() {
        cmsId = item?.cmsId
        contentId = item?.contentId
        images = item?.images
        type = item?.type
        title = item?.title
        shareUrl = item?.shareUrl
        url = item?.url
        subType = item?.subType

        // A fresh Media is built from the four URL fields, so media is never null after this
        // constructor even when the source has no media, and duration stays null.
        val m = Media(item?.media?.m3u8, item?.media?.mp4, item?.media?.adTag, item?.media?.src)
        media = m
    }

    /**
     * Like getCaptionUrl, this reads only the first caption and gives null when captions is null
     * or empty.
     */
    override fun getCaptionLang(): String? {
        return metadata?.captions?.firstOrNull()?.lang
    }

    override fun getCaptionUrl(): String? {
        return metadata?.captions?.firstOrNull()?.url
    }

    override val mp4Url: String?
        get() = media?.mp4

    override val m3u8Url: String?
        get() = media?.m3u8

    /**
     * Plain video items belong to no playlist, so this is always null.
     */
    override val playlistCmsId: String?
        get() = null

    override fun retrieveCmsId(): String? {
        return cmsId
    }

    override fun retrieveTitle(): String? {
        return title
    }

    override fun retrieveDisplayDate(): String? {
        return displayDate
    }

    var secondsPlayed: Long? = null
        private set

    /**
     * The value is stored unchanged, with no unit conversion, and this is the only way to set
     * secondsPlayed.
     */
    fun setMilliSecondsPlayed(secPlayed: Long?) {
        this.secondsPlayed = secPlayed
    }

    /**
     * Each constant carries the display label held in category.
     */
    enum class VideoCategory(val category: String) {
        targetPlayer("League Player"), favoritePlayer("Favorite"),
        fantasyPlayer("Fantasy Player"), featuredPlayer("Featured Player"),
        followUp("Follow Up"), onCourseLeader("Leaders on the Course"),
        greatShot("Great Shots"), promo("Introduction"), lbVideo("Leaderboard"), none("");
    }

    @Parcelize
    class Metadata(
            @JvmField var duration: String? = null,
            var dayId: String? = null,
            var dayName: String? = null,
            @SerializedName("replay_channel")
            var replayChannel: String? = null,
            @JvmField var hole: String? = null,
            @JvmField var round: String? = null,
            @JvmField var measurementCategory: String? = null,
            @JvmField var captions: List<Caption>? = null,
            var thru: String? = null,
            var shotOffLead: String? = null,
            var cognitiveScore: String? = null,
            var total: String? = null,
            var today: String? = null,
            var position: String? = null,
            @JvmField var player: String? = null,
            @JvmField var shot: String? = null,
            @JvmField var greatShot: String? = null,
            var shotsOffLead: String? = null
    ) : Parcelable

    @Parcelize
    class Media(
            @JvmField var m3u8: String? = null,
            @JvmField var mp4: String? = null,
            @JvmField var adTag: String? = null,
            @JvmField var src: String? = null,
            @JvmField var duration: String? = null
    ) : Parcelable

    @Parcelize
    class Caption(
            var lang: String? = null,
            @JvmField var url: String? = null
    ) : Parcelable

    /**
     * TYPE_REPLAY and SUB_TYPE_REPLAY hold the same string, so a value that matches one also
     * matches the other.
     */
    companion object {
        const val TYPE_HIGHLIGHT = "highlight"
        const val TYPE_LEADERBOARD = "leaderboard"
        const val TYPE_COGNITIVE = "cognitive"
        const val TYPE_REPLAY = "replay"

        const val SUB_TYPE_COGNITIVE = "video_cognitive_highlight"

        const val TYPE_VIDEO_FANTASY_HIGHLIGHT = "video_fantasy_highlight"
        const val SUB_TYPE_PODCAST = "podcast"

        const val SUB_TYPE_REPLAY = "replay"
    }

}
