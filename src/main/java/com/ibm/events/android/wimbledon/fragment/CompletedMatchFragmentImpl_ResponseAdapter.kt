/*
 * Decodes and encodes the JSON of a completed-matches fragment with Apollo adapters, one object
 * per level: the outer adapter reads `__typename`, `matches`, `title` and `year`, and hands each
 * list element to the `Match` adapter. `Match` reads only `__typename`, then rewinds the reader
 * and parses the same element again with `MatchFragmentImpl_ResponseAdapter.MatchFragment`, so
 * each element must be buffered before it is read. Writing follows the same path in reverse.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

public object CompletedMatchFragmentImpl_ResponseAdapter {
  public object CompletedMatchFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.CompletedMatchFragment> {
    /**
     * The index of each name is the branch chosen in `fromJson`, so reordering this list changes
     * which field gets which value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "matches", "title", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.CompletedMatchFragment {
      var __typename: String? = null
      var matches: List<com.ibm.events.android.wimbledon.fragment.CompletedMatchFragment.Match?>? =
          null
      var title: String? = null
      var year: Int? = null
      // The loop stops at the first `selectName` result outside 0..3, which ends the field reading
      // for this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Passing `true` to `obj` buffers each element, which lets `Match.fromJson` call
          // `rewind` and read it twice. Both the list and its elements may be null.
          1 -> matches = Match.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `__typename`, `title` and `year` are required, so a missing one throws `missingField`.
      // `matches` may be absent and stays null. Null elements are dropped: [m1, null, m2] becomes
      // [m1, m2].
      return com.ibm.events.android.wimbledon.fragment.CompletedMatchFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matches = matches?.filterNotNull(),
        title = title ?: throw GeneralHelpers.missingField(reader, "title"),
        year = year ?: throw GeneralHelpers.missingField(reader, "year")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.CompletedMatchFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("matches")
      // The adapter chain here must match the one in `fromJson`, so that written output reads back
      // the same way.
      Match.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.matches)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  public object Match :
      Adapter<com.ibm.events.android.wimbledon.fragment.CompletedMatchFragment.Match> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.CompletedMatchFragment.Match {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding sends the reader back to the start of this element, so the match fragment
      // adapter sees every field, including those skipped above.
      reader.rewind()
      val matchFragment = MatchFragmentImpl_ResponseAdapter.MatchFragment.fromJson(reader,
          customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.CompletedMatchFragment.Match(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchFragment = matchFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.CompletedMatchFragment.Match
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after `__typename`, so
      // they are not nested.
      MatchFragmentImpl_ResponseAdapter.MatchFragment.toJson(writer, customScalarAdapters,
          value.matchFragment)
    }
  }
}
