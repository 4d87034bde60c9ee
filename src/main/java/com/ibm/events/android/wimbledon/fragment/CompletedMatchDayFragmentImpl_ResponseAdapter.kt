/*
 * Converts between JSON and CompletedMatchDayFragment. fromJson takes fields in whatever order the
 * response holds them, matches each name against RESPONSE_NAMES, and parses it with the adapter
 * for its type into a local. Once no known names remain, it builds the data class and fails for
 * any required field that never appeared. toJson writes all nine fields back in a fixed order,
 * nulls included.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import unnamed.GeneralHelpers

object CompletedMatchDayFragmentImpl_ResponseAdapter {
  object CompletedMatchDayFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.CompletedMatchDayFragment> {
    /**
     * Each name's position is the index that selectName returns, so this order must match the when
     * branches in fromJson; moving a name without its branch would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayDay", "events", "message",
        "messageShort", "order", "quals", "tournDay", "year")

    /**
     * The obj() wrapper used by the Impl class opens the JSON object before this runs and closes
     * it afterwards, so the reader starts inside the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.CompletedMatchDayFragment {
      // All locals start null, so a null after the loop means the field was not in the JSON; for
      // example, a response lacking year leaves year null and the build step throws.
      var _typename: String? = null
      var displayDay: String? = null
      var events: List<String?>? = null
      var message: String? = null
      var messageShort: String? = null
      var order: Int? = null
      var quals: Boolean? = null
      var tournDay: Int? = null
      var year: Int? = null
      while (true) {
        // Any index outside 0..8, such as -1 when the object has no more names, reaches else and
        // leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayDay = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required but its elements may be null, so ["a", null] yields a
          // two-element list holding null.
          2 -> events = NullableStringAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> messageShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> quals = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> tournDay = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only here, after the whole object is read; a missing one fails
      // through GeneralHelpers.missingField with its name, while message and messageShort simply
      // stay null.
      return com.ibm.events.android.wimbledon.fragment.CompletedMatchDayFragment(
        __typename = _typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        displayDay = displayDay ?: throw GeneralHelpers.missingField(reader, "displayDay"),
        events = events ?: throw GeneralHelpers.missingField(reader, "events"),
        message = message,
        messageShort = messageShort,
        order = order ?: throw GeneralHelpers.missingField(reader, "order"),
        quals = quals ?: throw GeneralHelpers.missingField(reader, "quals"),
        tournDay = tournDay ?: throw GeneralHelpers.missingField(reader, "tournDay"),
        year = year ?: throw GeneralHelpers.missingField(reader, "year")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.CompletedMatchDayFragment
    ) {
      // There is no beginObject or endObject here, because the obj() wrapper adds them around
      // these name-value pairs.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayDay")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayDay)
      writer.name("events")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.events)
      writer.name("message")
      // A null message is written as an explicit JSON null rather than left out, so the output
      // always holds all nine keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("messageShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageShort)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("quals")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.quals)
      writer.name("tournDay")
      IntAdapter.toJson(writer, customScalarAdapters, value.tournDay)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }
}
