/*
 * Defines a GraphQL query that fetches the player lookup list for one year. The Apollo client
 * sends the document, id and name returned here, writes the year variable through the variables
 * adapter, and parses the reply through the response adapter into Data. rootField describes the
 * fields that the generated selections expect under the root "data" field.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetPlayerIdMappingsQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetPlayerIdMappingsQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment
import com.ibm.events.android.wimbledon.selections.GetPlayerIdMappingsQuerySelections

/**
 * year is sent as the required Int variable $year, so each year needs its own query instance.
 */
data class GetPlayerIdMappingsQuery(
  val year: Int
) : Query<GetPlayerIdMappingsQuery.Data> {
  /**
   * listPlayersLookup is nullable, so a null field in the reply parses to null instead of failing.
   */
  data class Data(
    val listPlayersLookup: ListPlayersLookup?
  ) : Query.Data

  /**
   * __typename and the fragment's fields come from the same JSON object. The fragment fields are
   * grouped into playerLookupListFragment.
   */
  data class ListPlayersLookup(
    val __typename: String,
    val playerLookupListFragment: PlayerLookupListFragment
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * obj() turns the generated object adapter into the Adapter<Data> used to read the whole
   * response body.
   */
  override fun adapter(): Adapter<Data> = GetPlayerIdMappingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ibm.events.android.wimbledon.type.Query.type
      ).selections(GetPlayerIdMappingsQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing the year variable is left to the generated adapter, and withDefaultValues is passed
    // on unchanged.
    GetPlayerIdMappingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  companion object {
    const val OPERATION_ID: String = "5b00217e45120c6855fc0e27705175929bdf38d859b23707797c65c6b1bb7d10"

    /**
     * The minified GraphQL document being sent to the server.
     * The un-minified version is:
     * query GetPlayerIdMappings($year: Int!) {
     *   listPlayersLookup(year: $year) {
     *     __typename
     *     ...PlayerLookupListFragment
     *   }
     * }
     * 
     * fragment PlayerLookupFragment on PlayerLookup {
     *   __typename
     *   playerId
     *   tourId
     *   firstName
     *   lastName
     * }
     * 
     * fragment PlayerLookupListFragment on PlayerLookupList {
     *   __typename
     *   players {
     *     __typename
     *     ...PlayerLookupFragment
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPlayerIdMappings(\$year: Int!) { listPlayersLookup(year: \$year) { __typename ...PlayerLookupListFragment } }  fragment PlayerLookupFragment on PlayerLookup { __typename playerId tourId firstName lastName }  fragment PlayerLookupListFragment on PlayerLookupList { __typename players { __typename ...PlayerLookupFragment } }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetPlayerIdMappings"
  }
}
