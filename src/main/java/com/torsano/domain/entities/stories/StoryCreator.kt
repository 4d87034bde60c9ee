/*
 * Rebuilds a Story from a Parcel by reading its fields in one fixed order, so the writer must
 * write them in exactly that order and format. Titles, thumbnails, pages and categories are read
 * through their own Parcelize creators. Each list is an int count followed by that many items.
 * Each optional value is an int flag, zero for null, followed by the value only when the flag is
 * nonzero.
 */
package com.torsano.domain.entities.stories

import android.os.Parcel
import android.os.Parcelable
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.thumbnails.Thumbnails
import com.torsano.remote.dtos.ReadStatus
import kotlinx.parcelize.parcelableCreator

internal class StoryCreator : Parcelable.Creator<Story> {
    override fun createFromParcel(source: Parcel): Story = with(source) {
        // Required strings use !!, so a null id, uniqueId or readStatus in the parcel throws
        // NullPointerException; readStatus must also be a ReadStatus constant name or valueOf
        // throws.
        val id = readString()!!
        Story(
            id = id,
            titles = parcelableCreator<StoryTitles>().createFromParcel(source),
            uniqueId = readString()!!,
            readStatus = ReadStatus.valueOf(readString()!!),
            sourceOrder = readInt(),
            seen = readInt() != 0,
            coverUrl = readString(),
            thumbnails = parcelableCreator<Thumbnails>().createFromParcel(source),
            pages = readInt().let { size ->
                val pages = ArrayList<Page>(size)
                repeat(size) {
                    pages.add(parcelableCreator<Page>().createFromParcel(source))
                }
                pages
            },
            categories = readInt().let { size ->
                val cs = ArrayList<StorytellerCategory>(size)
                repeat(size) {
                    cs.add(parcelableCreator<StorytellerCategory>().createFromParcel(source))
                }
                cs
            },
            author = readString(),
            // a zero flag marks a missing value, otherwise the value follows
            durationSeconds = if (readInt() == 0) null else readInt(),
            live = readInt() != 0,
            featured = readInt() != 0,
            webHREF = readString(),
            ctaText = readString(),
            expiryDate = readInt().takeIf { it != 0 }?.let { readLong() },
            priority = readInt().takeIf { it != 0 }?.let { readInt() },
            hiddenFromFeed = readInt() != 0,
            pinned = readInt() != 0,
            externalMetadata = if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                // LinkedHashMap keeps entries in the order they were written, each being a key
                // string followed by its value string.
                val metadata = LinkedHashMap<String, String>(size)
                repeat(size) {
                    metadata[readString()!!] = readString()!!
                }
                metadata
            },
            sourceFeedName = readString(),
            locked = readInt() != 0,
            shareUrl = readString(),
            customLiveChipText = readString(),
            eyebrow = readString(),
        )
    }

    /**
     * Returns an array of the given size with every slot null.
     */
    override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
}
