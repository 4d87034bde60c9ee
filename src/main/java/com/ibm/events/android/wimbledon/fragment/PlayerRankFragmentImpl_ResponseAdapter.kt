/*
 * Converts the player rank fragment between JSON and its data class. fromJson matches the current
 * object's keys against RESPONSE_NAMES, stores each matched value in a local, then builds the
 * fragment. toJson writes the same five keys back in a fixed order, with a null rank written as
 * JSON null. Only __typename is required; each of the four ranking numbers stays null when its key
 * is absent or null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object PlayerRankFragmentImpl_ResponseAdapter {
  /**
   * @return [com.ibm.events.android.wimbledon.fragment.PlayerRankFragment] fromJson([JsonReader])
   */
  object PlayerRankFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerRankFragment> {
    /**
     * Key order here fixes the index that selectName returns, and the when branches in fromJson
     * rely on it: reordering this list without renumbering those branches would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "currentSingles",
      "highSingles",
      "currentDoubles",
      "highDoubles",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerRankFragment {
      var __typename: String? = null
      var currentSingles: Int? = null
      var highSingles: Int? = null
      var currentDoubles: Int? = null
      var highDoubles: Int? = null

      while(true) {
        // Each match gives the key's position in RESPONSE_NAMES, so a currentDoubles key yields 3;
        // any result outside 0 to 4 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentSingles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> highSingles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> currentDoubles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> highDoubles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This check runs after the loop because keys can arrive in any order; a missing type name
      // throws whatever missingField returns.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.PlayerRankFragment(
        __typename = __typename,
        currentSingles = currentSingles,
        highSingles = highSingles,
        currentDoubles = currentDoubles,
        highDoubles = highDoubles
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerRankFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("currentSingles")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentSingles)

      writer.name("highSingles")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.highSingles)

      writer.name("currentDoubles")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentDoubles)

      writer.name("highDoubles")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.highDoubles)
    }
  }
}
