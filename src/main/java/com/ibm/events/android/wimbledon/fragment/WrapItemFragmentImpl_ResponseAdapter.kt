/*
 * Converts the wrap-item fragment between JSON and its Kotlin data class, including a nested list
 * of image entries. The top-level adapter reads fields one by one. The images field passes each
 * element to the Image adapter. That adapter reads only __typename itself, then rewinds and hands
 * the same object to the wrap-item-image fragment adapter. Writing follows the same order, and the
 * obj(true) wrapper buffers each image object so the rewind has a copy to replay.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

object WrapItemFragmentImpl_ResponseAdapter {
  object WrapItemFragment : Adapter<com.ibm.events.android.wimbledon.fragment.WrapItemFragment> {
    /**
     * The index of each name in this list is what selectName returns, so the when branches 0 to 4
     * must keep this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "title",
        "type",
        "cmsId",
        "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.WrapItemFragment {
      var __typename: String? = null
      var title: String? = null
      var type: String? = null
      var cmsId: String? = null
      var images: List<com.ibm.events.android.wimbledon.fragment.WrapItemFragment.Image?>? = null
      // Any selectName result outside 0..4 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> cmsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Built from the inside out: each element is a buffered Image that may be null, and the
          // list itself may be null.
          4 -> images =
              Image.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the only required field; the others stay null when absent.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      // Null elements are dropped from images, so [a, null, b] becomes [a, b], while a null list
      // stays null.
      return com.ibm.events.android.wimbledon.fragment.WrapItemFragment(
        __typename = __typename,
        title = title,
        type = type,
        cmsId = cmsId,
        images = images?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.WrapItemFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("cmsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cmsId)
      writer.name("images")
      Image.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Image : Adapter<com.ibm.events.android.wimbledon.fragment.WrapItemFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.WrapItemFragment.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Depends on the rewind above; the nested adapter re-reads the whole object, so a missing
      // __typename fails there before the check below.
      val wrapItemImageFragment = WrapItemImageFragmentImpl_ResponseAdapter.WrapItemImageFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.WrapItemFragment.Image(
        __typename = __typename,
        wrapItemImageFragment = wrapItemImageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.WrapItemFragment.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object rather than a nested one.
      WrapItemImageFragmentImpl_ResponseAdapter.WrapItemImageFragment.toJson(writer, customScalarAdapters, value.wrapItemImageFragment)
    }
  }
}
