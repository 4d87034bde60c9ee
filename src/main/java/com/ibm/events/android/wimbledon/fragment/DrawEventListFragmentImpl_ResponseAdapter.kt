/*
 * Parses and writes the draw list fragment. The outer adapter reads __typename and the draws
 * array, handing each element to Draw. Draw reads its own __typename, then rewinds the same
 * element and passes it to the draw-event adapter, so both views come from one JSON object.
 * Writing mirrors this path, merging each draw's type name and fragment fields into a single
 * output object.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

object DrawEventListFragmentImpl_ResponseAdapter {
  object DrawEventListFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.DrawEventListFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "draws")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.DrawEventListFragment {
      var __typename: String? = null
      var draws: List<com.ibm.events.android.wimbledon.fragment.DrawEventListFragment.Draw>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that Draw can rewind it, and list() reads the array,
          // applying that adapter to each element. A missing "draws" key throws after the loop,
          // while an empty array gives an empty list.
          1 -> draws =
              DrawEventListFragmentImpl_ResponseAdapter.Draw.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ibm.events.android.wimbledon.fragment.DrawEventListFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        draws = draws ?: throw GeneralHelpers.missingField(reader, "draws")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.DrawEventListFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("draws")
      // Uses the same adapter chain as reading, so each draw is written as its own object inside
      // the array.
      DrawEventListFragmentImpl_ResponseAdapter.Draw.obj(true).list().toJson(writer,
          customScalarAdapters, value.draws)
    }
  }

  object Draw : Adapter<com.ibm.events.android.wimbledon.fragment.DrawEventListFragment.Draw> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.DrawEventListFragment.Draw {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The draw-event adapter scans the whole element again, so a missing required key there
      // makes this draw, and with it the whole list, fail to parse.
      val drawEventFragment =
          DrawEventFragmentImpl_ResponseAdapter.DrawEventFragment.fromJson(reader,
          customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.DrawEventListFragment.Draw(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        drawEventFragment = drawEventFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.DrawEventListFragment.Draw
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object the caller opened, after this draw's
      // __typename, so the output is one flat object rather than a nested one.
      DrawEventFragmentImpl_ResponseAdapter.DrawEventFragment.toJson(writer, customScalarAdapters,
          value.drawEventFragment)
    }
  }
}
