/*
 * Converts player lookup list fragments between JSON and data classes. The outer adapter reads
 * __typename and a nullable players list, and parses each entry with the Player adapter. Player
 * reads its own __typename, rewinds, and hands the same JSON object to PlayerLookupFragment's
 * adapter, so both values come from one object. Writing mirrors this: __typename first, then the
 * nested fragment's fields in place.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

object PlayerLookupListFragmentImpl_ResponseAdapter {
  object PlayerLookupListFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment> {
    /**
     * The order of this list fixes the indices that selectName returns in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
     "__typename",
     "players"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment {
      var __typename: String? = null
      var players: List<com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment.Player?>? = null
      // Any result other than a listed index ends the loop; a field that never appears keeps its
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the outside in: the list may be null, each element may be null, and each
          // object is buffered by obj(true) so that Player can rewind over it.
          1 -> players = Player.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws the error built by missingField; an absent players field stays
      // null.
      return com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        players = players
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("players")
      Player.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.players)
    }
  }

  object Player : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment.Player> {
    val RESPONSE_NAMES: List<String> = listOf(
     "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets PlayerLookupFragment's adapter read the same object from its start,
      // including the fields this loop already passed.
      reader.rewind()
      val tmp0_playerLookupFragment = PlayerLookupFragmentImpl_ResponseAdapter.PlayerLookupFragment.fromJson(reader,
          customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment.Player(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        playerLookupFragment = tmp0_playerLookupFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so the nested fragment's fields are written into the same
      // object right after __typename.
      PlayerLookupFragmentImpl_ResponseAdapter.PlayerLookupFragment.toJson(writer, customScalarAdapters,
          value.playerLookupFragment)
    }
  }
}
