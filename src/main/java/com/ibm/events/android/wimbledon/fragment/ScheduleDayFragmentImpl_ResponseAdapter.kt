/*
 * Converts a schedule-day fragment between JSON and ScheduleDayFragment. Reading stores each field
 * in a nullable local as its key comes up, in whatever order the keys arrive, and then builds the
 * object. A required field that never appeared makes missingField fail. Writing emits every field
 * in one fixed order. RESPONSE_NAMES ties the two sides together, because its positions are the
 * indices the read loop switches on.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ScheduleDayFragmentImpl_ResponseAdapter {
  object ScheduleDayFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ScheduleDayFragment> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.ibm.events.android.wimbledon.fragment.ScheduleDayFragment {
      // Every local starts as null, so after the loop a null marks a field that the response never
      // supplied.
      var __typename: String? = null
      var currentDay: Boolean? = null
      var displayDay: String? = null
      var message: String? = null
      var messageShort: String? = null
      var order: Int? = null
      var practice: Boolean? = null
      var quals: Boolean? = null
      var released: Boolean? = null
      var tournDay: Int? = null
      var year: Int? = null

      while (true) {
        // selectName matches the next key against RESPONSE_NAMES and returns its position; for
        // example, the key "order" gives 5, which reads an Int into order, and any result outside
        // 0 to 10 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentDay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayDay = StringAdapter.fromJson(reader, customScalarAdapters)
          // message, messageShort, practice and quals use nullable adapters, so an explicit JSON
          // null is accepted for them, unlike the fields read with non-null adapters.
          3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> messageShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> practice = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> quals = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> released = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> tournDay = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that is still null here makes missingField fail with that key's name, for
      // example when a response lacks "year"; the four nullable fields simply pass through as
      // null.
      return com.ibm.events.android.wimbledon.fragment.ScheduleDayFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        currentDay = currentDay ?: missingField(reader, "currentDay"),
        displayDay = displayDay ?: missingField(reader, "displayDay"),
        message = message,
        messageShort = messageShort,
        order = order ?: missingField(reader, "order"),
        practice = practice,
        quals = quals,
        released = released ?: missingField(reader, "released"),
        tournDay = tournDay ?: missingField(reader, "tournDay"),
        year = year ?: missingField(reader, "year")
      )
    }

    /**
     * Writes only name and value pairs, without opening or closing an object, so the caller must
     * already be inside one, as the obj() wrapper used by the fragment class is.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.ScheduleDayFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("currentDay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.currentDay)

      writer.name("displayDay")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayDay)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("messageShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageShort)

      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("practice")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.practice)

      writer.name("quals")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.quals)

      writer.name("released")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.released)

      writer.name("tournDay")
      IntAdapter.toJson(writer, customScalarAdapters, value.tournDay)

      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }

    /**
     * Order matters here: each entry's index must match its branch in fromJson, so inserting or
     * reordering a name shifts every later field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "currentDay",
      "displayDay",
      "message",
      "messageShort",
      "order",
      "practice",
      "quals",
      "released",
      "tournDay",
      "year"
    )
  }
}
