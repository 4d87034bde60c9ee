/*
 * Converts LayoutType to and from its serializedName string for every field that LayoutType's
 * @Serializable(with) annotation routes here. Decoding relies on LayoutType.deserialize's
 * substring lookup.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LayoutTypeSerializer : KSerializer<LayoutType> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LayoutType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LayoutType {
        // "grid" gives GRID, and "single" gives SINGLETON. Text that no entry's name contains
        // throws NoSuchElementException.
        return LayoutType.deserialize(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: LayoutType) {
        // Writing the full name round-trips to the same entry, because no LayoutType name contains
        // another.
        encoder.encodeString(value.serializedName)
    }
}
