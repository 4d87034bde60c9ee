/*
 * Converts player list fragment data between JSON and objects with Apollo's streaming reader and
 * writer. The outer PlayerListFragment adapter reads the type name and players, and hands each
 * list entry to the Player adapter through obj(true), nullable and list wrappers. Player scans for
 * its type name, rewinds the reader and passes the same object to the PlayerFragment adapter, so
 * both see every field. Writing mirrors this path, with Player emitting its type name and then the
 * nested fragment's fields into the same object.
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

object PlayerListFragmentImpl_ResponseAdapter {
  object Player : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerListFragment.Player> {
    /**
     * Only __typename is matched here; the other keys are left for the PlayerFragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerListFragment.Player {
      var _guard: String? = null
      while (true) {
        // Any result other than 0 ends the scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _guard = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _guard
      // The scan above consumed the object; without rewinding, PlayerFragment would start past the
      // fields it needs.
      reader.rewind()
      val playerFragment = com.ibm.events.android.wimbledon.fragment.PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.PlayerListFragment.Player(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerListFragment.Player
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the nested fragment's fields land in the current object
      // beside __typename.
      com.ibm.events.android.wimbledon.fragment.PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  object PlayerListFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerListFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "players")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerListFragment {
      var __typename: String? = null
      var players: List<com.ibm.events.android.wimbledon.fragment.PlayerListFragment.Player?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each entry may be null, and so may the whole list; obj(true) buffers each entry so
          // Player can rewind it. For example, [null, {...}] yields a two-item list whose first
          // item is null.
          1 -> players = com.ibm.events.android.wimbledon.fragment.PlayerListFragmentImpl_ResponseAdapter.Player.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ibm.events.android.wimbledon.fragment.PlayerListFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        players = players
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerListFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("players")
      com.ibm.events.android.wimbledon.fragment.PlayerListFragmentImpl_ResponseAdapter.Player.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.players)
    }
  }
}
