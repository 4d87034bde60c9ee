/*
 * Converts match-update subscription messages between JSON and model objects. Data reads the outer
 * object and delegates its single nullable field to OnUpdateMatch through obj(true), which buffers
 * the nested object. OnUpdateMatch reads __typename, rewinds, and passes the same object to
 * MatchFragmentImpl_ResponseAdapter for the match fields. toJson reverses the order of nesting.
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
import com.ibm.events.android.wimbledon.OnUpdateMatchSubscription
import com.ibm.events.android.wimbledon.fragment.MatchFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object OnUpdateMatchSubscription_ResponseAdapter {
  /**
   * @see [com.ibm.events.android.wimbledon.OnUpdateMatchSubscription.OnUpdateMatch]
   */
  object OnUpdateMatch : Adapter<OnUpdateMatchSubscription.OnUpdateMatch> {
    /**
     * Only __typename is read directly, and the match fields come from the fragment adapter after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMatchSubscription.OnUpdateMatch {
      var __typename: String? = null
      // Exits as soon as selectName returns a value other than 0, so a repeated __typename simply
      // overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Valid only on a buffered reader, which Data supplies through obj(true); the fragment then
      // reads the object from its first field.
      reader.rewind()
      val matchFragment = MatchFragmentImpl_ResponseAdapter.MatchFragment.fromJson(reader, customScalarAdapters)
      // Tested after the fragment is parsed, so fragment errors surface before a missing
      // __typename is reported.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return OnUpdateMatchSubscription.OnUpdateMatch(
        __typename = __typename,
        matchFragment = matchFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateMatchSubscription.OnUpdateMatch) {
      writer.name("__typename")
      // The fragment adapter writes its fields into this same object, right after __typename.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchFragmentImpl_ResponseAdapter.MatchFragment.toJson(writer, customScalarAdapters, value.matchFragment)
    }
  }

  /**
   * @see [com.ibm.events.android.wimbledon.OnUpdateMatchSubscription.Data]
   */
  object Data : Adapter<OnUpdateMatchSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onUpdateMatch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMatchSubscription.Data {
      var onUpdateMatch: OnUpdateMatchSubscription.OnUpdateMatch? = null
      // Absent or JSON-null onUpdateMatch both yield Data with a null onUpdateMatch and no error.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            onUpdateMatch = OnUpdateMatch.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return OnUpdateMatchSubscription.Data(
        onUpdateMatch = onUpdateMatch
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateMatchSubscription.Data) {
      writer.name("onUpdateMatch")
      OnUpdateMatch.obj(true).nullable().toJson(writer, customScalarAdapters, value.onUpdateMatch)
    }
  }
}
