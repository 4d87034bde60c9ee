/*
 * Reads and writes the onUpdateiOSConfig subscription payload, following the same two-level
 * pattern as the match subscription adapter. The outer Data adapter handles one optional field and
 * delegates its object to OnUpdateiOSConfig, which is buffered through obj(true). That adapter
 * takes __typename from the object, rewinds, and parses the whole object a second time as a
 * config-list fragment. Serialization writes __typename and then lets the fragment adapter add its
 * own fields beside it.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.OnUpdateiOSConfigSubscription
import com.ibm.events.android.wimbledon.fragment.ConfigListFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object OnUpdateiOSConfigSubscription_ResponseAdapter {
  object Data : Adapter<OnUpdateiOSConfigSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onUpdateiOSConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateiOSConfigSubscription.Data {
      var _onUpdateiOSConfig: OnUpdateiOSConfigSubscription.OnUpdateiOSConfig? = null
      while (true) {
        // A result of 0 means the known field was found, and any other result stops reading. An
        // absent field therefore yields Data with a null value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onUpdateiOSConfig =
              OnUpdateiOSConfig.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateiOSConfigSubscription.Data(_onUpdateiOSConfig)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateiOSConfigSubscription.Data
    ) {
      writer.name("onUpdateiOSConfig")
      OnUpdateiOSConfig.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.onUpdateiOSConfig)
    }
  }

  object OnUpdateiOSConfig : Adapter<OnUpdateiOSConfigSubscription.OnUpdateiOSConfig> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateiOSConfigSubscription.OnUpdateiOSConfig {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename loop has already advanced through this object, and rewinding lets the
      // fragment adapter see all of its fields. This works only because the buffered obj(true)
      // wrapper holds the object in memory.
      reader.rewind()
      val _configListFragment = ConfigListFragmentImpl_ResponseAdapter.ConfigListFragment.fromJson(reader,
          customScalarAdapters)

      return OnUpdateiOSConfigSubscription.OnUpdateiOSConfig(
        __typename = _typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        configListFragment = _configListFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateiOSConfigSubscription.OnUpdateiOSConfig
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConfigListFragmentImpl_ResponseAdapter.ConfigListFragment.toJson(writer, customScalarAdapters, value.configListFragment)
    }
  }
}
