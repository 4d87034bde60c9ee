/*
 * Maps the JSON response of the player ID mappings query onto GetPlayerIdMappingsQuery.Data and
 * back. The Data adapter finds the listPlayersLookup key and parses its value through
 * ListPlayersLookup. That result combines the object's __typename with a player lookup list
 * fragment, parsed from the same object after a rewind. The reading path depends on obj(true)
 * buffering the object for that rewind.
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
import com.ibm.events.android.wimbledon.GetPlayerIdMappingsQuery
import com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@StabilityInferred(parameters = 1)
object GetPlayerIdMappingsQuery_ResponseAdapter {
  /**
   * @see [com.ibm.events.android.wimbledon.GetPlayerIdMappingsQuery.Data]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetPlayerIdMappingsQuery.Data> {
    /**
     * The position of each name here is the number selectName returns for it, so the 0 branch
     * below stands for listPlayersLookup.
     */
    val RESPONSE_NAMES: List<String> = listOf("listPlayersLookup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerIdMappingsQuery.Data {
      var _listPlayersLookup: GetPlayerIdMappingsQuery.ListPlayersLookup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key both leave the field null; a present object is buffered
          // before ListPlayersLookup reads it.
          0 -> _listPlayersLookup = ListPlayersLookup.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPlayerIdMappingsQuery.Data(
        listPlayersLookup = _listPlayersLookup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlayerIdMappingsQuery.Data
    ) {
      writer.name("listPlayersLookup")
      ListPlayersLookup.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.listPlayersLookup)
    }
  }

  /**
   * @see [com.ibm.events.android.wimbledon.GetPlayerIdMappingsQuery.ListPlayersLookup]
   */
  @StabilityInferred(parameters = 0)
  object ListPlayersLookup : Adapter<GetPlayerIdMappingsQuery.ListPlayersLookup> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerIdMappingsQuery.ListPlayersLookup {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the rewind the fragment adapter reads the object from its first field, __typename
      // included.
      reader.rewind()
      val playerLookupListFragment =
          PlayerLookupListFragmentImpl_ResponseAdapter.PlayerLookupListFragment.fromJson(reader,
          customScalarAdapters)
      // An object without __typename throws through GeneralHelpers.missingField, even if the
      // fragment parsed.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return GetPlayerIdMappingsQuery.ListPlayersLookup(
        __typename = __typename,
        playerLookupListFragment = playerLookupListFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlayerIdMappingsQuery.ListPlayersLookup
    ) {
      // Output order is __typename, then the fragment's fields, all in the one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerLookupListFragmentImpl_ResponseAdapter.PlayerLookupListFragment.toJson(writer,
          customScalarAdapters, value.playerLookupListFragment)
    }
  }
}
