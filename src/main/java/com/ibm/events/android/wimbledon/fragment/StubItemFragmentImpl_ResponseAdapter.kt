/*
 * Converts StubItemFragment values to and from JSON. The outer adapter reads fields by their
 * position in RESPONSE_NAMES and passes the noDataMessages list to the NoDataMessage adapter. That
 * adapter reads __typename, rewinds the reader and hands the same object to the
 * NoDataMessageFragment adapter. Writing follows the same order and emits the nested fragment's
 * fields inline after __typename.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

object StubItemFragmentImpl_ResponseAdapter {
  object StubItemFragment : Adapter<com.ibm.events.android.wimbledon.fragment.StubItemFragment> {
    /**
     * selectName returns an index into this list, which the when branches in fromJson match, so
     * reordering the list means renumbering those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "stubbed",
      "title",
      "stubMessage",
      "noDataMessages"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.ibm.events.android.wimbledon.fragment.StubItemFragment {
      // Each field starts as null so that a missing key can be detected once the loop ends.
      var __typename: String? = null
      var id: String? = null
      var stubbed: Boolean? = null
      var title: String? = null
      var stubMessage: String? = null
      var noDataMessages: List<com.ibm.events.android.wimbledon.fragment.StubItemFragment.NoDataMessage?>? = null
      while (true) {
        // Indices 0 to 5 assign a field, and any other result ends the loop, after which the
        // required fields are checked.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
          id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
          stubbed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 ->
          title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 ->
          stubMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that NoDataMessage.fromJson can rewind over it. Both
          // the elements and the list may be null, so [null, {...}] yields a two-item list whose
          // first entry is null.
          5 ->
          noDataMessages =
              NoDataMessage.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename, id and stubbed must be present, and if one is absent the result of
      // missingField is thrown. Absent title, stubMessage or noDataMessages simply stay null.
      return com.ibm.events.android.wimbledon.fragment.StubItemFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        id = id ?: throw GeneralHelpers.missingField(reader, "id"),
        stubbed = stubbed ?: throw GeneralHelpers.missingField(reader, "stubbed"),
        title = title,
        stubMessage = stubMessage,
        noDataMessages = noDataMessages
      )
    }

    /**
     * Writes every field by name in the same order as RESPONSE_NAMES, and passes null optional
     * values on to the nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.StubItemFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("stubbed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.stubbed)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("stubMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stubMessage)

      writer.name("noDataMessages")
      NoDataMessage.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.noDataMessages)
    }
  }

  /**
   * Reads one list element, whose single JSON object holds both a __typename and the fields of
   * NoDataMessageFragment.
   */
  object NoDataMessage : Adapter<com.ibm.events.android.wimbledon.fragment.StubItemFragment.NoDataMessage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.ibm.events.android.wimbledon.fragment.StubItemFragment.NoDataMessage {
      var __typename: String? = null
      // Only __typename is selected here, and the loop stops as soon as selectName returns
      // anything other than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The same object is read again for the fragment's own fields
      reader.rewind()

      val noDataMessageFragment =
          NoDataMessageFragmentImpl_ResponseAdapter.NoDataMessageFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so a missing one throws even when the fragment fields parsed.
      return com.ibm.events.android.wimbledon.fragment.StubItemFragment.NoDataMessage(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        noDataMessageFragment = noDataMessageFragment
        )
    }

    /**
     * No name is written for the fragment, so its fields land in the same object right after
     * __typename, giving the flat shape that fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.StubItemFragment.NoDataMessage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NoDataMessageFragmentImpl_ResponseAdapter.NoDataMessageFragment.toJson(writer,
          customScalarAdapters, value.noDataMessageFragment)
    }
  }
}
