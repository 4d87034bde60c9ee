/*
 * Reads and writes the player-measurement fragment as JSON. fromJson gathers __typename and the
 * imperial and metric strings in any order, then builds the data class. toJson writes the same
 * three names back in a fixed order.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

public object PlayerMeasurementFragmentImpl_ResponseAdapter {
  public object PlayerMeasurementFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.PlayerMeasurementFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "imperial",
      "metric"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerMeasurementFragment {
      var __typename: String? = null
      var imperial: String? = null
      var metric: String? = null
      // A field absent from the response leaves its variable null; selectName results other than 0
      // to 2 end the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike __typename, imperial and metric are read with the nullable adapter, so a JSON
          // null is accepted.
          1 -> imperial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> metric = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required; a response holding just __typename yields a measurement whose
      // imperial and metric are both null.
      return com.ibm.events.android.wimbledon.fragment.PlayerMeasurementFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        imperial = imperial,
        metric = metric
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerMeasurementFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The name is written even when the value is null, so all three keys appear in the output.
      writer.name("imperial")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imperial)

      writer.name("metric")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metric)
    }
  }
}
