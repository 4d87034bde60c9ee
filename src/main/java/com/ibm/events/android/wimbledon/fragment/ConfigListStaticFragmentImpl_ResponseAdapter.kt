/*
 * Converts the ConfigListStatic fragment between JSON and its data class. fromJson reads keys in
 * any order into local variables, matching each name by its index in RESPONSE_NAMES, then builds
 * the object; it fails only when __typename is absent. toJson writes all nine keys in a fixed
 * order. Neither method opens or closes the JSON object itself, because the obj() wrapper used in
 * ConfigListStaticFragmentImpl.adapter supplies that.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import unnamed.GeneralHelpers

object ConfigListStaticFragmentImpl_ResponseAdapter {
  object ConfigListStaticFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ConfigListStaticFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ConfigListStaticFragment {
      // Every slot starts as null, so a key that never appears leaves its field null; only
      // typename is checked after the loop.
      var typename: String? = null
      var data: String? = null
      var menu: String? = null
      var scoring: String? = null
      var mywimbledon: String? = null
      var mapItems: String? = null
      var roles: String? = null
      var postcodes: String? = null
      var messaging: String? = null

      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order; for example, the key "roles" gives 6 and lands in
        // roles. Any result outside 0..8 ends the loop, and a key seen twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename goes through the non-null StringAdapter, while every other field accepts a
          // JSON null.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> data =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> menu =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> scoring =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> mywimbledon =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> mapItems =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> roles =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> postcodes =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> messaging =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws the exception from GeneralHelpers.missingField instead of
      // building the object; the eight config strings pass through as read, possibly null.
      return com.ibm.events.android.wimbledon.fragment.ConfigListStaticFragment(
          __typename = typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
          data = data,
          menu = menu,
          scoring = scoring,
          mywimbledon = mywimbledon,
          mapItems = mapItems,
          roles = roles,
          postcodes = postcodes,
          messaging = messaging
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.ConfigListStaticFragment
    ) {
      // Keys are written in RESPONSE_NAMES order, and null fields are still written through
      // NullableStringAdapter, so each call emits all nine names.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)

      writer.name("menu")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.menu)

      writer.name("scoring")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scoring)

      writer.name("mywimbledon")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.mywimbledon)

      writer.name("mapItems")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.mapItems)

      writer.name("roles")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roles)

      writer.name("postcodes")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.postcodes)

      writer.name("messaging")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.messaging)
    }

    /**
     * fromJson relies on this order for its branch numbers, so inserting or moving a name here
     * shifts every index after it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "data",
        "menu",
        "scoring",
        "mywimbledon",
        "mapItems",
        "roles",
        "postcodes",
        "messaging"
    )
  }
}
