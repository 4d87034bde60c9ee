/*
 * Describes the GetSecureContentList GraphQL query, which fetches a list of content summaries. The
 * list can be narrowed by section, content types, category and tags and limited by a count. The
 * call flow matches other Apollo queries. The client sends the id, name and document, writes the
 * five variables through the variables adapter, and decodes the reply into Data, a list of items
 * each holding a typename and ContentSummaryFragment fields.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetSecureContentListQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetSecureContentListQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.selections.GetSecureContentListQuerySelections
import com.ibm.events.android.wimbledon.type.ContentType

/**
 * Each variable defaults to Optional.Absent, so with no arguments the query is sent with no filter
 * or count. types allows both a null list and null entries inside it, matching [ContentType] in
 * the document.
 */
data class GetSecureContentListQuery(
  val section: Optional<String?> = Optional.Absent,
  val types: Optional<List<ContentType?>?> = Optional.Absent,
  val category: Optional<String?> = Optional.Absent,
  val tags: Optional<String?> = Optional.Absent,
  val count: Optional<Int?> = Optional.Absent
) : Query<GetSecureContentListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Serialising the variables is left wholly to the variables adapter, and the withDefaultValues
   * flag is passed through.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetSecureContentListQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter is wrapped by obj() so it reads the data object of the reply.
   */
  override fun adapter(): Adapter<Data> = GetSecureContentListQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query. Its selections must stay in
   * step with the fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ibm.events.android.wimbledon.type.Query.type
  ).selections(GetSecureContentListQuerySelections.__root).build()

  /**
   * The list and its items are non-null types here, unlike Schedule in GetScheduleQuery.
   */
  data class Data(
    val contentListSecure: List<ContentListSecure>
  ) : Query.Data

  data class ContentListSecure(
    val __typename: String,
    val contentSummaryFragment: ContentSummaryFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "5013d9e23ca22c885a59611169448bb5e6cfe74cfa9cacdafa7acf73e70c6399"

    /**
     * ${'$'} escapes the dollar sign so each variable name is sent literally.
     * ContentSummaryFragment pulls in ContentCategoryFragment for category and ImageFragment for
     * images.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetSecureContentList(${'$'}section: String, ${'$'}types: [ContentType], ${'$'}category: String, ${'$'}tags: String, ${'$'}count: Int) { contentListSecure(section: ${'$'}section, types: ${'$'}types, category: ${'$'}category, tags: ${'$'}tags, count: ${'$'}count) { __typename ...ContentSummaryFragment } }  fragment ContentCategoryFragment on ContentCategory { __typename categoryName subText }  fragment ImageFragment on Image { __typename altText caption credit mobileMaxVariantUrl originalWidth originalHeight url16x9small url16x9medium url16x9large url4x3small url4x3medium url4x3large urlOriginal }  fragment ContentSummaryFragment on ContentSummary { __typename abstract category { __typename ...ContentCategoryFragment } contentId date exclusive images { __typename ...ImageFragment } searchable tags title type variant length sharingUrl }"

    const val OPERATION_NAME: String = "GetSecureContentList"
  }
}
