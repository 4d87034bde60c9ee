/*
 * Converts the live scores query response between JSON and GetLiveScoresQuery's Data and
 * LiveScores types. Data reads the "liveScores" field, which may be null, and passes any non-null
 * object to LiveScores through a buffered adapter. LiveScores takes "__typename", rewinds, and
 * lets the match list fragment adapter read the same object. toJson mirrors this by writing the
 * typename and then the fragment's fields into one object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetLiveScoresQuery
import com.ibm.events.android.wimbledon.fragment.MatchListFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetLiveScoresQuery_ResponseAdapter {

  // Adapter for Data
  object Data : Adapter<GetLiveScoresQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLiveScoresQuery.Data {
      var liveScores: GetLiveScoresQuery.LiveScores? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null LiveScores without calling
          // LiveScores.fromJson. obj(true) buffers the object so the later rewind works.
          0 -> liveScores = LiveScores.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null or absent "liveScores" is accepted here and yields Data with liveScores = null
      // instead of failing.
      return GetLiveScoresQuery.Data(
        liveScores = liveScores
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLiveScoresQuery.Data) {
      writer.name("liveScores")
      // A null liveScores is written as a JSON null under the same key.
      LiveScores.obj(true).nullable().toJson(writer, customScalarAdapters, value.liveScores)
    }

    val RESPONSE_NAMES: List<String> = listOf("liveScores")
  }

  // Adapter for LiveScores
  object LiveScores : Adapter<GetLiveScoresQuery.LiveScores> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLiveScoresQuery.LiveScores {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed the buffered object, so the reader must go back to its
      // start before the fragment adapter runs.
      reader.rewind()
      val matchListFragment = MatchListFragmentImpl_ResponseAdapter.MatchListFragment.fromJson(reader, customScalarAdapters)
      return GetLiveScoresQuery.LiveScores(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchListFragment = matchListFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLiveScoresQuery.LiveScores) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchListFragmentImpl_ResponseAdapter.MatchListFragment.toJson(writer, customScalarAdapters, value.matchListFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
