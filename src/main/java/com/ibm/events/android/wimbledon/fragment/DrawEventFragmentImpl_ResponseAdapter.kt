/*
 * Converts a draw-event fragment between JSON and its data class: fromJson gathers the seven named
 * fields in whatever order they arrive and then builds the object, while toJson writes them back
 * in a fixed order. Neither method opens or closes an object itself. The caller, such as an obj()
 * wrapper or an enclosing adapter, must already be inside the JSON object.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object DrawEventFragmentImpl_ResponseAdapter {
  object DrawEventFragment : Adapter<com.ibm.events.android.wimbledon.fragment.DrawEventFragment> {
    /**
     * The position of each name here is the case number matched in fromJson, so reordering this
     * list changes which variable each value lands in.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "feedUrl", "id", "order", "title",
        "url", "webviewUrl")

    /**
     * Keys may arrive in any order, and selectName skips unknown keys. The loop ends when
     * selectName returns -1 at the end of the object. Example:
     * {"title":"t","order":3,"id":"x","__typename":"T"} leaves feedUrl, url and webviewUrl null
     * and succeeds, while the same object without "order" throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.DrawEventFragment {
      var __typename: String? = null
      var feedUrl: String? = null
      var id: String? = null
      var order: Int? = null
      var title: String? = null
      var url: String? = null
      var webviewUrl: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> feedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> webviewUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, id, order and title are required: if any is still null after the loop, the
      // exception built by GeneralHelpers.missingField is thrown. The three URL fields may stay
      // null.
      return com.ibm.events.android.wimbledon.fragment.DrawEventFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        feedUrl = feedUrl,
        id = id ?: throw GeneralHelpers.missingField(reader, "id"),
        order = order ?: throw GeneralHelpers.missingField(reader, "order"),
        title = title ?: throw GeneralHelpers.missingField(reader, "title"),
        url = url,
        webviewUrl = webviewUrl
      )
    }

    /**
     * Writes all seven keys, including explicit nulls for the nullable ones, without opening or
     * closing an object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.DrawEventFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("feedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.feedUrl)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("webviewUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.webviewUrl)
    }
  }
}
