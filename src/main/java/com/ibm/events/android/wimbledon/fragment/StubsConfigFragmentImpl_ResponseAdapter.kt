/*
 * Converts a stubs config response object to and from JSON. The outer adapter reads the type name
 * and a list of stub objects. Each stub goes to Stub, which reads its own type name, rewinds, and
 * passes the same object to the stub item fragment adapter. Both toJson methods write field names
 * and values only, so the object around them comes from whatever adapter wraps them.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

object StubsConfigFragmentImpl_ResponseAdapter {

  object StubsConfigFragment : Adapter<com.ibm.events.android.wimbledon.fragment.StubsConfigFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "stubs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.StubsConfigFragment {
      var __typename: String? = null
      var stubs: List<com.ibm.events.android.wimbledon.fragment.StubsConfigFragment.Stub?>? = null
      while (true) {
        // selectName returns the position of a known name in RESPONSE_NAMES, and any other result
        // ends the loop, so the order of fields in the JSON does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each stub object so that Stub.fromJson can rewind over it, and
          // nullable lets null entries through the list.
          1 -> stubs = Stub.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that is absent or null throws the error built by missingField. Null stubs are
      // dropped, so a list of a, null, b becomes a, b.
      return com.ibm.events.android.wimbledon.fragment.StubsConfigFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        stubs = stubs?.filterNotNull() ?: throw GeneralHelpers.missingField(reader, "stubs")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.StubsConfigFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("stubs")
      // Uses the same adapter chain as fromJson, so each stub is written as its own object inside
      // the list.
      Stub.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.stubs)
    }
  }

  object Stub : Adapter<com.ibm.events.android.wimbledon.fragment.StubsConfigFragment.Stub> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.StubsConfigFragment.Stub {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this stub object, so the fragment adapter
      // reads every field again, __typename included. This depends on the buffering set up by
      // obj(true).
      reader.rewind()
      val stubItemFragment =
          StubItemFragmentImpl_ResponseAdapter.StubItemFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.StubsConfigFragment.Stub(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        stubItemFragment = stubItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.StubsConfigFragment.Stub) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the stub object right after __typename.
      StubItemFragmentImpl_ResponseAdapter.StubItemFragment.toJson(writer, customScalarAdapters, value.stubItemFragment)
    }
  }
}
