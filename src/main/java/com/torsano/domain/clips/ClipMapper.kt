/*
 * Maps one backend clip response to a Clip, substituting empty values for missing text and
 * categories. A response without an id yields null.
 */
package com.torsano.domain.clips

import com.torsano.cliprefactoring.data.remote.response.clip.ClipResponse
import com.torsano.domain.clips.entities.Clip

/** Turns the clips backend's answers into clips. */
class ClipMapper {
    fun map(response: ClipResponse, index: Int): Clip? {
        val id = response.id ?: return null
        // A null sortOrder falls back to index, so null at index 3 gives position 3; isLive is
        // true only for an explicit true, and null reads as false.
        return Clip(
            id = id,
            title = response.description.orEmpty(),
            url = response.url.orEmpty(),
            thumbnailUrl = response.thumbnails?.medium,
            categories = response.categories.orEmpty(),
            position = response.sortOrder ?: index,
            isLive = response.isLive == true,
        )
    }
}
