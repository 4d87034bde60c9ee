/*
 * Converts the static config query's JSON response to and from GetConfigStaticQuery.Data. Data
 * reads the single configStatic field through a buffered, nullable object wrapper. ConfigStatic
 * reads __typename, rewinds to the start of the same object and hands it to the static config list
 * fragment adapter, which reads the rest. Writing follows the same order: __typename first, then
 * the fragment's fields inside the one object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetConfigStaticQuery
import com.ibm.events.android.wimbledon.fragment.ConfigListStaticFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetConfigStaticQuery_ResponseAdapter {

  object Data : Adapter<GetConfigStaticQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("configStatic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigStaticQuery.Data {
      var configStatic:GetConfigStaticQuery.ConfigStatic? = null
      // If configStatic is absent or a JSON null, the loop leaves it null and Data is built with
      // configStatic = null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that ConfigStatic.fromJson can call rewind() on it.
          0 -> configStatic = ConfigStatic.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigStaticQuery.Data(
        configStatic = configStatic
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigStaticQuery.Data) {
      writer.name("configStatic")
      ConfigStatic.obj(true).nullable().toJson(writer, customScalarAdapters, value.configStatic)
    }
  }

  object ConfigStatic : Adapter<GetConfigStaticQuery.ConfigStatic> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigStaticQuery.ConfigStatic {
      var __typename:String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter sees the object from its first field, __typename included. A missing
      // __typename still throws below, even if this read succeeds.
      val configListStaticFragment = ConfigListStaticFragmentImpl_ResponseAdapter.ConfigListStaticFragment.fromJson(reader, customScalarAdapters)
      return GetConfigStaticQuery.ConfigStatic(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        configListStaticFragment = configListStaticFragment
      )
    }

    /**
     * This relies on the obj wrapper in Data.toJson to open and close the JSON object around both
     * __typename and the fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigStaticQuery.ConfigStatic) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConfigListStaticFragmentImpl_ResponseAdapter.ConfigListStaticFragment.toJson(writer, customScalarAdapters, value.configListStaticFragment)
    }
  }
}
