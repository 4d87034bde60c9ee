/*
 * Reads and writes stats fragment JSON. The outer StatsFragment adapter loops over the object's
 * keys and parses the stats array through Stat, wrapped as buffered, nullable elements of a
 * nullable list. Stat reads each entry twice. It first picks up __typename, then rewinds and hands
 * the whole entry to the player stat fragment adapter, which fills the nested fragment from the
 * same keys.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 1)
object StatsFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Stat : Adapter<com.ibm.events.android.wimbledon.fragment.StatsFragment.Stat> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.StatsFragment.Stat {
      var __typename: String? = null
      // Only __typename is listed, so this loop stops at the first key that selectName does not
      // report as index 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
      }
      // Rewinding moves the reader back to the start of this entry, so the fragment adapter below
      // sees every key, including the ones this loop passed over. This relies on the buffered
      // reader requested by obj(true) in StatsFragment.
      reader.rewind()
      val playerStatFragment = PlayerStatFragmentImpl_ResponseAdapter.PlayerStatFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.StatsFragment.Stat(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        playerStatFragment = playerStatFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.StatsFragment.Stat
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object right after __typename. This
      // gives one flat entry rather than a nested object, matching how fromJson reads them.
      PlayerStatFragmentImpl_ResponseAdapter.PlayerStatFragment.toJson(writer, customScalarAdapters,
          value.playerStatFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object StatsFragment : Adapter<com.ibm.events.android.wimbledon.fragment.StatsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename", 
      "title", 
      "stats",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.StatsFragment {
      var __typename: String? = null
      var title: String? = null
      var stats: List<com.ibm.events.android.wimbledon.fragment.StatsFragment.Stat?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters wrap from the inside out: each element may be null, the elements form a
          // list, and the whole list may be null. For example, [null, {...}] gives a two-item list
          // whose first item is null, while a JSON null gives stats = null.
          2 -> stats =
              Stat.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only a missing __typename throws here; title and stats stay null when they are absent.
      return com.ibm.events.android.wimbledon.fragment.StatsFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        title = title,
        stats = stats
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.StatsFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("stats")
      // Uses the same adapter chain as fromJson, so a null stats is written as JSON null and null
      // entries stay null inside the array.
      Stat.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.stats)
    }
  }
}
