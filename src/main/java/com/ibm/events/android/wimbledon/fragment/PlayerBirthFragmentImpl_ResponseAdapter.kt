/*
 * Converts PlayerBirthFragment to and from JSON one field at a time. fromJson matches each object
 * name against RESPONSE_NAMES and stores the value by the returned index, then checks the required
 * field before building the result. toJson writes the same three names in the same fixed order.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object PlayerBirthFragmentImpl_ResponseAdapter {
  object PlayerBirthFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerBirthFragment> {
    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename","date","place")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerBirthFragment {
      var __typename: String? = null
      var date: String? = null
      var place: String? = null
      while(true) {
        // Any result other than 0, 1 or 2 ends the loop, and fields that never appeared keep their
        // null starting value.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> place = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required: date and place may stay null, but a missing typename throws
      // the error from GeneralHelpers.missingField instead of returning an object.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.PlayerBirthFragment(
        __typename = __typename,
        date = date,
        place = place
      )
    }

    /**
     * Null date or place is passed to the nullable adapter rather than skipped, so all three names
     * are always written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.ibm.events.android.wimbledon.fragment.PlayerBirthFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("place")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.place)
    }
  }
}
