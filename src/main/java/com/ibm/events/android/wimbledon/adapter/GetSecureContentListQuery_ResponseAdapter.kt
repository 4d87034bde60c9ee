/*
 * Converts the JSON response of the secure content list query into GetSecureContentListQuery.Data
 * and back. Data reads the contentListSecure array and hands each element to ContentListSecure.
 * ContentListSecure reads __typename, rewinds to the element's start, and lets
 * ContentSummaryFragmentImpl_ResponseAdapter read the same object again for the fragment fields.
 * Writing follows the same path, with __typename and the fragment fields put into one object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetSecureContentListQuery
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetSecureContentListQuery_ResponseAdapter {
  object Data: Adapter<GetSecureContentListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "contentListSecure"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSecureContentListQuery.Data {
      var _contentListSecure: List<GetSecureContentListQuery.ContentListSecure?>? = null
      while (true) {
        // Reads fields until selectName stops returning an index from RESPONSE_NAMES; index 0 is
        // contentListSecure, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so ContentListSecure can rewind it, nullable() lets
          // single elements be null, and list() applies both to every array entry.
          0 -> _contentListSecure =
              ContentListSecure.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null elements are dropped, so [a, null, b] becomes [a, b]; an absent field leaves
      // _contentListSecure null, and the helper's exception is thrown instead.
      return GetSecureContentListQuery.Data(
          contentListSecure = _contentListSecure?.filterNotNull()
              ?: throw GeneralHelpers.missingField(reader, "contentListSecure")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSecureContentListQuery.Data
    ) {
      writer.name("contentListSecure")
      ContentListSecure.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.contentListSecure)
    }
  }

  object ContentListSecure: Adapter<GetSecureContentListQuery.ContentListSecure> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSecureContentListQuery.ContentListSecure {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter must see the whole element, including fields already passed while
      // looking for __typename, so the buffered object is read again from its start.
      reader.rewind()
      val _fragments_contentSummaryFragment =
          ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.fromJson(reader,
          customScalarAdapters)
      return GetSecureContentListQuery.ContentListSecure(
          __typename = `__typename` ?: throw GeneralHelpers.missingField(reader, "__typename"),
          contentSummaryFragment = _fragments_contentSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSecureContentListQuery.ContentListSecure
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written right after __typename in the same JSON object, with no nested
      // key.
      ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.toJson(writer,
          customScalarAdapters, value.contentSummaryFragment)
    }
  }
}
