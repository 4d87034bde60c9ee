/*
 * Converts player-detail fragment JSON to and from PlayerDetailFragment objects. The outer adapter
 * reads fields by name into local variables and then builds the data class. Each matchList element
 * goes to the MatchList adapter, which takes its __typename and then rewinds the reader so
 * MatchFragment's adapter can parse the same object again. Writing mirrors this: fields are
 * emitted in a fixed order, and each match fragment's fields are merged into its element's object.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PlayerDetailFragmentImpl_ResponseAdapter {
  object PlayerDetailFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerDetailFragment> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches below
     * match on those indices.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "first_name", "last_name",
        "matchList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerDetailFragment {
      var __typename: String? = null
      var id: String? = null
      var first_name: String? = null
      var last_name: String? = null
      var matchList: List<com.ibm.events.android.wimbledon.fragment.PlayerDetailFragment.MatchList?>? = null
      while (true) {
        // The loop ends as soon as selectName yields an index outside 0..4.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, and so may each of its elements. obj(true) buffers each element
          // object so the MatchList adapter can rewind it.
          4 -> matchList = MatchList.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required, and missingField throws if it never appeared. Optional fields
      // that were absent stay null.
      return com.ibm.events.android.wimbledon.fragment.PlayerDetailFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id,
        first_name = first_name,
        last_name = last_name,
        matchList = matchList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerDetailFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
      writer.name("matchList")
      // Writes null for a null list; otherwise it writes an array in which null elements appear as
      // null.
      MatchList.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.matchList)
    }

  }

  object MatchList : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerDetailFragment.MatchList> {
    /**
     * Only __typename is selected here; the match fields themselves come from the MatchFragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerDetailFragment.MatchList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the buffered element, so MatchFragment's adapter sees every field
      // again, including those skipped by the loop above.
      reader.rewind()
      val matchFragment = MatchFragmentImpl_ResponseAdapter.MatchFragment.fromJson(reader,customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.PlayerDetailFragment.MatchList(
        __typename = __typename ?: missingField(reader, "__typename"),
        matchFragment = matchFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerDetailFragment.MatchList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object rather than a nested one,
      // giving one flat object per match.
      com.ibm.events.android.wimbledon.fragment.MatchFragmentImpl_ResponseAdapter.MatchFragment.toJson(writer, customScalarAdapters, value.matchFragment)
    }

  }
}
