/*
 * Reads and writes ChildComponentFragment JSON, using a second adapter for the nested image
 * object. The main fromJson matches each name to its index in RESPONSE_NAMES, reads the strings
 * through the non-null or nullable string adapter, and passes the image object to the Image
 * adapter. Image reads its __typename, rewinds the reader and lets the ImageFragment adapter parse
 * the same object again, so both views come from one JSON object. Each toJson goes through the
 * same fields in the same order and uses the same adapters.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

object ChildComponentFragmentImpl_ResponseAdapter {
  object ChildComponentFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ChildComponentFragment> {
    /**
     * The list positions are the indices in the when below: for example, 5 is image and 7 is link.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "style",
      "text",
      "type",
      "icon",
      "image",
      "url",
      "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ChildComponentFragment {
      var __typename: String? = null
      var style: String? = null
      var text: String? = null
      var type: String? = null
      var icon: String? = null
      var image: com.ibm.events.android.wimbledon.fragment.ChildComponentFragment.Image? = null
      var url: String? = null
      var link: String? = null
      // Ends at the first index outside 0..7; if a name repeats, its later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter yields null for a JSON null. Style, text, icon, url and link are
          // never checked after the loop, so an absent one also stays null.
          1 -> style = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Image in an object adapter with buffering on, which the rewind inside
          // Image.fromJson relies on; nullable() turns a JSON null into a null image.
          5 -> image =
              Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and type are required, and the exception from missingField is thrown only
      // after the loop has finished.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }

      if (type == null) {
        throw GeneralHelpers.missingField(reader, "type")
      }

      return com.ibm.events.android.wimbledon.fragment.ChildComponentFragment(
         __typename = __typename,
         style = style,
         text = text,
         type = type,
         icon = icon,
         image = image,
         url = url,
         link = link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ChildComponentFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("style")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("image")
      // Uses the same wrapping as fromJson, so a null image is written as a JSON null.
      Image.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.image)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Parses the image object twice, once for __typename and once as an ImageFragment.
   */
  object Image : Adapter<com.ibm.events.android.wimbledon.fragment.ChildComponentFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ChildComponentFragment.Image {
      var __typename: String? = null
      // Picks out only __typename and stops at the first index outside the one-entry list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the same object, so the ImageFragment adapter sees every field,
      // including any this loop skipped.
      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      // The check comes after the fragment parse, so a failure inside ImageFragment is thrown
      // before a missing __typename can be reported.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }

      return com.ibm.events.android.wimbledon.fragment.ChildComponentFragment.Image(
         __typename = __typename,
         imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ChildComponentFragment.Image
    ) {
      // Writes __typename and then lets the ImageFragment adapter write its fields at the same
      // position; no object boundary is written here.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }
}
