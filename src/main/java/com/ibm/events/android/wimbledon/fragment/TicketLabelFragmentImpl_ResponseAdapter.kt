/*
 * Reads and writes a ticket label as a JSON object with seven required fields. Values are decoded
 * in whatever order they arrive and checked for presence before the data class is built. They are
 * written back in a fixed order.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object TicketLabelFragmentImpl_ResponseAdapter {

  object TicketLabelFragment : Adapter<com.ibm.events.android.wimbledon.fragment.TicketLabelFragment> {
    /**
     * The positions matter: selectName returns an index into this list, so hide_price yields 4 and
     * goes to the hide_price branch. Reordering this list means reordering the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "code", "label", "complimentary", "hide_price", "show_name", "header")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.TicketLabelFragment {
      var __typename: String? = null
      var code: String? = null
      var label: String? = null
      var complimentary: Boolean? = null
      var hide_price: Boolean? = null
      var show_name: Boolean? = null
      var header: String? = null
      // The loop ends when selectName returns an index with no matching branch. Until then, each
      // known name fills its own local variable, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> complimentary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hide_price = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> show_name = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, and the checks run in this order. If code and header are both
      // absent, the code check throws first, so only the first missing field in this order is
      // reported.
      return com.ibm.events.android.wimbledon.fragment.TicketLabelFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        code = code ?: throw GeneralHelpers.missingField(reader, "code"),
        label = label ?: throw GeneralHelpers.missingField(reader, "label"),
        complimentary = complimentary ?: throw GeneralHelpers.missingField(reader, "complimentary"),
        hide_price = hide_price ?: throw GeneralHelpers.missingField(reader, "hide_price"),
        show_name = show_name ?: throw GeneralHelpers.missingField(reader, "show_name"),
        header = header ?: throw GeneralHelpers.missingField(reader, "header")
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, so when fromJson reads this output
     * it hits branches 0 to 6 in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.TicketLabelFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("complimentary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.complimentary)
      writer.name("hide_price")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hide_price)
      writer.name("show_name")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.show_name)
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
    }
  }
}
