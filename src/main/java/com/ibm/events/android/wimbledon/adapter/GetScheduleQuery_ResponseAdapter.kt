/*
 * Converts the JSON response of the schedule query to and from its model. Data reads one optional
 * schedule object and passes it to Schedule, wrapped with obj(true) so it is buffered. Schedule
 * reads __typename, then rewinds so the schedule fragment adapter reads the same object again.
 * Writing mirrors this, placing fragment fields beside __typename.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetScheduleQuery
import com.ibm.events.android.wimbledon.fragment.ScheduleFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetScheduleQuery_ResponseAdapter {

  object Data : Adapter<GetScheduleQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "schedule",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScheduleQuery.Data {
      var _schedule: GetScheduleQuery.Schedule? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to null. obj(true) buffers the object so Schedule can
          // rewind it.
          0 -> _schedule = Schedule.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // schedule is optional, so this Data is built even when the key is missing.
      return GetScheduleQuery.Data(
        schedule = _schedule
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScheduleQuery.Data,
    ) {
      writer.name("schedule")
      Schedule.obj(true).nullable().toJson(writer, customScalarAdapters, value.schedule)

    }
  }

  object Schedule : Adapter<GetScheduleQuery.Schedule> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScheduleQuery.Schedule
        {
      // Required: if the schedule object lacks __typename, construction below throws.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _scheduleFragment = ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader, customScalarAdapters)

      return GetScheduleQuery.Schedule(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        scheduleFragment = _scheduleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScheduleQuery.Schedule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment keys are written into the same object right after __typename.
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters, value.scheduleFragment)
    }
  }
}
