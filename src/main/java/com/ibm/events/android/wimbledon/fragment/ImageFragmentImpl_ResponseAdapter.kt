/*
 * Reads and writes the JSON form of ImageFragment for the Apollo runtime. fromJson walks the keys
 * of the current object, stores each value in a local variable chosen by the key's index in
 * RESPONSE_NAMES, and builds the fragment once the loop ends, failing only if __typename never
 * appeared. toJson writes the same fourteen names back in list order. Neither method opens or
 * closes the JSON object, so the caller must already be positioned inside it;
 * ImageFragmentImpl.adapter() wraps this object with obj() for that.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ImageFragmentImpl_ResponseAdapter {

  object ImageFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ImageFragment> {
    /**
     * The index of each name is the number selectName returns and the when branch in fromJson that
     * handles it, so list order and branch numbers must change together; for example
     * "originalWidth" sits at index 5 and is read by branch 5 with NullableIntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "altText",
        "caption",
        "credit",
        "mobileMaxVariantUrl",
        "originalWidth",
        "originalHeight",
        "url16x9small",
        "url16x9medium",
        "url16x9large",
        "url4x3small",
        "url4x3medium",
        "url4x3large",
        "urlOriginal"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): com.ibm.events.android.wimbledon.fragment.ImageFragment {
      // Every field starts as null, so a key absent from the response leaves its property null in
      // the result; only __typename is checked for absence afterwards.
      var __typename: String? = null
      var altText: String? = null
      var caption: String? = null
      var credit: String? = null
      var mobileMaxVariantUrl: String? = null
      var originalWidth: Int? = null
      var originalHeight: Int? = null
      var url16x9small: String? = null
      var url16x9medium: String? = null
      var url16x9large: String? = null
      var url4x3small: String? = null
      var url4x3medium: String? = null
      var url4x3large: String? = null
      var urlOriginal: String? = null
      // Each pass reads one key and its value; a key seen twice is overwritten by the later value,
      // and any selectName result outside 0 to 13 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> mobileMaxVariantUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> originalWidth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> originalHeight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> url16x9small = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> url16x9medium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> url16x9large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> url4x3small = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> url4x3medium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> url4x3large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> urlOriginal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because __typename is then passed as a non-null String, missingField must return Nothing,
      // so a response without __typename never yields an ImageFragment.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.ImageFragment(
          __typename = __typename,
          altText = altText,
          caption = caption,
          credit = credit,
          mobileMaxVariantUrl = mobileMaxVariantUrl,
          originalWidth = originalWidth,
          originalHeight = originalHeight,
          url16x9small = url16x9small,
          url16x9medium = url16x9medium,
          url16x9large = url16x9large,
          url4x3small = url4x3small,
          url4x3medium = url4x3medium,
          url4x3large = url4x3large,
          urlOriginal = urlOriginal
        )
    }

    /**
     * Writes every name, including those whose value is null, in the same order as RESPONSE_NAMES;
     * the nullable adapters write the null values, and the plain StringAdapter is used only for
     * __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ImageFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("credit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
      writer.name("mobileMaxVariantUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileMaxVariantUrl)
      writer.name("originalWidth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.originalWidth)
      writer.name("originalHeight")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.originalHeight)
      writer.name("url16x9small")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url16x9small)
      writer.name("url16x9medium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url16x9medium)
      writer.name("url16x9large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url16x9large)
      writer.name("url4x3small")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url4x3small)
      writer.name("url4x3medium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url4x3medium)
      writer.name("url4x3large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url4x3large)
      writer.name("urlOriginal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlOriginal)
    }
  }
}
