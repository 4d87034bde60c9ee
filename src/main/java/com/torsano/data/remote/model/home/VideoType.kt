package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

/**
 * Input must be part of the plural names, so "clip" gives CLIP but "story" throws.
 */
@Serializable(with = VideoTypeSerializer::class)
public enum class VideoType(public val serializedName: String) {
    STORY("stories"),
    CLIP("clips");

    public companion object {
        // First entry whose serialized name contains the given text; throws NoSuchElementException if none does.
        public fun deserialize(serialisedName: String): VideoType = values().first { serialisedName in it.serializedName }
    }
}
