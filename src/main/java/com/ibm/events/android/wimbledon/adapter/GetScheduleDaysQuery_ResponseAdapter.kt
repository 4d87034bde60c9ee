/*
 * Converts the JSON response of the schedule-days query to and from its model. Data reads the
 * required scheduleDays array and hands each element to ScheduleDay, wrapped with obj(true) so the
 * element is buffered. ScheduleDay reads __typename, then rewinds and lets the shared day fragment
 * adapter read the same object. Writing follows the same order and puts the fragment fields next
 * to __typename in one object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetScheduleDaysQuery
import com.ibm.events.android.wimbledon.fragment.ScheduleDayFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetScheduleDaysQuery_ResponseAdapter {

  object Data : Adapter<GetScheduleDaysQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "scheduleDays",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScheduleDaysQuery.Data {
      var _scheduleDays: List<GetScheduleDaysQuery.ScheduleDay>? = null
      // The loop ends once selectName stops returning 0, which happens at the end of the object.
      // Unlisted keys are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _scheduleDays = ScheduleDay.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without scheduleDays throws here. An empty array is accepted and gives an empty
      // list.
      return GetScheduleDaysQuery.Data(
        scheduleDays = _scheduleDays ?: throw GeneralHelpers.missingField(reader, "scheduleDays")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScheduleDaysQuery.Data,
    ) {
      writer.name("scheduleDays")
      ScheduleDay.obj(true).list().toJson(writer, customScalarAdapters, value.scheduleDays)

    }
  }

  object ScheduleDay : Adapter<GetScheduleDaysQuery.ScheduleDay> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads one list element, which must carry __typename or construction throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetScheduleDaysQuery.ScheduleDay {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _scheduleDayFragment = ScheduleDayFragmentImpl_ResponseAdapter.ScheduleDayFragment.fromJson(reader, customScalarAdapters)

      return GetScheduleDaysQuery.ScheduleDay(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        scheduleDayFragment = _scheduleDayFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScheduleDaysQuery.ScheduleDay,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Without a separate name or object, the fragment's keys are merged into the element that
      // already holds __typename.
      ScheduleDayFragmentImpl_ResponseAdapter.ScheduleDayFragment.toJson(writer, customScalarAdapters, value.scheduleDayFragment)
    }
  }
}
