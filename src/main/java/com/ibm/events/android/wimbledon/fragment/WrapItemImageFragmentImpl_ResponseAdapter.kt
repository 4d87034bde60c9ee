/*
 * Reads and writes the wrap-item-image fragment as a flat JSON object of __typename plus four
 * nullable size strings. fromJson accepts names in any order and keeps the last value assigned for
 * each, failing only when __typename is missing. toJson always writes all five names, with nulls
 * for absent sizes. The wrap-item Image adapter calls both methods on the same object it handles,
 * so these fields sit beside its own __typename.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object WrapItemImageFragmentImpl_ResponseAdapter {
  object WrapItemImageFragment : Adapter<com.ibm.events.android.wimbledon.fragment.WrapItemImageFragment> {
    /**
     * Positions here match the when branches below: 0 is __typename and 4 is xlarge.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "small",
        "medium",
        "large",
        "xlarge"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.WrapItemImageFragment {
      var __typename: String? = null
      var small: String? = null
      var medium: String? = null
      var large: String? = null
      var xlarge: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> small = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> medium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> xlarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing sizes come out as null, so JSON with only __typename and small yields null medium,
      // large and xlarge.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.WrapItemImageFragment(
        __typename = __typename,
        small = small,
        medium = medium,
        large = large,
        xlarge = xlarge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.WrapItemImageFragment
    ) {
      // Output order follows RESPONSE_NAMES, the order fromJson maps by index.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("small")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.small)
      writer.name("medium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.medium)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
      writer.name("xlarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.xlarge)
    }
  }
}
