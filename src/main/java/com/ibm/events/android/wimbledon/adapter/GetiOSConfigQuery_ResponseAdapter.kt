/*
 * Maps the iOS config query's JSON response to GetiOSConfigQuery.Data and back. Data reads the
 * optional getiOSConfig object through GetiOSConfig. GetiOSConfig takes __typename, rewinds the
 * buffered object, and lets ConfigListFragmentImpl_ResponseAdapter read all of it for the config
 * fields. Writing mirrors this, with __typename and the fragment fields in one object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetiOSConfigQuery
import com.ibm.events.android.wimbledon.fragment.ConfigListFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetiOSConfigQuery_ResponseAdapter {
  object Data: Adapter<GetiOSConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "getiOSConfig"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetiOSConfigQuery.Data {
      var _getiOSConfig: GetiOSConfigQuery.GetiOSConfig? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through, and obj(true) buffers a non-null object so
          // GetiOSConfig can rewind it.
          0 -> _getiOSConfig = GetiOSConfig.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missing-field check here: an absent or null getiOSConfig gives Data with a
      // null value rather than an exception.
      return GetiOSConfigQuery.Data(
          getiOSConfig = _getiOSConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetiOSConfigQuery.Data
    ) {
      writer.name("getiOSConfig")
      GetiOSConfig.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.getiOSConfig)
    }
  }

  object GetiOSConfig: Adapter<GetiOSConfigQuery.GetiOSConfig> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetiOSConfigQuery.GetiOSConfig {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the buffered object so the fragment adapter sees every field, including those
      // read or skipped before the loop ended.
      reader.rewind()
      val _fragments_configListFragment =
          ConfigListFragmentImpl_ResponseAdapter.ConfigListFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required even though the fragment has already been parsed; if it is absent,
      // the helper's exception is thrown.
      return GetiOSConfigQuery.GetiOSConfig(
          __typename = `__typename` ?: throw GeneralHelpers.missingField(reader, "__typename"),
          configListFragment = _fragments_configListFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetiOSConfigQuery.GetiOSConfig
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConfigListFragmentImpl_ResponseAdapter.ConfigListFragment.toJson(writer, customScalarAdapters,
          value.configListFragment)
    }
  }
}
