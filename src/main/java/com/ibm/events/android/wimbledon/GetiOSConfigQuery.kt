/*
 * Describes the GetiOSConfig GraphQL operation, which takes no arguments and returns a config list
 * of properties, grouped properties and query settings. An Apollo client sends the document text,
 * id and name from the companion constants and writes no variables. It parses the reply through
 * adapter() into Data, whose getiOSConfig may be null.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetiOSConfigQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.ConfigListFragment
import com.ibm.events.android.wimbledon.selections.GetiOSConfigQuerySelections

class GetiOSConfigQuery : Query<GetiOSConfigQuery.Data> {
  /**
   * The query has no fields, so every instance is interchangeable. Equality compares only the
   * runtime class, and hashCode uses the class hash to stay consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetiOSConfigQuery::class

  override fun hashCode(): Int = GetiOSConfigQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetiOSConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ibm.events.android.wimbledon.type.Query.type
  )
  .selections(selections = GetiOSConfigQuerySelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This query has no variables
  }

  data class Data(
    val getiOSConfig: GetiOSConfig?
  ) : Query.Data

  data class GetiOSConfig(
    val __typename: String,
    val configListFragment: ConfigListFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "6f5b6f828c72961eb12339df0ba0818bdc1451fc57340d3c4dab7e66a3f77755"

    val OPERATION_DOCUMENT: String
      get() = "query GetiOSConfig { getiOSConfig { __typename ...ConfigListFragment } }  fragment QueryConfigurationFragment on QueryConfiguration { __typename cache name refreshSeconds subscribe loadTimeout }  fragment ConfigListFragment on ConfigList { __typename properties { __typename name value description } groupedProperties { __typename name values { __typename name value } description } queries { __typename ...QueryConfigurationFragment } }"

    const val OPERATION_NAME: String = "GetiOSConfig"
  }
}
