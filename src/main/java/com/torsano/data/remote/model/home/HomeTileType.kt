package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

/**
 * Input is matched as a substring of each name in entry order, so "rou" also gives ROUND.
 */
@Serializable(with = TileTypeSerializer::class)
public enum class HomeTileType(public val serializedName: String) {
    RECTANGULAR("rectangular"),
    ROUND("round");

    public companion object {
        // First entry whose serialized name contains the given text; throws NoSuchElementException if none does.
        public fun deserialize(serialisedName: String): HomeTileType = values().first { serialisedName in it.serializedName }
    }
}
