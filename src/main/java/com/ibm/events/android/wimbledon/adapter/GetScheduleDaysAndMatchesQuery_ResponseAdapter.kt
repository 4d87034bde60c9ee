/*
 * Converts the JSON response of the schedule-days-and-matches query to and from its Kotlin model.
 * Data reads the top-level object. It passes each list element to ScheduleDay and the optional
 * schedule object to Schedule. Each of those reads its own __typename, then rewinds the same
 * object so a fragment adapter can read the other fields. Data wraps both nested adapters with
 * obj(true), which buffers each object first so that rewind can work. Writing follows the same
 * path, and fragment fields go into the same object as __typename.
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
import com.ibm.events.android.wimbledon.GetScheduleDaysAndMatchesQuery
import com.ibm.events.android.wimbledon.fragment.ScheduleDayFragmentImpl_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.ScheduleFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetScheduleDaysAndMatchesQuery_ResponseAdapter {

  object Data : Adapter<GetScheduleDaysAndMatchesQuery.Data> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * below: 0 is scheduleDays and 1 is schedule.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "scheduleDays",
      "schedule"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScheduleDaysAndMatchesQuery.Data {
      var _scheduleDays: List<GetScheduleDaysAndMatchesQuery.ScheduleDay>? = null
      var _schedule: GetScheduleDaysAndMatchesQuery.Schedule? = null
      // Keys may arrive in any order. selectName skips names not in the list, and any result other
      // than 0 or 1 ends the loop at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _scheduleDays = ScheduleDay.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _schedule = Schedule.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // scheduleDays is required, so a missing key throws through missingField. An absent or null
      // schedule just leaves the field null, and an empty array gives an empty list.
      return GetScheduleDaysAndMatchesQuery.Data(
        scheduleDays = _scheduleDays ?: throw GeneralHelpers.missingField(reader, "scheduleDays"),
        schedule = _schedule
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScheduleDaysAndMatchesQuery.Data,
    ) {
      writer.name("scheduleDays")
      ScheduleDay.obj(true).list().toJson(writer, customScalarAdapters, value.scheduleDays)

      writer.name("schedule")
      Schedule.obj(true).nullable().toJson(writer, customScalarAdapters, value.schedule)

    }
  }

  object ScheduleDay : Adapter<GetScheduleDaysAndMatchesQuery.ScheduleDay> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetScheduleDaysAndMatchesQuery.ScheduleDay {
      // Stays null if the key is absent, which makes construction below throw.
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

      return GetScheduleDaysAndMatchesQuery.ScheduleDay(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        scheduleDayFragment = _scheduleDayFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScheduleDaysAndMatchesQuery.ScheduleDay,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object or name is opened, so the fragment's fields are written beside __typename,
      // the flat shape fromJson reads back.
      ScheduleDayFragmentImpl_ResponseAdapter.ScheduleDayFragment.toJson(writer, customScalarAdapters, value.scheduleDayFragment)
    }
  }

  object Schedule : Adapter<GetScheduleDaysAndMatchesQuery.Schedule> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScheduleDaysAndMatchesQuery.Schedule
        {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Same rewind-and-reread step as ScheduleDay, so the fragment reads from the first key of
      // the buffered schedule object.
      val _scheduleFragment = ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader, customScalarAdapters)

      return GetScheduleDaysAndMatchesQuery.Schedule(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        scheduleFragment = _scheduleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScheduleDaysAndMatchesQuery.Schedule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields share the object with __typename, as in ScheduleDay.toJson.
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters, value.scheduleFragment)
    }
  }
}
