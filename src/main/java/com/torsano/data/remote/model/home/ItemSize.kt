package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

/**
 * Matching is by substring in entry order, so "ar" gives REGULAR rather than LARGE, and "m" gives
 * MEDIUM.
 */
@Serializable(with = ItemSizeSerializer::class)
public enum class ItemSize(public val serializedName: String) {
    MEDIUM("medium"),
    REGULAR("regular"),
    LARGE("large"),
    SMALL("small");

    public companion object {
        // First entry whose serialized name contains the given text; throws NoSuchElementException if none does.
        public fun deserialize(serialisedName: String): ItemSize = values().first { serialisedName in it.serializedName }
    }
}
