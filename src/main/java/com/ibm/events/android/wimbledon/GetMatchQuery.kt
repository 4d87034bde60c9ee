/*
 * Describes the GetMatch GraphQL operation for the Apollo client. The constructor holds the two
 * required variables, and serializeVariables hands them to the generated variables adapter.
 * adapter() turns the JSON response into Data. id(), document() and name() return the companion
 * constants, so the client can send either the full query text or just its identifier. The
 * response nests one optional Slamtracker whose match field is a plain nullable string rather than
 * a nested object.
 */
package com.ibm.events.android.wimbledon

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetMatchQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetMatchQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.selections.GetMatchQuerySelections

@StabilityInferred(parameters = 1)
data class GetMatchQuery(
    val matchId: String,
    val year: String
) : Query<GetMatchQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the generated variables adapter. matchId and year are non-null Kotlin strings,
     * which matches the String! types declared in the query text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        GetMatchQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = GetMatchQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ibm.events.android.wimbledon.type.Query.type
    ).selections(GetMatchQuerySelections.__root).build()

    @StabilityInferred(parameters = 1)
    data class Data(
        val slamtracker: Slamtracker?
    ) : Query.Data

    @StabilityInferred(parameters = 1)
    data class Slamtracker(
        val __typename: String,
        val match: String?
    )

    companion object {
        const val OPERATION_ID: String =
                "9877a5d79a5cf99717ecab6f00101474b00ad6b99373d5dd59a8e6d687f2ea28"

        val OPERATION_DOCUMENT: String
          get() = "query GetMatch(${'$'}matchId: String!, ${'$'}year: String!) { slamtracker(matchId: ${'$'}matchId, year: ${'$'}year) { __typename match } }"

        const val OPERATION_NAME: String = "GetMatch"
    }
}
