/*
 * Converts the player list query's JSON response to GetPlayerListQuery.Data and back. Data handles
 * the listPlayers key through a buffered, nullable ListPlayers adapter. ListPlayers pulls
 * __typename out first, rewinds, builds the player list fragment from that same object, and then
 * requires __typename to have been present.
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
import com.ibm.events.android.wimbledon.GetPlayerListQuery
import com.ibm.events.android.wimbledon.fragment.PlayerListFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@StabilityInferred(parameters = 1)
object GetPlayerListQuery_ResponseAdapter {
  /**
   * @see [com.ibm.events.android.wimbledon.GetPlayerListQuery.Data]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetPlayerListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listPlayers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerListQuery.Data {
      var _listPlayers: GetPlayerListQuery.ListPlayers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"listPlayers": null} the nullable wrapper returns null without calling
          // ListPlayers; only a JSON object reaches it, buffered by obj(true).
          0 -> _listPlayers = ListPlayers.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPlayerListQuery.Data(
        listPlayers = _listPlayers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlayerListQuery.Data
    ) {
      writer.name("listPlayers")
      // The listPlayers key is always written, and a null value comes out as a JSON null.
      ListPlayers.obj(true).nullable().toJson(writer, customScalarAdapters, value.listPlayers)
    }
  }

  /**
   * @see [com.ibm.events.android.wimbledon.GetPlayerListQuery.ListPlayers]
   */
  @StabilityInferred(parameters = 0)
  object ListPlayers : Adapter<GetPlayerListQuery.ListPlayers> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerListQuery.ListPlayers {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName returns 0 only for __typename, index 0 of RESPONSE_NAMES; any other result
          // exits the loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs the whole object, so the reader goes back to its start; this
      // relies on the buffering set up in Data.
      reader.rewind()
      val playerListFragment =
          PlayerListFragmentImpl_ResponseAdapter.PlayerListFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is mandatory: a null here throws instead of building ListPlayers with a null
      // typename.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return GetPlayerListQuery.ListPlayers(
        __typename = __typename,
        playerListFragment = playerListFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlayerListQuery.ListPlayers
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename into the same output object.
      PlayerListFragmentImpl_ResponseAdapter.PlayerListFragment.toJson(writer,
          customScalarAdapters, value.playerListFragment)
    }
  }
}
