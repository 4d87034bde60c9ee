/*
 * Converts live channel JSON to and from the LiveChannelFragment classes using Apollo's streaming
 * reader and writer. The outer adapter collects three keys, hands the value object to the Value
 * adapter, and fails if any key is absent. The Value adapter reads __typename, rewinds, and lets
 * the value-fragment adapter parse the same object again.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

public object LiveChannelFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object LiveChannelFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.LiveChannelFragment> {
    /**
     * selectName returns an index into this list, so the when branches below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "name",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.LiveChannelFragment {
      var __typename: String? = null

      var name: String? = null

      var value: com.ibm.events.android.wimbledon.fragment.LiveChannelFragment.Value? = null
      // Stops on any result other than 0, 1 or 2; a repeated key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) gives the Value adapter the nested object in buffered form, so it can rewind
          // and read it twice.
          2 -> value =
              Value.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its variable null and raises a missing-field error; the
      // checks run in this order, so a missing __typename is reported first.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      if (name == null) {
        throw GeneralHelpers.missingField(reader, "name")
      }
      if (value == null) {
        throw GeneralHelpers.missingField(reader, "value")
      }
      return com.ibm.events.android.wimbledon.fragment.LiveChannelFragment(
        __typename = __typename,
        name = name,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.LiveChannelFragment
    ) {
      // Writes the keys in RESPONSE_NAMES order and nests value through the same buffered wrapper
      // used for reading.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      LiveChannelFragmentImpl_ResponseAdapter.Value.obj(true).toJson(writer,
          customScalarAdapters, value.value)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Value :
      Adapter<com.ibm.events.android.wimbledon.fragment.LiveChannelFragment.Value> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.LiveChannelFragment.Value {
      var __typename: String? = null

      // Keeps reading while __typename is the matched key; the fragment's own fields are read
      // after the rewind below.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment's fields sit beside __typename in one JSON object, so no nested key is read
      // for them.
      val liveChannelValueFragment =
          LiveChannelValueFragmentImpl_ResponseAdapter.LiveChannelValueFragment.fromJson(reader,
              customScalarAdapters)
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.LiveChannelFragment.Value(
        __typename = __typename,
        liveChannelValueFragment = liveChannelValueFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.LiveChannelFragment.Value
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the current object with no key of their own, mirroring how
      // fromJson reads them.
      LiveChannelValueFragmentImpl_ResponseAdapter.LiveChannelValueFragment.toJson(writer,
          customScalarAdapters, value.liveChannelValueFragment)
    }
  }
}
