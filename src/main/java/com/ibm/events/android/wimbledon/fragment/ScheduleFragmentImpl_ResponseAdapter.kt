/*
 * Converts between JSON and the schedule fragment's data classes. ScheduleFragment reads the
 * top-level keys and hands each element of courts to Court. Court reads its own __typename,
 * rewinds the reader and lets the court fragment's adapter read the same object again. Serializing
 * runs the same path in reverse. The rewind relies on each court being wrapped with obj(true), a
 * buffered object adapter.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

object ScheduleFragmentImpl_ResponseAdapter {

  object ScheduleFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ScheduleFragment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * map each position to a field.
     */
    val RESPONSE_NAMES = listOf(
          "__typename", 
          "comments", 
          "courts", 
          "footerComment", 
          "tournDay", 
          "year"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ScheduleFragment {
      var __typename: String? = null
      var comments: String? = null
      var courts: List<com.ibm.events.android.wimbledon.fragment.ScheduleFragment.Court?>? = null
      var footerComment: String? = null
      var tournDay: Int? = null
      var year: Int? = null
      // Keys are matched until selectName yields an index outside 0..5, which ends the loop, and
      // fields whose keys never appear stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comments = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads an optional list whose elements may be null, and each element is parsed through
          // a buffered Court adapter.
          2 -> courts = Court.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> footerComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> tournDay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename and year are required, and the other four fields may be absent or null. If
      // both are missing, the __typename error is thrown first.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
      if (year == null) throw GeneralHelpers.missingField(reader, "year")

      return com.ibm.events.android.wimbledon.fragment.ScheduleFragment(
        __typename = __typename,
        comments = comments,
        courts = courts?.filterNotNull(),
        footerComment = footerComment,
        tournDay = tournDay,
        year = year
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order. The obj() wrapper around this
     * adapter supplies the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.ScheduleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("comments")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comments)
      writer.name("courts")
      Court.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.courts)
      writer.name("footerComment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footerComment)
      writer.name("tournDay")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tournDay)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  object Court : Adapter<com.ibm.events.android.wimbledon.fragment.ScheduleFragment.Court> {
    val RESPONSE_NAMES = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ScheduleFragment.Court {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this court object so the court fragment adapter can read the same
      // keys, __typename included, from the beginning. Without the buffered wrapper from obj(true)
      // there would be nothing to rewind to.
      reader.rewind()
      val scheduleCourtFragment = ScheduleCourtFragmentImpl_ResponseAdapter.ScheduleCourtFragment.fromJson(reader, customScalarAdapters)

      // The check runs after the nested read, so a failure inside the court fragment is reported
      // before a missing __typename.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")

      return com.ibm.events.android.wimbledon.fragment.ScheduleFragment.Court(
        __typename = __typename,
        scheduleCourtFragment = scheduleCourtFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.ScheduleFragment.Court) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The nested adapter writes its fields into the same JSON object as __typename rather than
      // under a separate key.
      ScheduleCourtFragmentImpl_ResponseAdapter.ScheduleCourtFragment.toJson(writer, customScalarAdapters, value.scheduleCourtFragment)
    }
  }
}
