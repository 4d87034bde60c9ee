/*
 * Converts between JSON and QueryConfigurationFragment for Apollo responses. fromJson fills one
 * local variable per key, chosen by the key's index in RESPONSE_NAMES, and builds the data class
 * when no further name matches. toJson emits the same six keys in list order. __typename must be
 * present, while cache, name, refreshSeconds, subscribe and loadTimeout stay null when they are
 * absent.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object QueryConfigurationFragmentImpl_ResponseAdapter {
  object QueryConfigurationFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment> {
    /**
     * These indices drive the when in fromJson. For example, a "subscribe" key yields 4 and is
     * read as a nullable boolean, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "cache",
        "name",
        "refreshSeconds",
        "subscribe",
        "loadTimeout"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment {
      var __typename: String? = null
      var cache: Int? = null
      var name: String? = null
      var refreshSeconds: Int? = null
      var subscribe: Boolean? = null
      var loadTimeout: Int? = null

      // The loop ends at the else branch, when selectName finds no further matching name. A
      // repeated key overwrites its earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cache = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> refreshSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> subscribe = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> loadTimeout = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws through GeneralHelpers.missingField, but missing optional
      // fields are not errors.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment(
        __typename = __typename,
        cache = cache,
        name = name,
        refreshSeconds = refreshSeconds,
        subscribe = subscribe,
        loadTimeout = loadTimeout
      )
    }

    /**
     * Never calls beginObject or endObject. The caller, such as the obj() wrapper used in
     * QueryConfigurationFragmentImpl, supplies the enclosing object, and each nullable property is
     * still written under its own name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("cache")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cache)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("refreshSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.refreshSeconds)

      writer.name("subscribe")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.subscribe)

      writer.name("loadTimeout")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.loadTimeout)
    }
  }
}
