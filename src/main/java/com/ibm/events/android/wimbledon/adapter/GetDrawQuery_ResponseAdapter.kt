/*
 * Converts the JSON response of GetDrawQuery to and from Kotlin data classes. Data holds one
 * optional draw object, read through a buffered wrapper. Draw picks out __typename, rewinds, and
 * lets the draw fragment adapter parse the same object in full. Writing mirrors this, with
 * __typename ahead of the fragment's fields in a single object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetDrawQuery
import com.ibm.events.android.wimbledon.fragment.DrawFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetDrawQuery_ResponseAdapter {
    object Data : Adapter<GetDrawQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetDrawQuery.Data {
            // Left null if the draw key is absent or null, and Data accepts that without raising
            // an error.
            var _draw: GetDrawQuery.Draw? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The buffering from obj(true) is what lets Draw.fromJson call rewind on this
                    // object.
                    0 -> _draw = Draw.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }
            return GetDrawQuery.Data(draw = _draw)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetDrawQuery.Data
        ) {
            writer.name("draw")
            // Writes JSON null for a missing draw rather than leaving the key out.
            Draw.obj(true).nullable().toJson(writer, customScalarAdapters, value.draw)
        }

        val RESPONSE_NAMES: List<String> = listOf<String>("draw")
    }

    object Draw : Adapter<GetDrawQuery.Draw> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetDrawQuery.Draw {
            // The loop below stops as soon as selectName returns anything but 0.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }
            // Read the same object again for the fragment's fields
            reader.rewind()
            val drawFragment = DrawFragmentImpl_ResponseAdapter.DrawFragment.fromJson(
                reader,
                customScalarAdapters
            )
            // __typename is required here, while the fragment result is used as returned; a
            // missing __typename throws after the fragment has already been read.
            return GetDrawQuery.Draw(
                __typename = __typename ?: throw GeneralHelpers.missingField(
                    reader,
                    "__typename"
                ),
                drawFragment = drawFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetDrawQuery.Draw
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are appended after __typename inside the same JSON object.
            DrawFragmentImpl_ResponseAdapter.DrawFragment.toJson(
                writer,
                customScalarAdapters,
                value.drawFragment
            )
        }

        val RESPONSE_NAMES: List<String> = listOf<String>("__typename")
    }
}
