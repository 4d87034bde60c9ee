/*
 * Converts the JSON response of GetDrawEventsQuery to and from Kotlin data classes. Data reads the
 * optional drawEvents object through a buffered wrapper. DrawEvents takes __typename from it, then
 * rewinds so the draw event list fragment adapter can read the whole object again. On writing,
 * __typename is emitted first, and the fragment then adds its own fields to the same object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetDrawEventsQuery
import com.ibm.events.android.wimbledon.fragment.DrawEventListFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetDrawEventsQuery_ResponseAdapter {
    object Data : Adapter<GetDrawEventsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetDrawEventsQuery.Data {
            // Stays null when drawEvents is missing or JSON null; unlike a required field, no
            // error is raised for that.
            var _drawEvents: GetDrawEventsQuery.DrawEvents? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object, which the rewind in DrawEvents.fromJson needs.
                    0 -> _drawEvents = DrawEvents.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }
            return GetDrawEventsQuery.Data(drawEvents = _drawEvents)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetDrawEventsQuery.Data
        ) {
            writer.name("drawEvents")
            // A null drawEvents is written as JSON null under the key.
            DrawEvents.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.drawEvents)
        }

        val RESPONSE_NAMES: List<String> = listOf<String>("drawEvents")
    }

    object DrawEvents : Adapter<GetDrawEventsQuery.DrawEvents> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetDrawEventsQuery.DrawEvents {
            // Required for DrawEvents, but checked only after the fragment has been read.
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
            val drawEventListFragment = DrawEventListFragmentImpl_ResponseAdapter.DrawEventListFragment.fromJson(
                reader,
                customScalarAdapters
            )
            // If __typename never appeared, the missing-field error is thrown here, after the
            // fragment has already been parsed.
            return GetDrawEventsQuery.DrawEvents(
                __typename = __typename ?: throw GeneralHelpers.missingField(
                    reader,
                    "__typename"
                ),
                drawEventListFragment = drawEventListFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetDrawEventsQuery.DrawEvents
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Adds the fragment's fields to the object that already holds __typename, without
            // opening a new one.
            DrawEventListFragmentImpl_ResponseAdapter.DrawEventListFragment.toJson(
                writer,
                customScalarAdapters,
                value.drawEventListFragment
            )
        }

        /**
         * Only __typename is matched by name; selectName returns 0 for it, and any other result
         * ends the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>("__typename")
    }
}
