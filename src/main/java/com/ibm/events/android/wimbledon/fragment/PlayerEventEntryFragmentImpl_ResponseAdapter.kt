/*
 * Converts JSON to and from the PlayerEventEntryFragment data class for Apollo. fromJson collects
 * fields by name into local variables and then builds the object, failing if a required field
 * never appeared. toJson writes the four fields back in a fixed order. Only names and values are
 * written, so the caller's object adapter must open and close the surrounding JSON object.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
internal object PlayerEventEntryFragmentImpl_ResponseAdapter {
  internal object PlayerEventEntryFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.PlayerEventEntryFragment> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on
     * these positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "eventId", "eventName", "seed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerEventEntryFragment {
      var __typename: String? = null
      var eventId: String? = null
      var eventName: String? = null
      var seed: Int? = null
      // Fields may arrive in any order. The loop ends once selectName gives a result other than 0
      // to 3, such as at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> eventId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> eventName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> seed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, eventId and eventName are required; if any is absent, the error from
      // GeneralHelpers.missingField is thrown. seed may stay null, so an object without "seed"
      // yields seed = null.
      return com.ibm.events.android.wimbledon.fragment.PlayerEventEntryFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        eventId = eventId ?: throw GeneralHelpers.missingField(reader, "eventId"),
        eventName = eventName ?: throw GeneralHelpers.missingField(reader, "eventName"),
        seed = seed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerEventEntryFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      writer.name("eventId")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.eventId)

      writer.name("eventName")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.eventName)

      // seed is written even when it is null.
      writer.name("seed")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.seed)
    }
  }
}
