/*
 * Converts the JSON payload of the onUpdateMatchesInProgress subscription to and from Kotlin
 * objects through Apollo's Adapter interface. Data reads the single top-level field and passes its
 * object to the OnUpdateMatchesInProgress adapter, wrapped by obj(true) and nullable() so that a
 * JSON null gives a null field. That inner adapter reads __typename, rewinds, and then lets the
 * match-list fragment adapter read the same JSON object again, so the typename and the fragment
 * fields share one object. Writing follows the same order: the typename first, then the fragment's
 * fields into the same object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.OnUpdateMatchesInProgressSubscription
import com.ibm.events.android.wimbledon.fragment.MatchListFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object OnUpdateMatchesInProgressSubscription_ResponseAdapter {
  object Data : Adapter<OnUpdateMatchesInProgressSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onUpdateMatchesInProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateMatchesInProgressSubscription.Data {
      var _onUpdateMatchesInProgress:
          OnUpdateMatchesInProgressSubscription.OnUpdateMatchesInProgress? = null
      while (true) {
        // Only index 0 assigns a value, and any other result of selectName ends the loop, so when
        // the field is absent the result keeps its null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onUpdateMatchesInProgress =
              OnUpdateMatchesInProgress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateMatchesInProgressSubscription.Data(_onUpdateMatchesInProgress)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateMatchesInProgressSubscription.Data
    ) {
      writer.name("onUpdateMatchesInProgress")
      OnUpdateMatchesInProgress.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.onUpdateMatchesInProgress)
    }
  }

  object OnUpdateMatchesInProgress :
      Adapter<OnUpdateMatchesInProgressSubscription.OnUpdateMatchesInProgress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnUpdateMatchesInProgressSubscription.OnUpdateMatchesInProgress {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object, which obj(true) allows because the
      // object is buffered. The fragment adapter can then read fields the loop above passed over;
      // without the rewind it would start at the object's end.
      reader.rewind()
      val _matchListFragment = MatchListFragmentImpl_ResponseAdapter.MatchListFragment.fromJson(reader,
          customScalarAdapters)

      return OnUpdateMatchesInProgressSubscription.OnUpdateMatchesInProgress(
        __typename = _typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchListFragment = _matchListFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateMatchesInProgressSubscription.OnUpdateMatchesInProgress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchListFragmentImpl_ResponseAdapter.MatchListFragment.toJson(writer, customScalarAdapters, value.matchListFragment)
    }
  }
}
