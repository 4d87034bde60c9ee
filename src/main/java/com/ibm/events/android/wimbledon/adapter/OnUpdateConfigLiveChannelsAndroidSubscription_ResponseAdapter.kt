/*
 * Converts the JSON payload of the onUpdateConfigLiveChannelsAndroid subscription into its Kotlin
 * data classes and back. Data reads the single top-level key and passes its object to
 * OnUpdateConfigLiveChannelsAndroid. That adapter reads __typename, rewinds the buffered object,
 * and lets LiveChannelsConfigFragmentImpl_ResponseAdapter read the same fields into the fragment.
 * Writing follows the same path in reverse, with the fragment's output placed after __typename in
 * one object. Both adapters are stateless objects, so a single instance serves every call.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.OnUpdateConfigLiveChannelsAndroidSubscription
import com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION", "unused", "DEPRECATION")
object OnUpdateConfigLiveChannelsAndroidSubscription_ResponseAdapter {
  object Data : Adapter<OnUpdateConfigLiveChannelsAndroidSubscription.Data> {
    /**
     * Position 0 in this list is the branch matched in fromJson, so reordering the list would
     * change which case selectName selects.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "onUpdateConfigLiveChannelsAndroid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateConfigLiveChannelsAndroidSubscription.Data {
      var onUpdateConfigLiveChannelsAndroid: OnUpdateConfigLiveChannelsAndroidSubscription.OnUpdateConfigLiveChannelsAndroid? = null
      // Loops until selectName stops returning a listed index. If the key never appears, the field
      // stays null. If it appears twice, the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the inner adapter can rewind it. nullable()
          // lets a JSON null pass through as a Kotlin null instead of failing.
          0 -> onUpdateConfigLiveChannelsAndroid = OnUpdateConfigLiveChannelsAndroid.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateConfigLiveChannelsAndroidSubscription.Data(
      onUpdateConfigLiveChannelsAndroid = onUpdateConfigLiveChannelsAndroid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateConfigLiveChannelsAndroidSubscription.Data
    ) {
      writer.name("onUpdateConfigLiveChannelsAndroid")
      // Uses the same obj(true).nullable() chain as reading, so a null field is written as JSON
      // null and not skipped.
      OnUpdateConfigLiveChannelsAndroid.obj(true).nullable().toJson(writer, customScalarAdapters, value.onUpdateConfigLiveChannelsAndroid)
    }
  }

  object OnUpdateConfigLiveChannelsAndroid : Adapter<OnUpdateConfigLiveChannelsAndroidSubscription.OnUpdateConfigLiveChannelsAndroid> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateConfigLiveChannelsAndroidSubscription.OnUpdateConfigLiveChannelsAndroid {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is collected in this pass; the other keys are left for the fragment
          // pass below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // This second pass starts again at the object's first key, so the fragment sees every field,
      // __typename included. It relies on the reader having been buffered by obj(true) in Data.
      val liveChannelsConfigFragment = LiveChannelsConfigFragmentImpl_ResponseAdapter.LiveChannelsConfigFragment.fromJson(reader, customScalarAdapters)
      // __typename is required. If the first pass never set it, the exception built by
      // missingField is thrown, after the fragment has already been read.
      return OnUpdateConfigLiveChannelsAndroidSubscription.OnUpdateConfigLiveChannelsAndroid(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
      liveChannelsConfigFragment = liveChannelsConfigFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateConfigLiveChannelsAndroidSubscription.OnUpdateConfigLiveChannelsAndroid
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject is issued here, so the fragment's fields go into the same object as
      // __typename, which the enclosing obj adapter opens and closes.
      LiveChannelsConfigFragmentImpl_ResponseAdapter.LiveChannelsConfigFragment.toJson(writer, customScalarAdapters, value.liveChannelsConfigFragment)
    }
  }
}
