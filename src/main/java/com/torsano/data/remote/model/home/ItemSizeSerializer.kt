/*
 * Converts ItemSize to and from its serializedName string. ItemSize's @Serializable(with)
 * annotation sends every ItemSize field through this object, so decoding follows
 * ItemSize.deserialize's case-sensitive substring match.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ItemSizeSerializer : KSerializer<ItemSize> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ItemSize", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ItemSize {
        // The decoded text must be contained in an entry's name, and the first entry in
        // declaration order wins: "large" gives LARGE, and "ar" gives REGULAR before LARGE.
        // "LARGE" throws NoSuchElementException.
        return ItemSize.deserialize(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ItemSize) {
        encoder.encodeString(value.serializedName)
    }
}
