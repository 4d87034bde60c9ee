/*
 * Describes a GraphQL query with no variables that fetches the Android configuration list, in the
 * form the Apollo Kotlin runtime consumes. The runtime sends the text from document(), together
 * with name() and id(). It then parses the JSON reply through adapter() into Data, whose
 * GetAndroidConfig wraps a ConfigListFragment. rootField() supplies the selection tree, rooted at
 * the schema's Query type, that matches the shape of that reply.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetAndroidConfigQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.ConfigListFragment
import com.ibm.events.android.wimbledon.selections.GetAndroidConfigQuerySelections

class GetAndroidConfigQuery : Query<GetAndroidConfigQuery.Data> {
  /**
   * With no variables, every instance asks for the same thing, so equality checks only the runtime
   * class and hashCode uses the class hash to keep equal instances hashing alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetAndroidConfigQuery::class

  override fun hashCode(): Int = GetAndroidConfigQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = GetAndroidConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type =
          com.ibm.events.android.wimbledon.type.Query.type
      )
      .selections(GetAndroidConfigQuerySelections.__root)
      .build()

  /**
   * getAndroidConfig is nullable, so callers must handle a reply where the config field comes back
   * as null.
   */
  data class Data(
    val getAndroidConfig: GetAndroidConfig?,
  ) : Query.Data

  data class GetAndroidConfig(
    val __typename: String,
    val configListFragment: ConfigListFragment,
  )

  companion object {
    const val OPERATION_ID: String =
      ("6e68a15e1869a1382c8cd422ff5f1d6d" +
        "7b314524eccfbceffa81a1dd5b923e91")

    /**
     * ConfigListFragment spreads QueryConfigurationFragment, so both fragment definitions are sent
     * after the operation for the query text to resolve.
     */
    val OPERATION_DOCUMENT: String
      get() = ("query GetAndroidConfig { getAndroidConfig { __typename ...ConfigListFragment } }  fragment QueryConfigurationFragment on QueryConfiguration { __typename cache name refreshSeconds subscribe loadTimeout }  fragment ConfigListFragment on ConfigList { __typename properties { __typename name value description } groupedProperties { __typename name values { __typename name value } description } queries { __typename ...QueryConfigurationFragment } }")

    const val OPERATION_NAME: String = ("GetAndroidConfig")
  }
}
