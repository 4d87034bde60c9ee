/*
 * Serializes and deserializes the player profile query's response. Data reads getPlayerProfile
 * into a nullable GetPlayerProfile. GetPlayerProfile reads the object twice: once for __typename
 * and, after a rewind, again through the player profile fragment adapter, so the returned model
 * holds the typename next to the parsed fragment. toJson writes the key, then __typename, then the
 * fragment's fields.
 */
package com.ibm.events.android.wimbledon.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetPlayerProfileQuery
import com.ibm.events.android.wimbledon.fragment.PlayerProfileFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@StabilityInferred(parameters = 1)
object GetPlayerProfileQuery_ResponseAdapter {
  /**
   * @see [com.ibm.events.android.wimbledon.GetPlayerProfileQuery.Data]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetPlayerProfileQuery.Data> {
    /**
     * The single entry means selectName can only match getPlayerProfile, at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("getPlayerProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerProfileQuery.Data {
      var _getPlayerProfile: GetPlayerProfileQuery.GetPlayerProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nested objects are buffered so the rewind in GetPlayerProfile.fromJson works; a null
          // or missing value yields getPlayerProfile = null.
          0 -> _getPlayerProfile = GetPlayerProfile.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPlayerProfileQuery.Data(
        getPlayerProfile = _getPlayerProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlayerProfileQuery.Data
    ) {
      writer.name("getPlayerProfile")
      GetPlayerProfile.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.getPlayerProfile)
    }
  }

  /**
   * @see [com.ibm.events.android.wimbledon.GetPlayerProfileQuery.GetPlayerProfile]
   */
  @StabilityInferred(parameters = 0)
  object GetPlayerProfile : Adapter<GetPlayerProfileQuery.GetPlayerProfile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerProfileQuery.GetPlayerProfile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reading starts again from the object's first field, so the fragment sees the object whole,
      // not just what followed __typename.
      reader.rewind()
      val playerProfileFragment =
          PlayerProfileFragmentImpl_ResponseAdapter.PlayerProfileFragment.fromJson(reader,
          customScalarAdapters)
      // The missing-field exception is raised only after the fragment has been parsed; if the
      // fragment adapter throws first, that error is the one the caller sees.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return GetPlayerProfileQuery.GetPlayerProfile(
        __typename = __typename,
        playerProfileFragment = playerProfileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlayerProfileQuery.GetPlayerProfile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writing the fragment directly after __typename produces the single object that fromJson
      // expects to read back.
      PlayerProfileFragmentImpl_ResponseAdapter.PlayerProfileFragment.toJson(writer,
          customScalarAdapters, value.playerProfileFragment)
    }
  }
}
