/*
 * Converts the scoring-status subscription payload between JSON and its Kotlin model. Data reads
 * the top-level object and passes the nested value to OnUpdateConfigScoringStatusIOS through a
 * buffered obj(true) wrapper. That inner adapter takes __typename, rewinds, and lets
 * ScoringStatusFragmentImpl_ResponseAdapter read the rest of the same object. Writing follows the
 * same path in reverse order of nesting.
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
import com.ibm.events.android.wimbledon.OnUpdateConfigScoringStatusIOSSubscription
import com.ibm.events.android.wimbledon.fragment.ScoringStatusFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object OnUpdateConfigScoringStatusIOSSubscription_ResponseAdapter {
  /**
   * @see [com.ibm.events.android.wimbledon.OnUpdateConfigScoringStatusIOSSubscription.OnUpdateConfigScoringStatusIOS]
   */
  object OnUpdateConfigScoringStatusIOS : Adapter<OnUpdateConfigScoringStatusIOSSubscription.OnUpdateConfigScoringStatusIOS> {
    /**
     * The read loop acts only on index 0 of this list, so adding or reordering names means
     * changing the when branches in fromJson too.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateConfigScoringStatusIOSSubscription.OnUpdateConfigScoringStatusIOS {
      var __typename: String? = null
      // Reads names until selectName returns anything other than 0, keeping the last __typename
      // seen; the object's other fields are left for the fragment adapter after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Rewinding works only because Data reads this object through obj(true), which buffers it;
      // without the buffer the fragment adapter would begin after the fields already consumed
      // here.
      reader.rewind()
      val scoringStatusFragment = ScoringStatusFragmentImpl_ResponseAdapter.ScoringStatusFragment.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment is parsed, so a failure inside the fragment is reported
      // before a missing __typename.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return OnUpdateConfigScoringStatusIOSSubscription.OnUpdateConfigScoringStatusIOS(
        __typename = __typename,
        scoringStatusFragment = scoringStatusFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateConfigScoringStatusIOSSubscription.OnUpdateConfigScoringStatusIOS) {
      // No beginObject here: the obj wrapper opens and closes the object, and the fragment adapter
      // adds its fields beside __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ScoringStatusFragmentImpl_ResponseAdapter.ScoringStatusFragment.toJson(writer, customScalarAdapters, value.scoringStatusFragment)
    }
  }

  /**
   * @see [com.ibm.events.android.wimbledon.OnUpdateConfigScoringStatusIOSSubscription.Data]
   */
  object Data : Adapter<OnUpdateConfigScoringStatusIOSSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onUpdateConfigScoringStatusIOS")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateConfigScoringStatusIOSSubscription.Data {
      var onUpdateConfigScoringStatusIOS: OnUpdateConfigScoringStatusIOSSubscription.OnUpdateConfigScoringStatusIOS? = null
      // An absent key or a JSON null both leave the field null, so {} and
      // {"onUpdateConfigScoringStatusIOS": null} each give Data with a null value, and this level
      // raises no missing-field error.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            onUpdateConfigScoringStatusIOS = OnUpdateConfigScoringStatusIOS.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return OnUpdateConfigScoringStatusIOSSubscription.Data(
        onUpdateConfigScoringStatusIOS = onUpdateConfigScoringStatusIOS
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateConfigScoringStatusIOSSubscription.Data) {
      writer.name("onUpdateConfigScoringStatusIOS")
      OnUpdateConfigScoringStatusIOS.obj(true).nullable().toJson(writer, customScalarAdapters, value.onUpdateConfigScoringStatusIOS)
    }
  }
}
