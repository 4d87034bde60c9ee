/*
 * Describes a smaller GraphQL query that asks only for the schedule days of one year, with no
 * court or match data. The single year variable is written through the generated variables
 * adapter. The JSON reply is read back through the response adapter into Data, whose entries each
 * carry the ScheduleDayFragment fields.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetScheduleDaysQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetScheduleDaysQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.ScheduleDayFragment
import com.ibm.events.android.wimbledon.selections.GetScheduleDaysQuerySelections

/**
 * Only year is sent; unlike the combined schedule query, there is no tournDay or statusCode
 * variable.
 */
data class GetScheduleDaysQuery(
  val year: Int
) : Query<GetScheduleDaysQuery.Data> {
  data class Data(
    val scheduleDays: List<ScheduleDay>
  ) : Query.Data

  data class ScheduleDay(
    val __typename: String,
    val scheduleDayFragment: ScheduleDayFragment
  )

  /**
   * obj() wraps the generated Data adapter into an Adapter<Data> that reads the reply's data
   * object.
   */
  override fun adapter(): Adapter<Data> = GetScheduleDaysQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Selection tree rooted at "data" on the schema Query type; it has to list the same fields as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ibm.events.android.wimbledon.type.Query.type
  ).selections(
      selections = GetScheduleDaysQuerySelections.__root
  ).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    GetScheduleDaysQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  companion object {
    const val OPERATION_ID: String =
        "f800a959bc427cc8538608d6bb71a120564472af903ee57d8163f244cafdec54"

    /**
     * The ScheduleDayFragment text here is identical to the one in the combined query, so both
     * queries return day entries of the same shape.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetScheduleDays(\$year: Int!) { scheduleDays(year: \$year) { __typename ...ScheduleDayFragment } }  fragment ScheduleDayFragment on ScheduleDay { __typename currentDay displayDay message messageShort order practice quals released tournDay year }"

    const val OPERATION_NAME: String = "GetScheduleDays"
  }
}
