/*
 * Converts the JSON response of the live config query to and from GetConfigLiveQuery.Data, with
 * one adapter object per level. Data reads three top-level fields, each through a buffered,
 * nullable object wrapper around the matching nested adapter. Each nested adapter reads only
 * __typename, then rewinds to the start of the same object so a fragment adapter can read the
 * remaining fields. The fragment data therefore sits beside __typename in one Kotlin object.
 * toJson keeps the same order: __typename first, then the fragment's fields written into the same
 * JSON object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetConfigLiveQuery
import com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragmentImpl_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.ScoringStatusFragmentImpl_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.StubsConfigFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetConfigLiveQuery_ResponseAdapter {

  object Data : Adapter<GetConfigLiveQuery.Data> {
    /**
     * selectName returns the index of a name in this list, so the order here must match the when
     * branches 0, 1 and 2 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("getConfigScoringStatus", "getConfigLiveChannels", "getConfigStubs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigLiveQuery.Data {
      var getConfigScoringStatus:GetConfigLiveQuery.GetConfigScoringStatus? = null
      var getConfigLiveChannels:GetConfigLiveQuery.GetConfigLiveChannels? = null
      var getConfigStubs:GetConfigLiveQuery.GetConfigStubs? = null
      // The loop runs until selectName returns an index outside RESPONSE_NAMES. A field missing
      // from the JSON leaves its variable null, so Data can come back with all three fields null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so the nested adapter can rewind over it.
          // nullable() maps a JSON null to a Kotlin null instead of calling the nested adapter.
          0 -> getConfigScoringStatus = GetConfigScoringStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> getConfigLiveChannels = GetConfigLiveChannels.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> getConfigStubs = GetConfigStubs.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfigLiveQuery.Data(
        getConfigScoringStatus = getConfigScoringStatus,
        getConfigLiveChannels = getConfigLiveChannels,
        getConfigStubs = getConfigStubs
      )
    }

    /**
     * All three names are written even when a value is null; nullable() then writes a JSON null
     * for that field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigLiveQuery.Data) {
      writer.name("getConfigScoringStatus")
      GetConfigScoringStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.getConfigScoringStatus)
      writer.name("getConfigLiveChannels")
      GetConfigLiveChannels.obj(true).nullable().toJson(writer, customScalarAdapters, value.getConfigLiveChannels)
      writer.name("getConfigStubs")
      GetConfigStubs.obj(true).nullable().toJson(writer, customScalarAdapters, value.getConfigStubs)
    }
  }

  object GetConfigScoringStatus : Adapter<GetConfigLiveQuery.GetConfigScoringStatus> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * For an object like {"__typename":"X", plus fragment fields}, the loop stores "X". rewind()
     * then returns to the object's first field, and the fragment adapter reads the whole object
     * again, __typename included.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigLiveQuery.GetConfigScoringStatus {
      var __typename:String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // This read relies on the buffering requested by obj(true) in Data.fromJson, which lets
      // rewind() go back over the object.
      val scoringStatusFragment = ScoringStatusFragmentImpl_ResponseAdapter.ScoringStatusFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws the exception built by GeneralHelpers.missingField, even when
      // the fragment read succeeded.
      return GetConfigLiveQuery.GetConfigScoringStatus(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        scoringStatusFragment = scoringStatusFragment
      )
    }

    /**
     * There is no beginObject or endObject here, because the obj wrapper in Data opens and closes
     * the object. The fragment's fields are written into that object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigLiveQuery.GetConfigScoringStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ScoringStatusFragmentImpl_ResponseAdapter.ScoringStatusFragment.toJson(writer, customScalarAdapters, value.scoringStatusFragment)
    }
  }

  object GetConfigLiveChannels : Adapter<GetConfigLiveQuery.GetConfigLiveChannels> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigLiveQuery.GetConfigLiveChannels {
      var __typename:String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // This follows the same __typename-then-rewind pattern as GetConfigScoringStatus, here
      // feeding the live channels fragment adapter.
      val liveChannelsConfigFragment = LiveChannelsConfigFragmentImpl_ResponseAdapter.LiveChannelsConfigFragment.fromJson(reader, customScalarAdapters)
      return GetConfigLiveQuery.GetConfigLiveChannels(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        liveChannelsConfigFragment = liveChannelsConfigFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigLiveQuery.GetConfigLiveChannels) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LiveChannelsConfigFragmentImpl_ResponseAdapter.LiveChannelsConfigFragment.toJson(writer, customScalarAdapters, value.liveChannelsConfigFragment)
    }
  }

  object GetConfigStubs : Adapter<GetConfigLiveQuery.GetConfigStubs> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigLiveQuery.GetConfigStubs {
      var __typename:String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The same pattern applies again, with the stubs fragment adapter reading the rewound object
      // from its start.
      val stubsConfigFragment = StubsConfigFragmentImpl_ResponseAdapter.StubsConfigFragment.fromJson(reader, customScalarAdapters)
      return GetConfigLiveQuery.GetConfigStubs(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        stubsConfigFragment = stubsConfigFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigLiveQuery.GetConfigStubs) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the JSON object that the caller's obj
      // wrapper opened.
      StubsConfigFragmentImpl_ResponseAdapter.StubsConfigFragment.toJson(writer, customScalarAdapters, value.stubsConfigFragment)
    }
  }
}
