/*
 * Converts HomeItemType values to and from a plain string in any kotlinx.serialization format.
 * Encoding writes the value's serializedName, and decoding reads one string and hands it to
 * HomeItemType.deserialize.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object HomeItemTypeSerializer : KSerializer<HomeItemType> {

    /**
     * A STRING primitive kind makes formats read and write a bare string here, not a nested
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("HomeItemType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HomeItemType {
        return HomeItemType.deserialize(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: HomeItemType) {
        encoder.encodeString(value.serializedName)
    }
}
