/*
 * Describes the GetDrawEvents GraphQL query, which takes one required year and asks for the draw
 * event list through DrawEventListFragment. Apollo identifies and sends the operation with id,
 * document and name, writes year as the variables JSON through serializeVariables, and reads the
 * response JSON into Data with adapter.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetDrawEventsQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetDrawEventsQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.DrawEventListFragment
import com.ibm.events.android.wimbledon.selections.GetDrawEventsQuerySelections

data class GetDrawEventsQuery(val year: Int) : Query<GetDrawEventsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetDrawEventsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetDrawEventsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.ibm.events.android.wimbledon.type.Query.type
        )
          .selections(GetDrawEventsQuerySelections.__root)
          .build()

  override fun toString(): String = "GetDrawEventsQuery(year=$year)"

  /**
   * drawEvents is null whenever the response holds null for the drawEvents field.
   */
  data class Data(
    val drawEvents: DrawEvents?,
  ) : Query.Data

  /**
   * Carries the typename and the DrawEventListFragment fields, which are read from the same
   * response object.
   */
  data class DrawEvents(
    val __typename: String,
    val drawEventListFragment: DrawEventListFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "bbb9739eaaddb9e8ef241f398901064198daa9f0ec1586645598115ba9faa7f7"

    /**
     * The ${'$'} escapes put a literal dollar sign into the text, so the server gets $year instead
     * of a Kotlin template. Both fragment definitions are included because the query spreads
     * DrawEventListFragment, and that fragment spreads DrawEventFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetDrawEvents(${'$'}year: Int!) { drawEvents(year: ${'$'}year) { __typename ...DrawEventListFragment } }  fragment DrawEventFragment on DrawEvent { __typename feedUrl id order title url webviewUrl }  fragment DrawEventListFragment on DrawEventList { __typename draws { __typename ...DrawEventFragment } }"

    const val OPERATION_NAME: String = "GetDrawEvents"
  }
}
