/*
 * Reads and writes the player-nation fragment as JSON, where all three fields are required
 * strings. fromJson collects them by name in any order and throws if one is absent. toJson writes
 * them back in a fixed order.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

public object PlayerNationFragmentImpl_ResponseAdapter {
  public object PlayerNationFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.PlayerNationFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "code",
      "country"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerNationFragment {
      var __typename: String? = null
      var code: String? = null
      var country: String? = null
      // Fields arrive in any order; a selectName result other than 0, 1 or 2 stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is the non-nullable adapter, matching the non-null code and country
          // fields of the data class.
          1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run in field order, so a response missing both code and country reports code first.
      return com.ibm.events.android.wimbledon.fragment.PlayerNationFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        code = code ?: throw GeneralHelpers.missingField(reader, "code"),
        country = country ?: throw GeneralHelpers.missingField(reader, "country")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerNationFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Output order is always __typename, code, country, whatever order the fields were read in.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
