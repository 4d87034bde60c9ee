/*
 * Converts HomeTileType to and from its serializedName string. HomeTileType's @Serializable(with)
 * annotation selects this object, and decoding goes through HomeTileType.deserialize's substring
 * match.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TileTypeSerializer : KSerializer<HomeTileType> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TileType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HomeTileType {
        // "round" gives ROUND, and "rect" gives RECTANGULAR. "Round" throws NoSuchElementException
        // because matching is case-sensitive.
        return HomeTileType.deserialize(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: HomeTileType) {
        // The full name decodes back to the same entry, since neither name contains the other.
        encoder.encodeString(value.serializedName)
    }
}
