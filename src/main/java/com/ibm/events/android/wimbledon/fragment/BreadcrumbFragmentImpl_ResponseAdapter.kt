/*
 * Converts a breadcrumb GraphQL fragment between JSON and the BreadcrumbFragment model, where all
 * three fields are required strings. fromJson collects each value by its position in
 * RESPONSE_NAMES, and toJson writes the same three names back in that fixed order, so the two
 * methods mirror each other.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object BreadcrumbFragmentImpl_ResponseAdapter {
  object BreadcrumbFragment : Adapter<com.ibm.events.android.wimbledon.fragment.BreadcrumbFragment> {
    /**
     * The order matters because fromJson maps the index that selectName returns to a field: 0 is
     * __typename, 1 is link and 2 is url.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "link",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.BreadcrumbFragment {
      var __typename: String? = null
      var link: String? = null
      var url: String? = null
      // Keeps reading until selectName gives an index outside 0..2, which ends the loop; if a name
      // repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run only after the loop, so a missing field is reported once the object has
      // been read, and __typename is checked first.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }

      if (link == null) {
        throw GeneralHelpers.missingField(reader, "link")
      }

      if (url == null) {
        throw GeneralHelpers.missingField(reader, "url")
      }

      return com.ibm.events.android.wimbledon.fragment.BreadcrumbFragment(
         __typename = __typename,
         link = link,
         url = url
      )
    }

    /**
     * Calls neither beginObject nor endObject, so the writer must already be inside the enclosing
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.BreadcrumbFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
