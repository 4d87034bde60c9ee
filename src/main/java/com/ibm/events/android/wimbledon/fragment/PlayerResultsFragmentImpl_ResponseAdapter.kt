/*
 * Parses and writes player results JSON. The outer adapter reads __typename and career, and career
 * goes through Career. Career reads its own __typename, rewinds to the start of the same object
 * and hands it to the career-results fragment adapter, so both read the same keys. Writing mirrors
 * this, merging the nested fragment's fields into the career object.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

object PlayerResultsFragmentImpl_ResponseAdapter {
  /**
   * @return [com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment.Career] fromJson([JsonReader])
   */
  object Career : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment.Career> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment.Career {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the nested adapter see every key of this object, including ones the loop
      // above already passed; it needs the buffered reader that Career.obj(true) supplies.
      reader.rewind()
      val playerCareerResultsFragment = PlayerCareerResultsFragmentImpl_ResponseAdapter.PlayerCareerResultsFragment.fromJson(reader, customScalarAdapters)
      // This check runs only after the nested fragment is parsed, so an error from that parse
      // surfaces before a missing type name does.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment.Career(
        __typename = __typename,
        playerCareerResultsFragment = playerCareerResultsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment.Career,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written first: the nested fragment's fields land directly in the career object
      // alongside __typename.
      PlayerCareerResultsFragmentImpl_ResponseAdapter.PlayerCareerResultsFragment.toJson(writer, customScalarAdapters, value.playerCareerResultsFragment)
    }
  }

  /**
   * @return [com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment] fromJson([JsonReader])
   */
  object PlayerResultsFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "career",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment {
      var __typename: String? = null
      var career: com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment.Career? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Passing true buffers the career object so Career.fromJson can rewind it. nullable()
          // maps a JSON null to null, and an absent key also leaves career null.
          1 -> career = Career.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment(
        __typename = __typename,
        career = career
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerResultsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("career")
      // Buffering matches the read path, and a null career is written as JSON null under the
      // career key.
      Career.obj(true).nullable().toJson(writer, customScalarAdapters, value.career)
    }
  }
}
