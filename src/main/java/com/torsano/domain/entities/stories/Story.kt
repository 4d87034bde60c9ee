/*
 * Turns a story into a parcel by hand: writeToParcel writes each field in a fixed order, booleans
 * as 1 or 0 ints, lists as a count followed by their elements, and nullable numbers and the
 * metadata map behind a 0 or 1 presence flag written by writeOptional. The companion also builds
 * loading placeholders whose ids carry a shared prefix, and isPlaceholder detects that prefix.
 */
package com.torsano.domain.entities.stories

import android.os.Parcel
import android.os.Parcelable
import com.torsano.domain.ThumbnailSize
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.thumbnails.Thumbnails
import com.torsano.remote.dtos.ReadStatus

/**
 * A story of a feed: its titles, tile images, pages and categories, and how the feed shows it
 * (read status, order, live, pinned). Written to a parcel in the order [StoryCreator] reads.
 */
data class Story(
    val id: String,
    val titles: StoryTitles,
    val uniqueId: String,
    val readStatus: ReadStatus,
    val sourceOrder: Int,
    val seen: Boolean,
    val coverUrl: String?,
    val thumbnails: Thumbnails,
    val pages: List<Page>,
    val categories: List<StorytellerCategory>,
    val author: String?,
    val durationSeconds: Int?,
    val live: Boolean,
    val featured: Boolean,
    val webHREF: String?,
    val ctaText: String?,
    val expiryDate: Long?,
    val priority: Int?,
    val hiddenFromFeed: Boolean,
    val pinned: Boolean,
    val externalMetadata: Map<String, String>?,
    val sourceFeedName: String?,
    val locked: Boolean,
    val shareUrl: String?,
    val customLiveChipText: String? = null,
    val eyebrow: String? = null,
) : Parcelable {

    /**
     * Any id that starts with the prefix counts, so placeholders(3) yields placeholder0,
     * placeholder1 and placeholder2, and each of them is reported as a placeholder.
     */
    val isPlaceholder: Boolean
        get() = id.startsWith(PLACEHOLDER_PREFIX)

    val isLive: Boolean
        get() = live

    val isPinned: Boolean
        get() = pinned

    /** The round tile's picture: the cover, else the small thumbnail. */
    val profilePictureUri: String
        get() = coverUrl ?: thumbnails.getThumbnail(ThumbnailSize.Small)

    /** An ad story: one made of ad pages. */
    val isAd: Boolean
        get() = pages.isNotEmpty() && pages.all { it.isAd }

    val pageCount: Int
        get() = pages.size

    val categoryNames: List<String>
        get() = categories.map { it.name }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Each write must stay in step with what reads the parcel back, because adding, removing or
     * reordering one line shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        titles.writeToParcel(this, flags)
        writeString(uniqueId)
        // The status is written as the enum constant's name, so renaming a ReadStatus constant
        // changes what is written.
        writeString(readStatus.name)
        writeInt(sourceOrder)
        writeInt(if (seen) 1 else 0)
        writeString(coverUrl)
        thumbnails.writeToParcel(this, flags)
        // The count comes first so the reader knows how many pages follow; an empty list writes
        // just 0.
        writeInt(pages.size)
        pages.forEach { it.writeToParcel(this, flags) }
        writeInt(categories.size)
        categories.forEach { it.writeToParcel(this, flags) }
        writeString(author)
        writeOptional(durationSeconds) { writeInt(it) }
        writeInt(if (live) 1 else 0)
        writeInt(if (featured) 1 else 0)
        writeString(webHREF)
        writeString(ctaText)
        writeOptional(expiryDate) { writeLong(it) }
        writeOptional(priority) { writeInt(it) }
        writeInt(if (hiddenFromFeed) 1 else 0)
        writeInt(if (pinned) 1 else 0)
        // A null map writes a single 0, while a map of two entries writes 1, then 2, then key,
        // value, key, value in the map's iteration order.
        writeOptional(externalMetadata) { metadata ->
            writeInt(metadata.size)
            metadata.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }
        writeString(sourceFeedName)
        writeInt(if (locked) 1 else 0)
        writeString(shareUrl)
        writeString(customLiveChipText)
        writeString(eyebrow)
    }

    /**
     * Writes 1 and then the value through write, or only 0 for null, so the reader must read the
     * flag before deciding whether a value follows.
     */
    private inline fun <V> Parcel.writeOptional(value: V?, write: Parcel.(V) -> Unit) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            write(value)
        }
    }

    companion object {
        private const val PLACEHOLDER_PREFIX = "placeholder"

        @JvmField
        val CREATOR: Parcelable.Creator<Story> = StoryCreator()

        /** [count] empty stories that stand in the list while it loads. */
        fun placeholders(count: Int): List<Story> = List(count) { index ->
            Story(
                id = "$PLACEHOLDER_PREFIX$index",
                titles = StoryTitles.EMPTY,
                uniqueId = "$PLACEHOLDER_PREFIX$index",
                readStatus = ReadStatus.UNREAD,
                sourceOrder = index,
                seen = false,
                coverUrl = null,
                thumbnails = Thumbnails.EMPTY,
                pages = emptyList(),
                categories = emptyList(),
                author = null,
                durationSeconds = null,
                live = false,
                featured = false,
                webHREF = null,
                ctaText = null,
                expiryDate = null,
                priority = null,
                hiddenFromFeed = false,
                pinned = false,
                externalMetadata = null,
                sourceFeedName = null,
                locked = false,
                shareUrl = null,
            )
        }
    }
}
