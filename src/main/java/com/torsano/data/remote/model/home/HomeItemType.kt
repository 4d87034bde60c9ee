/*
 * Pairs each home item kind with its serialized name; HomeItemTypeSerializer is attached for
 * serialization.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

@Serializable(with = HomeItemTypeSerializer::class)
internal enum class HomeItemType(val serializedName: String) {
    CARD_COLLECTION("cardCollection"),
    VERTICAL_VIDEO_LIST("verticalVideoList"),
    ;

    companion object {
        /**
         * Matching uses contains, so "Collection" resolves to CARD_COLLECTION; first throws
         * NoSuchElementException when no name matches.
         */
        fun deserialize(serialisedName: String) = HomeItemType.values().first { it.serializedName.contains(serialisedName) }
    }
}
