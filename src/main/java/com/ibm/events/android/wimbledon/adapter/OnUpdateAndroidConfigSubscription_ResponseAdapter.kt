/*
 * Maps each event of the Android config subscription from JSON to
 * OnUpdateAndroidConfigSubscription.Data and back. Data reads onUpdateAndroidConfig, which may be
 * null, through OnUpdateAndroidConfig. That adapter reads __typename, rewinds the buffered object,
 * and lets ConfigListFragmentImpl_ResponseAdapter parse the same object for the config fields. On
 * write, __typename and the fragment's fields go into a single JSON object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.OnUpdateAndroidConfigSubscription
import com.ibm.events.android.wimbledon.fragment.ConfigListFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object OnUpdateAndroidConfigSubscription_ResponseAdapter {
  object Data: Adapter<OnUpdateAndroidConfigSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "onUpdateAndroidConfig"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateAndroidConfigSubscription.Data {
      var _onUpdateAndroidConfig: OnUpdateAndroidConfigSubscription.OnUpdateAndroidConfig? = null
      while (true) {
        // Index 0 is onUpdateAndroidConfig; any other result of selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the inner rewind works, and nullable() lets a JSON
          // null pass as a null field.
          0 -> _onUpdateAndroidConfig = OnUpdateAndroidConfig.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent or null field gives Data with onUpdateAndroidConfig set to null instead of
      // throwing.
      return OnUpdateAndroidConfigSubscription.Data(
          onUpdateAndroidConfig = _onUpdateAndroidConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateAndroidConfigSubscription.Data
    ) {
      writer.name("onUpdateAndroidConfig")
      OnUpdateAndroidConfig.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.onUpdateAndroidConfig)
    }
  }

  object OnUpdateAndroidConfig: Adapter<OnUpdateAndroidConfigSubscription.OnUpdateAndroidConfig> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateAndroidConfigSubscription.OnUpdateAndroidConfig {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs the whole object, so reading starts again from its first field.
      reader.rewind()
      val _fragments_configListFragment =
          ConfigListFragmentImpl_ResponseAdapter.ConfigListFragment.fromJson(reader,
          customScalarAdapters)
      // A null __typename after the loop means the field was absent, and the helper's exception is
      // thrown.
      return OnUpdateAndroidConfigSubscription.OnUpdateAndroidConfig(
          __typename = `__typename` ?: throw GeneralHelpers.missingField(reader, "__typename"),
          configListFragment = _fragments_configListFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnUpdateAndroidConfigSubscription.OnUpdateAndroidConfig
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields directly after __typename, without a wrapping key.
      ConfigListFragmentImpl_ResponseAdapter.ConfigListFragment.toJson(writer, customScalarAdapters,
          value.configListFragment)
    }
  }
}
