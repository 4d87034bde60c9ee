/*
 * Converts the page query response between JSON and GetPageQuery's Data and GetPage types. Data
 * requires a "getPage" object and decodes it through a buffered adapter. GetPage reads
 * "__typename", rewinds, and hands the same object to the page fragment adapter, pairing the
 * typename with the decoded fragment. toJson writes "__typename" and then lets the fragment
 * adapter add its fields to the same open object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetPageQuery
import com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetPageQuery_ResponseAdapter {

  // Adapter for Data
  object Data : Adapter<GetPageQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPageQuery.Data {
      var getPage: GetPageQuery.GetPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the page object so that GetPage.fromJson can rewind it; the
          // fragment read below depends on that buffering.
          0 -> getPage = GetPage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // getPage is non-null in Data, so a response whose "getPage" key is absent fails here.
      return GetPageQuery.Data(
        getPage = getPage ?: throw GeneralHelpers.missingField(reader, "getPage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPageQuery.Data) {
      writer.name("getPage")
      GetPage.obj(true).toJson(writer, customScalarAdapters, value.getPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("getPage")
  }

  // Adapter for GetPage
  object GetPage : Adapter<GetPageQuery.GetPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPageQuery.GetPage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageFragment = PageFragmentImpl_ResponseAdapter.PageFragment.fromJson(reader, customScalarAdapters)
      return GetPageQuery.GetPage(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        pageFragment = pageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPageQuery.GetPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment call, because the fragment's fields go straight
      // into the current object next to "__typename".
      PageFragmentImpl_ResponseAdapter.PageFragment.toJson(writer, customScalarAdapters, value.pageFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
