/*
 * Serializes a StorytellerListViewStyle as its lowercased constant name and reads it back by
 * matching names without regard to case, using a string primitive descriptor.
 */
package com.torsano.domain.entities.theme.builders

import com.torsano.domain.entities.StorytellerListViewStyle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object StyleAsStringSerializer : KSerializer<StorytellerListViewStyle> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        StyleAsStringSerializer::class.toString(),
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): StorytellerListViewStyle {
        val styleString = decoder.decodeString().lowercase()
        // values() is scanned in order; input and names are both lowercased, so any casing of a
        // constant name matches, and no match throws SerializationException naming the lowercased
        // input.
        return StorytellerListViewStyle.values().firstOrNull { it.name.lowercase() == styleString }
            ?: throw SerializationException("Unknown StorytellerListViewStyle:$styleString")
    }

    override fun serialize(encoder: Encoder, value: StorytellerListViewStyle) {
        // Output is always lowercase, which deserialize accepts.
        val styleString = value.name.lowercase()
        encoder.encodeString(styleString)
    }
}
