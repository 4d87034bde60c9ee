/*
 * Converts the scoring status property fragment to and from JSON. fromJson scans the keys of the
 * current object in any order, keeps each recognised value in a local, and builds the data class
 * once the loop ends. toJson writes the same three fields in a fixed order. Both handle only the
 * object's contents and leave the braces to the caller.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 1)
object ScoringStatusPropertyFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object ScoringStatusPropertyFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.ScoringStatusPropertyFragment> {
    /**
     * Order matters here: selectName returns a position in this list, so results 0, 1 and 2 in
     * fromJson map to __typename, name and value.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename", 
      "name", 
      "value",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ScoringStatusPropertyFragment {
      // The locals start as null so that a field that never appears can be detected after the
      // loop; a repeated key simply overwrites the earlier value.
      var __typename: String? = null
      var name: String? = null
      var value: String? = null
      loop@ while (true) {
        // Any result other than 0 to 2 stops reading. For example, an object holding only name and
        // value leaves __typename null, which the check below turns into an exception.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All three fields are required, so a missing one throws the exception built by
      // GeneralHelpers.missingField, naming that field, instead of returning a partial object.
      return com.ibm.events.android.wimbledon.fragment.ScoringStatusPropertyFragment(
      __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
      name = name ?: throw GeneralHelpers.missingField(reader, "name"),
      value = value ?: throw GeneralHelpers.missingField(reader, "value")
      )
    }

    /**
     * Writes __typename, name and value in that order with StringAdapter, so an object read by
     * fromJson is written back with the same three keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ScoringStatusPropertyFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
