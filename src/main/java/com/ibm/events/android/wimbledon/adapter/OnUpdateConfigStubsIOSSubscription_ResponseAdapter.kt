/*
 * Reads and writes the iOS stubs-config subscription response. Data takes the outer object, whose
 * only field is read through OnUpdateConfigStubsIOS inside a buffered, nullable wrapper. The inner
 * adapter picks out __typename, rewinds, and lets StubsConfigFragmentImpl_ResponseAdapter parse
 * the whole object again for its own fields. It relies on that buffering, because rewind needs a
 * buffered reader.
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
import com.ibm.events.android.wimbledon.OnUpdateConfigStubsIOSSubscription
import com.ibm.events.android.wimbledon.fragment.StubsConfigFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object OnUpdateConfigStubsIOSSubscription_ResponseAdapter {
  /**
   * @see [com.ibm.events.android.wimbledon.OnUpdateConfigStubsIOSSubscription.OnUpdateConfigStubsIOS]
   */
  object OnUpdateConfigStubsIOS : Adapter<OnUpdateConfigStubsIOSSubscription.OnUpdateConfigStubsIOS> {
    /**
     * fromJson matches names against this list by index, and only index 0 is handled.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateConfigStubsIOSSubscription.OnUpdateConfigStubsIOS {
      var __typename: String? = null
      // Keeps reading while names map to index 0; any other result ends the loop, leaving unread
      // fields for the fragment pass.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Without this rewind the fragment adapter would start where the loop stopped and could miss
      // fields that came before __typename.
      reader.rewind()
      val stubsConfigFragment = StubsConfigFragmentImpl_ResponseAdapter.StubsConfigFragment.fromJson(reader, customScalarAdapters)
      // A null here means the object had no __typename key; the error is built by
      // GeneralHelpers.missingField from the reader's state.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return OnUpdateConfigStubsIOSSubscription.OnUpdateConfigStubsIOS(
        __typename = __typename,
        stubsConfigFragment = stubsConfigFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateConfigStubsIOSSubscription.OnUpdateConfigStubsIOS) {
      // Writes __typename and then the fragment's fields into the object the obj wrapper in Data
      // opened, keeping the output the same shape as the input.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StubsConfigFragmentImpl_ResponseAdapter.StubsConfigFragment.toJson(writer, customScalarAdapters, value.stubsConfigFragment)
    }
  }

  /**
   * @see [com.ibm.events.android.wimbledon.OnUpdateConfigStubsIOSSubscription.Data]
   */
  object Data : Adapter<OnUpdateConfigStubsIOSSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onUpdateConfigStubsIOS")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateConfigStubsIOSSubscription.Data {
      var onUpdateConfigStubsIOS: OnUpdateConfigStubsIOSSubscription.OnUpdateConfigStubsIOS? = null
      // Either {} or {"onUpdateConfigStubsIOS": null} produces Data with a null
      // onUpdateConfigStubsIOS, since neither case throws.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            onUpdateConfigStubsIOS = OnUpdateConfigStubsIOS.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return OnUpdateConfigStubsIOSSubscription.Data(
        onUpdateConfigStubsIOS = onUpdateConfigStubsIOS
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateConfigStubsIOSSubscription.Data) {
      writer.name("onUpdateConfigStubsIOS")
      OnUpdateConfigStubsIOS.obj(true).nullable().toJson(writer, customScalarAdapters, value.onUpdateConfigStubsIOS)
    }
  }
}
