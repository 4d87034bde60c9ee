/*
 * Reads and writes PlayerLookupFragment JSON field by field with Apollo's stock string adapters.
 * fromJson matches keys against RESPONSE_NAMES, stores each value in a local variable and then
 * builds the object. toJson writes the same five keys in the same order.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object PlayerLookupFragmentImpl_ResponseAdapter {
  object PlayerLookupFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerLookupFragment> {
    /**
     * Positions in this list are the indices the when branches in fromJson match on; reordering
     * one without the other assigns values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "tourId",
        "firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerLookupFragment {
      var __typename: String? = null
      var playerId: String? = null
      var tourId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        // Keys may arrive in any order and each match fills its own slot; if a key repeats, the
        // later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapters accept JSON null, so these three fields may stay null.
          2 -> tourId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ibm.events.android.wimbledon.fragment.PlayerLookupFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        playerId = playerId ?: throw GeneralHelpers.missingField(reader, "playerId"),
        tourId = tourId,
        firstName = firstName,
        lastName = lastName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerLookupFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("tourId")
      // Null optional values are still written as explicit keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourId)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }
}
