/*
 * Converts the live-channels configuration fragment between JSON and Kotlin data classes through
 * Apollo's Adapter interface. The outer adapter reads __typename and a list of channels, and hands
 * each list element to the nested LiveChannel adapter. That adapter reads __typename, then rewinds
 * the reader so LiveChannelFragmentImpl_ResponseAdapter can parse the same object again for its
 * own fields. Writing mirrors reading, and a channel's fragment fields are appended into the same
 * JSON object as its __typename.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object LiveChannelsConfigFragmentImpl_ResponseAdapter {
  object LiveChannel : Adapter<com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment.LiveChannel> {
    /**
     * The position of each name here is the index selectName returns, so 0 means __typename.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment.LiveChannel {
      var __typename: String? = null
      // Consumes fields until selectName reports no match in RESPONSE_NAMES, then leaves the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already moved past this object's fields, so rewinding lets the fragment
      // adapter read them from the start; this needs the buffered reader requested by obj(true) in
      // the list adapter.
      reader.rewind()
      val liveChannelFragment = LiveChannelFragmentImpl_ResponseAdapter.LiveChannelFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment.LiveChannel(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        liveChannelFragment = liveChannelFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment.LiveChannel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first because the fragment's fields go straight into the current object
      // next to __typename.
      LiveChannelFragmentImpl_ResponseAdapter.LiveChannelFragment.toJson(writer, customScalarAdapters, value.liveChannelFragment)
    }
  }

  object LiveChannelsConfigFragment : Adapter<com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment> {
    val RESPONSE_NAMES = listOf("__typename", "liveChannels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment {
      var __typename: String? = null
      var liveChannels: List<com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment.LiveChannel?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element may be null, and obj(true) buffers each element so LiveChannel.fromJson
          // can rewind.
          1 -> liveChannels = LiveChannel.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null entries are dropped, so [a, null, b] becomes [a, b]; only a missing or null list
      // throws.
      return com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        liveChannels = liveChannels?.filterNotNull() ?: throw GeneralHelpers.missingField(reader, "liveChannels")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("liveChannels")
      LiveChannel.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.liveChannels)
    }
  }
}
