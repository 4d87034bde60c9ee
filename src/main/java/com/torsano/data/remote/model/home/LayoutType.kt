package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

/**
 * A partial name such as "gr" decodes to GRID; longer text such as "rows" matches nothing and
 * throws.
 */
@Serializable(with = LayoutTypeSerializer::class)
public enum class LayoutType(public val serializedName: String) {
    ROW("row"),
    GRID("grid"),
    SINGLETON("singleton");

    public companion object {
        // First entry whose serialized name contains the given text; throws NoSuchElementException if none does.
        public fun deserialize(serialisedName: String): LayoutType = values().first { serialisedName in it.serializedName }
    }
}
