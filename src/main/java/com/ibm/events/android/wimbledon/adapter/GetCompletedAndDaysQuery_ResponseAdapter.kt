/*
 * Converts the JSON response of GetCompletedAndDaysQuery to and from its model, which pairs a
 * required list of completed match days with an optional completed-matches object. Data sends each
 * top-level key to CompletedMatchDay, once per list element, or to CompletedMatches. Both of those
 * read "__typename", rewind the buffered object and pass the rest to their fragment adapters.
 * toJson writes the same keys back in the fixed order of RESPONSE_NAMES.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetCompletedAndDaysQuery
import com.ibm.events.android.wimbledon.fragment.CompletedMatchDayFragmentImpl_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.CompletedMatchFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCompletedAndDaysQuery_ResponseAdapter {
  object Data : Adapter<GetCompletedAndDaysQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCompletedAndDaysQuery.Data {
      var _completedMatchDays: List<GetCompletedAndDaysQuery.CompletedMatchDay>? = null
      var _completedMatches: GetCompletedAndDaysQuery.CompletedMatches? = null
      while (true) {
        // Branches 0 and 1 match the positions in RESPONSE_NAMES, so reordering that list without
        // changing these branches would put values into the wrong field.
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the buffered object adapter to each element, so every day in the array
          // is rewound and parsed on its own.
          0 -> _completedMatchDays = CompletedMatchDay.obj(true).list().fromJson(reader, customScalarAdapters)
          // completedMatches may be absent or JSON null, and in either case it stays null in Data.
          1 -> _completedMatches = CompletedMatches.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only completedMatchDays is checked. For example, {"completedMatches": null} alone throws
      // here, while {"completedMatchDays": []} yields an empty list and a null completedMatches.
      if (_completedMatchDays == null) throw GeneralHelpers.missingField(reader, "completedMatchDays")

      return GetCompletedAndDaysQuery.Data(
        completedMatchDays = _completedMatchDays,
        completedMatches = _completedMatches
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCompletedAndDaysQuery.Data) {
      writer.name("completedMatchDays")
      // An empty list is written as an empty array, and completedMatches is always written, as
      // null when it has no value.
      CompletedMatchDay.obj(true).list().toJson(writer, customScalarAdapters, value.completedMatchDays)
      writer.name("completedMatches")
      CompletedMatches.obj(true).nullable().toJson(writer, customScalarAdapters, value.completedMatches)
    }

    val RESPONSE_NAMES = listOf("completedMatchDays", "completedMatches")
  }

  object CompletedMatchDay : Adapter<GetCompletedAndDaysQuery.CompletedMatchDay> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCompletedAndDaysQuery.CompletedMatchDay {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read this day's object from its first key, after
      // __typename was taken from it.
      reader.rewind()
      val completedMatchDayFragment = CompletedMatchDayFragmentImpl_ResponseAdapter.CompletedMatchDayFragment.fromJson(reader, customScalarAdapters)

      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")

      return GetCompletedAndDaysQuery.CompletedMatchDay(
        __typename = __typename,
        completedMatchDayFragment = completedMatchDayFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCompletedAndDaysQuery.CompletedMatchDay) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CompletedMatchDayFragmentImpl_ResponseAdapter.CompletedMatchDayFragment.toJson(writer, customScalarAdapters, value.completedMatchDayFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object CompletedMatches : Adapter<GetCompletedAndDaysQuery.CompletedMatches> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCompletedAndDaysQuery.CompletedMatches {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as CompletedMatchDay, with
      // CompletedMatchFragmentImpl_ResponseAdapter parsing the match fields.
      reader.rewind()
      val completedMatchFragment = CompletedMatchFragmentImpl_ResponseAdapter.CompletedMatchFragment.fromJson(reader, customScalarAdapters)

      // The check comes only after the fragment parse, so a fragment error is raised before a
      // missing __typename is reported.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")

      return GetCompletedAndDaysQuery.CompletedMatches(
        __typename = __typename,
        completedMatchFragment = completedMatchFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCompletedAndDaysQuery.CompletedMatches) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CompletedMatchFragmentImpl_ResponseAdapter.CompletedMatchFragment.toJson(writer, customScalarAdapters, value.completedMatchFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
