/*
 * Converts horizontal alignments between the strings start, center and end and the matching
 * Gravity constants for kotlinx.serialization, using a string primitive descriptor.
 */
package com.torsano.domain.entities.theme.builders

import android.view.Gravity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AlignmentAsStringSerializer : KSerializer<Int?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        AlignmentAsStringSerializer::class.toString(),
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): Int {
        val alignmentString = decoder.decodeString()
        // Matching ignores case, so "Center" and "CENTER" both give Gravity.CENTER_HORIZONTAL; any
        // other text throws SerializationException.
        return when (alignmentString.lowercase()) {
            "start" -> Gravity.START
            "center" -> Gravity.CENTER_HORIZONTAL
            "end" -> Gravity.END
            else -> throw SerializationException("Unexpected alignment value of $alignmentString")
        }
    }

    override fun serialize(encoder: Encoder, value: Int?) {
        // A null value writes nothing, not even an explicit null.
        if (value == null) return
        // Only the three exact Gravity values map back; a value combined with a vertical flag,
        // such as START or'd with TOP, throws.
        val alignmentString = when (value) {
            Gravity.START -> "start"
            Gravity.CENTER_HORIZONTAL -> "center"
            Gravity.END -> "end"
            else -> throw SerializationException("Unexpected alignment value of $value")
        }
        encoder.encodeString(alignmentString)
    }
}
