/*
 * Describes the GetConfigStatic GraphQL query for one platform and year, which Apollo sends and
 * decodes through the members below. The variables adapter writes the two constructor values as
 * query variables. The response adapter parses the reply JSON into Data. rootField exposes the
 * same selection tree as a CompiledField rooted at "data". Data holds one nullable ConfigStatic
 * whose fields come from ConfigListStaticFragment.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetConfigStaticQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetConfigStaticQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.ConfigListStaticFragment
import com.ibm.events.android.wimbledon.selections.GetConfigStaticQuerySelections

public data class GetConfigStaticQuery(
  public val platform: String,
  public val year: Int,
) : Query<GetConfigStaticQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which reads platform and year from this instance; both
    // map to non-null variables (String! and Int!) in the document.
    GetConfigStaticQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = GetConfigStaticQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ibm.events.android.wimbledon.type.Query.type    ).selections(
    selections = GetConfigStaticQuerySelections.__root
    ).build()

  /**
   * configStatic is nullable, so a reply with a null field still decodes, and callers must check
   * for null before reaching the fragment.
   */
  public data class Data(
    public val configStatic: ConfigStatic?,
  ) : Query.Data

  /**
   * __typename is selected next to the fragment spread; the fragment's fields live in
   * configListStaticFragment rather than being copied onto this class.
   */
  public data class ConfigStatic(
    public val __typename: String,
    public val configListStaticFragment: ConfigListStaticFragment,
  )

  public companion object {
    /**
     * id() returns this constant, which is kept separately from the document text, so editing
     * OPERATION_DOCUMENT by hand does not change it.
     */
    public const val OPERATION_ID: String =
        "484b5b453977140186474964d49b12a0fba0ec2093cca1ee46e9db534a84560b"

    public val OPERATION_DOCUMENT: String
      get() = buildString {
        append("query GetConfigStatic(\$platform: String!, \$year: Int!) { configStatic(platform: \$platform, year: \$year) { __typename ...ConfigListStaticFragment } }  fragment ConfigListStaticFragment on ConfigListStatic { __typename data menu scoring mywimbledon mapItems roles postcodes messaging }")
      }

    public const val OPERATION_NAME: String = "GetConfigStatic"
  }
}
