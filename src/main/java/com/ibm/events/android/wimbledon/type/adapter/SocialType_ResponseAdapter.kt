/*
 * Converts SocialType values to and from JSON strings for Apollo: reading hands the next string to
 * SocialType.safeValueOf, and writing emits the value's rawValue.
 */
package com.ibm.events.android.wimbledon.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.type.SocialType

object SocialType_ResponseAdapter : Adapter<SocialType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialType {
        // A null string from the reader throws here through the !! operator.
        return SocialType.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SocialType,
    ) {
        writer.value(value.rawValue)
    }
}
