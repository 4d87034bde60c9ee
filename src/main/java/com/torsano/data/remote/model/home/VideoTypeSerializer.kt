/*
 * Converts VideoType to and from its serializedName string. VideoType's @Serializable(with)
 * annotation selects this object, and decoding goes through VideoType.deserialize's substring
 * match.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object VideoTypeSerializer : KSerializer<VideoType> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("VideoType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): VideoType {
        // Input is matched against the names, not the entry identifiers. "stories" gives STORY and
        // "clip" gives CLIP, but "story" throws NoSuchElementException because "stories" does not
        // contain it.
        return VideoType.deserialize(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: VideoType) {
        encoder.encodeString(value.serializedName)
    }
}
