/*
 * Reads and writes the JSON response of the player detail matches query. Data looks for one
 * top-level key and passes its object to GetPlayer. GetPlayer reads __typename, rewinds, and lets
 * the player detail fragment adapter read the same object, so one JSON object yields both values.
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
import com.ibm.events.android.wimbledon.GetPlayerDetailMatchesQuery
import com.ibm.events.android.wimbledon.fragment.PlayerDetailFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@StabilityInferred(parameters = 1)
object GetPlayerDetailMatchesQuery_ResponseAdapter {
  /**
   * @see [com.ibm.events.android.wimbledon.GetPlayerDetailMatchesQuery.Data]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetPlayerDetailMatchesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerDetailMatchesQuery.Data {
      var _getPlayer: GetPlayerDetailMatchesQuery.GetPlayer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the rewind in GetPlayer can replay it.
          // nullable() maps a JSON null to null, and a missing key leaves the variable null too,
          // so both {} and {"getPlayer": null} give Data(getPlayer = null).
          0 -> _getPlayer = GetPlayer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPlayerDetailMatchesQuery.Data(
        getPlayer = _getPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlayerDetailMatchesQuery.Data
    ) {
      writer.name("getPlayer")
      GetPlayer.obj(true).nullable().toJson(writer, customScalarAdapters, value.getPlayer)
    }
  }

  /**
   * @see [com.ibm.events.android.wimbledon.GetPlayerDetailMatchesQuery.GetPlayer]
   */
  @StabilityInferred(parameters = 0)
  object GetPlayer : Adapter<GetPlayerDetailMatchesQuery.GetPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerDetailMatchesQuery.GetPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken here; the loop stops when selectName returns anything but 0.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without rewinding, the fragment adapter would start after the fields this loop already
      // consumed instead of at the start of the object.
      reader.rewind()
      val playerDetailFragment =
          PlayerDetailFragmentImpl_ResponseAdapter.PlayerDetailFragment.fromJson(reader,
          customScalarAdapters)
      // The check comes after the fragment is parsed, so a missing __typename fails only once the
      // whole object has been read.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return GetPlayerDetailMatchesQuery.GetPlayer(
        __typename = __typename,
        playerDetailFragment = playerDetailFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlayerDetailMatchesQuery.GetPlayer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object, matching the single object fromJson
      // reads.
      PlayerDetailFragmentImpl_ResponseAdapter.PlayerDetailFragment.toJson(writer,
          customScalarAdapters, value.playerDetailFragment)
    }
  }
}
