/*
 * Maps the JSON payload of the onUpdateConfigLiveChannelsIOS subscription to its Kotlin data
 * classes and back. Data handles the one top-level key and delegates its value to
 * OnUpdateConfigLiveChannelsIOS. That adapter takes __typename in a first pass, rewinds, and has
 * LiveChannelsConfigFragmentImpl_ResponseAdapter read the same object again into the fragment.
 * Serialising writes __typename first, then lets the fragment adapter add its fields to the same
 * object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.OnUpdateConfigLiveChannelsIOSSubscription
import com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION", "unused", "DEPRECATION")
object OnUpdateConfigLiveChannelsIOSSubscription_ResponseAdapter {
  object Data : Adapter<OnUpdateConfigLiveChannelsIOSSubscription.Data> {
    /**
     * The single name here is index 0, which is the only case fromJson handles.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "onUpdateConfigLiveChannelsIOS"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateConfigLiveChannelsIOSSubscription.Data {
      var onUpdateConfigLiveChannelsIOS: OnUpdateConfigLiveChannelsIOSSubscription.OnUpdateConfigLiveChannelsIOS? = null
      // Keeps reading while selectName returns a listed index. An absent key leaves the field
      // null, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered by obj(true) so the nested adapter's rewind can re-read it.
          // nullable() maps a JSON null to a Kotlin null.
          0 -> onUpdateConfigLiveChannelsIOS = OnUpdateConfigLiveChannelsIOS.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateConfigLiveChannelsIOSSubscription.Data(
      onUpdateConfigLiveChannelsIOS = onUpdateConfigLiveChannelsIOS
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateConfigLiveChannelsIOSSubscription.Data
    ) {
      writer.name("onUpdateConfigLiveChannelsIOS")
      // A null value is written as JSON null through nullable(), so the key is always present in
      // the output.
      OnUpdateConfigLiveChannelsIOS.obj(true).nullable().toJson(writer, customScalarAdapters, value.onUpdateConfigLiveChannelsIOS)
    }
  }

  object OnUpdateConfigLiveChannelsIOS : Adapter<OnUpdateConfigLiveChannelsIOSSubscription.OnUpdateConfigLiveChannelsIOS> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateConfigLiveChannelsIOSSubscription.OnUpdateConfigLiveChannelsIOS {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass keeps just __typename; every other key is left for the fragment.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After rewind the fragment adapter begins at the first key of the same buffered object, so
      // it reads its own fields independently of the loop above.
      val liveChannelsConfigFragment = LiveChannelsConfigFragmentImpl_ResponseAdapter.LiveChannelsConfigFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename makes missingField produce the exception that is thrown here. That
      // happens only after the fragment has been parsed.
      return OnUpdateConfigLiveChannelsIOSSubscription.OnUpdateConfigLiveChannelsIOS(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
      liveChannelsConfigFragment = liveChannelsConfigFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateConfigLiveChannelsIOSSubscription.OnUpdateConfigLiveChannelsIOS
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the object already holding __typename, because this
      // adapter opens no object of its own.
      LiveChannelsConfigFragmentImpl_ResponseAdapter.LiveChannelsConfigFragment.toJson(writer, customScalarAdapters, value.liveChannelsConfigFragment)
    }
  }
}
