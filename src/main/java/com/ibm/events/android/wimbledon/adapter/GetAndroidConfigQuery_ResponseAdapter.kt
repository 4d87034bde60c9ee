/*
 * Converts the JSON response of GetAndroidConfigQuery to and from its Kotlin model. Data reads the
 * top-level "getAndroidConfig" key and hands its object to GetAndroidConfig. GetAndroidConfig
 * reads "__typename", rewinds the same object and lets ConfigListFragmentImpl_ResponseAdapter
 * parse the config fields from it. A null or absent getAndroidConfig yields a Data holding null,
 * while a missing __typename inside the object throws.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetAndroidConfigQuery
import com.ibm.events.android.wimbledon.fragment.ConfigListFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetAndroidConfigQuery_ResponseAdapter {
  object Data : Adapter<GetAndroidConfigQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAndroidConfigQuery.Data {
      var _getAndroidConfig: GetAndroidConfigQuery.GetAndroidConfig? = null
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
        // ends the loop, so keys that never appear leave their variables null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so GetAndroidConfig can rewind over it, and
          // nullable() turns a JSON null into a null field.
          0 -> _getAndroidConfig = GetAndroidConfig.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAndroidConfigQuery.Data(
        getAndroidConfig = _getAndroidConfig
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAndroidConfigQuery.Data) {
      writer.name("getAndroidConfig")
      GetAndroidConfig.obj(true).nullable().toJson(writer, customScalarAdapters, value.getAndroidConfig)
    }

    val RESPONSE_NAMES = listOf("getAndroidConfig")
  }

  object GetAndroidConfig : Adapter<GetAndroidConfigQuery.GetAndroidConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAndroidConfigQuery.GetAndroidConfig {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so the fragment adapter sees every key,
      // __typename included, a second time.
      reader.rewind()
      val configListFragment = ConfigListFragmentImpl_ResponseAdapter.ConfigListFragment.fromJson(reader, customScalarAdapters)

      // The check runs after the fragment parse, so an error from the fragment is raised before a
      // missing __typename is reported.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")

      return GetAndroidConfigQuery.GetAndroidConfig(
        __typename = __typename,
        configListFragment = configListFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAndroidConfigQuery.GetAndroidConfig) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConfigListFragmentImpl_ResponseAdapter.ConfigListFragment.toJson(writer, customScalarAdapters, value.configListFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
