/*
 * Converts color ints to and from "#" hex strings for kotlinx.serialization: reading goes through
 * Color.parseColor, and writing emits eight hex digits with alpha first.
 */
package com.torsano.domain.entities.theme.builders

import android.graphics.Color
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object IntAsColorStringSerializer : KSerializer<Int?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        IntAsColorStringSerializer::class.toString(),
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): Int {
        val colorString = decoder.decodeString()
        // parseColor accepts #RRGGBB, giving alpha FF, or #AARRGGBB, plus some color names, and
        // throws IllegalArgumentException for anything else.
        return Color.parseColor(colorString)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: Int?) {
        // Null is written as an explicit null here, not skipped.
        if (value == null) {
            encoder.encodeNull()
            return
        }
        // %08X pads to eight digits and keeps alpha: opaque red 0xFFFF0000 becomes "#FFFF0000".
        encoder.encodeString("#${String.format("%08X", value)}")
    }
}
