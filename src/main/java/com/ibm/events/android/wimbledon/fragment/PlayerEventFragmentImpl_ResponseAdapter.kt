/*
 * Converts JSON to and from PlayerEventFragment, whose eventsEntered list holds entries that each
 * embed a PlayerEventEntryFragment. The top adapter reads scalar fields by name and hands the list
 * to EventsEntered. EventsEntered reads __typename, rewinds to the start of the same object, and
 * lets the entry-fragment adapter read it again, so one JSON object yields both the wrapper and
 * its nested fragment. At the top level and in each entry's wrapper, only __typename is required;
 * every other field may be absent or null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
internal object PlayerEventFragmentImpl_ResponseAdapter {
  internal object PlayerEventFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.PlayerEventFragment> {
    /**
     * These positions match the when branches in fromJson; index 4 is eventsEntered.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "numPlayed", "bestSingles",
        "bestDoubles", "eventsEntered")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerEventFragment {
      var __typename: String? = null
      var numPlayed: Int? = null
      var bestSingles: String? = null
      var bestDoubles: String? = null
      var eventsEntered: List<com.ibm.events.android.wimbledon.fragment.PlayerEventFragment.EventsEntered?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> numPlayed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> bestSingles = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> bestDoubles = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain inside out: each element is an EventsEntered object that may be null,
          // and the list itself may be null. obj(true) requests a buffered object adapter, which
          // lets EventsEntered.fromJson call rewind. For example, [null, {...}] gives a
          // two-element list whose first entry is null.
          4 -> eventsEntered = EventsEntered.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If __typename never appeared, the error from GeneralHelpers.missingField is thrown. The
      // other four values pass through even when null.
      return com.ibm.events.android.wimbledon.fragment.PlayerEventFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        numPlayed = numPlayed,
        bestSingles = bestSingles,
        bestDoubles = bestDoubles,
        eventsEntered = eventsEntered
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerEventFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      writer.name("numPlayed")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.numPlayed)

      writer.name("bestSingles")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.bestSingles)

      writer.name("bestDoubles")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.bestDoubles)

      writer.name("eventsEntered")
      // This is the same adapter chain as in fromJson, so null elements and a null list are
      // written back as JSON nulls.
      EventsEntered.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.eventsEntered)

    }
  }

  internal object EventsEntered :
      Adapter<com.ibm.events.android.wimbledon.fragment.PlayerEventFragment.EventsEntered> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerEventFragment.EventsEntered {
      var __typename: String? = null
      // Only __typename is picked out here. The loop stops when selectName gives any result other
      // than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the entry-fragment adapter would start where this loop stopped rather
      // than at the first field of the object.
      reader.rewind()
      val playerEventEntryFragment = PlayerEventEntryFragmentImpl_ResponseAdapter.PlayerEventEntryFragment.fromJson(reader, customScalarAdapters)

      return com.ibm.events.android.wimbledon.fragment.PlayerEventFragment.EventsEntered(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        playerEventEntryFragment = playerEventEntryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerEventFragment.EventsEntered
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // The entry fragment's fields are written into the same object as __typename, matching how
      // fromJson reads both from one object.
      PlayerEventEntryFragmentImpl_ResponseAdapter.PlayerEventEntryFragment.toJson(writer, customScalarAdapters,
          value.playerEventEntryFragment)
    }
  }
}
