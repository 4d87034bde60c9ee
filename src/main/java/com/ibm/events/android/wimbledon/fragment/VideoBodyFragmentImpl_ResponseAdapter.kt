/*
 * Converts the video body fragment between JSON and VideoBodyFragment. fromJson accepts fields in
 * whatever order the reader yields them by matching each name against RESPONSE_NAMES, then builds
 * the object and throws if a required field never appeared. toJson writes all eight fields back in
 * a fixed order, nulls included. Both directions use Apollo's built-in String and Int adapters, so
 * no custom scalars are involved.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object VideoBodyFragmentImpl_ResponseAdapter {
  object VideoBodyFragment : Adapter<com.ibm.events.android.wimbledon.fragment.VideoBodyFragment> {
    /**
     * The position of each name in this list is the index that selectName returns, so it must
     * match the when branches in fromJson: contentId is 3 and thumbnail is 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "altText", "caption", "contentId", "duration", "hlsManifest", "progressiveUrl", "thumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.VideoBodyFragment {
      var __typename: String? = null
      var altText: String? = null
      var caption: String? = null
      var contentId: String? = null
      var duration: Int? = null
      var hlsManifest: String? = null
      var progressiveUrl: String? = null
      var thumbnail: String? = null
      // Any result outside 0 to 7, such as the end of the object, leaves the loop. If a name
      // repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hlsManifest = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> progressiveUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and contentId are checked. If either is missing,
      // GeneralHelpers.missingField builds the exception that is thrown, and the six optional
      // fields simply stay null.
      return com.ibm.events.android.wimbledon.fragment.VideoBodyFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        altText = altText,
        caption = caption,
        contentId = contentId ?: throw GeneralHelpers.missingField(reader, "contentId"),
        duration = duration,
        hlsManifest = hlsManifest,
        progressiveUrl = progressiveUrl,
        thumbnail = thumbnail
      )
    }

    /**
     * Every name is written even when its value is null, so a null duration still appears as a
     * duration entry. No beginObject or endObject happens here, so the enclosing object is opened
     * and closed by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.VideoBodyFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("contentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("hlsManifest")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hlsManifest)
      writer.name("progressiveUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.progressiveUrl)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }
}
