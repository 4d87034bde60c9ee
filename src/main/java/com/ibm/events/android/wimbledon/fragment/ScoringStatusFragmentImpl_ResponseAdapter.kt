/*
 * Parses and writes ScoringStatusFragment JSON. The top-level adapter reads __typename and an
 * optional properties list, delegating each element to Property. Property reads __typename,
 * rewinds and passes the same object to the scoring status property fragment adapter. toJson
 * mirrors that path.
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

object ScoringStatusFragmentImpl_ResponseAdapter {

  object ScoringStatusFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment> {
    val RESPONSE_NAMES = listOf(
          "__typename", 
          "properties"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment {
      var __typename: String? = null
      var properties: List<com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment.Property?>? = null
      // Loops until selectName returns an index other than 0 or 1, and properties stays null if
      // its key never appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each property object so Property.fromJson can rewind it.
          1 -> properties = Property.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required. Unlike the schedule adapter, null entries in properties are
      // kept rather than filtered, so [a, null] stays two elements.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")

      return com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment(
        __typename = __typename,
        properties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("properties")
      Property.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.properties)
    }
  }

  object Property : Adapter<com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment.Property> {
    val RESPONSE_NAMES = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment.Property {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets to the start of this property object so the nested fragment adapter sees every key
      // again, including __typename.
      reader.rewind()
      val scoringStatusPropertyFragment = ScoringStatusPropertyFragmentImpl_ResponseAdapter.ScoringStatusPropertyFragment.fromJson(reader, customScalarAdapters)

      // Checked only after the nested fragment has been parsed, so errors from that adapter
      // surface first.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")

      return com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment.Property(
        __typename = __typename,
        scoringStatusPropertyFragment = scoringStatusPropertyFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the nested fragment's fields straight into this object alongside __typename, with
      // no key of their own.
      ScoringStatusPropertyFragmentImpl_ResponseAdapter.ScoringStatusPropertyFragment.toJson(writer, customScalarAdapters, value.scoringStatusPropertyFragment)
    }
  }
}
