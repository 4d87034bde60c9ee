/*
 * Converts a content category fragment between Apollo JSON and its Kotlin model. The nested
 * adapter reads fields by their position in a fixed name list and writes them back in that same
 * order. Reading requires __typename, while the other two fields may be null.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 1)
object ContentCategoryFragmentImpl_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object ContentCategoryFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ContentCategoryFragment> {
    /**
     * selectName returns an index into this list, so reordering it would send values to the wrong
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "categoryName", "subText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ContentCategoryFragment {
      var __typename: String? = null
      var categoryName: String? = null
      var subText: String? = null
      // The loop stops as soon as selectName returns anything other than 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> categoryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // StringAdapter never yields null, so a null here means the __typename key never appeared.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }

      return com.ibm.events.android.wimbledon.fragment.ContentCategoryFragment(
        __typename = __typename!!,
        categoryName = categoryName,
        subText = subText
      )
    }

    /**
     * Only name/value pairs are written here, so the caller must open and close the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.ContentCategoryFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("categoryName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryName)

      writer.name("subText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subText)

    }
  }
}
