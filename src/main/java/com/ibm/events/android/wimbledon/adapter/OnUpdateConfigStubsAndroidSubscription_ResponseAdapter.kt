/*
 * Maps the Android stubs-config subscription response to and from Kotlin objects. Data handles the
 * outer object and its one nullable field, wrapping OnUpdateConfigStubsAndroid in obj(true) so
 * that the nested object is buffered. The inner adapter reads __typename, rewinds the buffered
 * object, and hands it whole to StubsConfigFragmentImpl_ResponseAdapter. Serialising writes
 * __typename and then lets the fragment adapter fill in the remaining fields of the same object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")

package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.OnUpdateConfigStubsAndroidSubscription
import com.ibm.events.android.wimbledon.fragment.StubsConfigFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object OnUpdateConfigStubsAndroidSubscription_ResponseAdapter {
  /**
   * @see [com.ibm.events.android.wimbledon.OnUpdateConfigStubsAndroidSubscription.OnUpdateConfigStubsAndroid]
   */
  object OnUpdateConfigStubsAndroid : Adapter<OnUpdateConfigStubsAndroidSubscription.OnUpdateConfigStubsAndroid> {
    /**
     * The single name the loop below recognises; its position 0 is what the when branch matches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateConfigStubsAndroidSubscription.OnUpdateConfigStubsAndroid {
      var __typename: String? = null
      // Stops on the first name selectName does not map to index 0, so __typename holds the value
      // read last, or null if the key never appeared.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Sends the reader back to the start of the buffered object so the fragment adapter sees
      // every field, including __typename, from the beginning.
      reader.rewind()
      val stubsConfigFragment = StubsConfigFragmentImpl_ResponseAdapter.StubsConfigFragment.fromJson(reader, customScalarAdapters)
      // Checked only once the fragment has been read, so a response lacking __typename still runs
      // the fragment parse first and then fails here.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return OnUpdateConfigStubsAndroidSubscription.OnUpdateConfigStubsAndroid(
        __typename = __typename,
        stubsConfigFragment = stubsConfigFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateConfigStubsAndroidSubscription.OnUpdateConfigStubsAndroid) {
      // The fragment adapter writes into the same open object, so the output is one flat object
      // with __typename first, followed by the fragment's fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StubsConfigFragmentImpl_ResponseAdapter.StubsConfigFragment.toJson(writer, customScalarAdapters, value.stubsConfigFragment)
    }
  }

  /**
   * @see [com.ibm.events.android.wimbledon.OnUpdateConfigStubsAndroidSubscription.Data]
   */
  object Data : Adapter<OnUpdateConfigStubsAndroidSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onUpdateConfigStubsAndroid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateConfigStubsAndroidSubscription.Data {
      var onUpdateConfigStubsAndroid: OnUpdateConfigStubsAndroidSubscription.OnUpdateConfigStubsAndroid? = null
      // A missing key or a JSON null both end with onUpdateConfigStubsAndroid null; nullable()
      // returns null for a JSON null without calling the inner adapter.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            onUpdateConfigStubsAndroid = OnUpdateConfigStubsAndroid.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return OnUpdateConfigStubsAndroidSubscription.Data(
        onUpdateConfigStubsAndroid = onUpdateConfigStubsAndroid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateConfigStubsAndroidSubscription.Data) {
      writer.name("onUpdateConfigStubsAndroid")
      // Uses the same obj(true).nullable() chain as fromJson, so a null value is written as JSON
      // null, and anything else is written as one object.
      OnUpdateConfigStubsAndroid.obj(true).nullable().toJson(writer, customScalarAdapters, value.onUpdateConfigStubsAndroid)
    }
  }
}
