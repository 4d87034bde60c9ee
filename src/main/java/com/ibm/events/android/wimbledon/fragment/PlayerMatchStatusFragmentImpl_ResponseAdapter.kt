/*
 * Converts a player's match-status fragment between JSON and its data classes. The outer adapter
 * reads __typename and an optional list of matches, and hands each match to the Match adapter.
 * Match reads its own __typename, rewinds, and lets the player-status-match fragment adapter read
 * the same object. Writing follows the same path: the match's __typename goes out first, then the
 * nested fragment's fields in the same JSON object.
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

public object PlayerMatchStatusFragmentImpl_ResponseAdapter {
  public object PlayerMatchStatusFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.PlayerMatchStatusFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "matches"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerMatchStatusFragment {
      var __typename: String? = null
      var matches: List<com.ibm.events.android.wimbledon.fragment.PlayerMatchStatusFragment.Match?>? = null
      // Fields are read in whatever order they arrive; any selectName result other than 0 or 1
      // ends the loop, and the missing-field check runs afterwards.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each match object so that Match.fromJson can rewind over it; both
          // the list and its entries may be null.
          1 -> matches = Match.obj(true).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ibm.events.android.wimbledon.fragment.PlayerMatchStatusFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matches = matches?.filterNotNull()
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerMatchStatusFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("matches")
      Match.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.matches)
    }
  }

  public object Match : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerMatchStatusFragment.Match> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerMatchStatusFragment.Match {
      var __typename: String? = null
      // Only __typename is picked out on this first pass; the other fields are left to the
      // fragment adapter after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val playerStatusMatchFragment = PlayerStatusMatchFragmentImpl_ResponseAdapter.PlayerStatusMatchFragment.fromJson(reader, customScalarAdapters)

      return com.ibm.events.android.wimbledon.fragment.PlayerMatchStatusFragment.Match(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        playerStatusMatchFragment = playerStatusMatchFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerMatchStatusFragment.Match
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name comes before this call: the fragment adapter writes its fields straight
      // into the match object, mirroring how fromJson reads them from it.
      PlayerStatusMatchFragmentImpl_ResponseAdapter.PlayerStatusMatchFragment.toJson(writer,
          customScalarAdapters, value.playerStatusMatchFragment)
    }
  }
}
