/*
 * Describes the GetContentList GraphQL query, whose six filters are all optional and default to
 * Optional.Absent. Apollo writes the filters through the variables adapter and decodes the reply
 * with the response adapter into Data. Data is a list of ContentList entries, each wrapping a
 * ContentSummaryFragment. rootField exposes the matching selection tree rooted at "data".
 * OPERATION_DOCUMENT carries the query plus the three fragments it needs: ContentSummaryFragment,
 * which nests ContentCategoryFragment and ImageFragment.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetContentListQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetContentListQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.selections.GetContentListQuerySelections
import com.ibm.events.android.wimbledon.type.ContentType

/**
 * Optional.Absent leaves a variable out of the request, while Optional.Present(null) sends an
 * explicit null. For example, GetContentListQuery(count = Optional.Present(10)) passes only count
 * and leaves the other five filters absent.
 */
public data class GetContentListQuery(
  public val types: Optional<List<ContentType?>?> = Optional.Absent,
  public val categories: Optional<String?> = Optional.Absent,
  public val tags: Optional<String?> = Optional.Absent,
  public val count: Optional<Int?> = Optional.Absent,
  public val startDate: Optional<String?> = Optional.Absent,
  public val endDate: Optional<String?> = Optional.Absent,
) : Query<GetContentListQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The adapter reads all six Optional fields from this instance; withDefaultValues is passed
    // through unchanged.
    GetContentListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = GetContentListQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ibm.events.android.wimbledon.type.Query.type    ).selections(
    selections = GetContentListQuerySelections.__root
    ).build()

  /**
   * Both the list and its entries are non-null, so a reply with no matches decodes as an empty
   * list rather than null.
   */
  public data class Data(
    public val contentList: List<ContentList>,
  ) : Query.Data

  /**
   * __typename is selected next to the fragment spread; the summary fields, including category and
   * images, are reached through contentSummaryFragment.
   */
  public data class ContentList(
    public val __typename: String,
    public val contentSummaryFragment: ContentSummaryFragment,
  )

  public companion object {
    /**
     * id() returns this constant, which is kept separately from the document text, so editing
     * OPERATION_DOCUMENT by hand does not change it.
     */
    public const val OPERATION_ID: String =
        "9f3736ee49fdfe06818d4862b2d2de70eeb5761f4bec89f23a191803c437f3d2"

    public val OPERATION_DOCUMENT: String
      get() = buildString {
        // GraphQL requires a definition for every fragment spread in the document, including the
        // nested ContentCategoryFragment and ImageFragment, so removing one makes the document
        // invalid.
        append("query GetContentList(\$types: [ContentType], \$categories: String, \$tags: String, \$count: Int, \$startDate: String, \$endDate: String) { contentList(types: \$types, categories: \$categories, tags: \$tags, count: \$count, startDate: \$startDate, endDate: \$endDate) { __typename ...ContentSummaryFragment } }  fragment ContentCategoryFragment on ContentCategory { __typename categoryName subText }  fragment ImageFragment on Image { __typename altText caption credit mobileMaxVariantUrl originalWidth originalHeight url16x9small url16x9medium url16x9large url4x3small url4x3medium url4x3large urlOriginal }  fragment ContentSummaryFragment on ContentSummary { __typename abstract category { __typename ...ContentCategoryFragment } contentId date exclusive images { __typename ...ImageFragment } searchable tags title type variant length sharingUrl }")
      }

    public const val OPERATION_NAME: String = "GetContentList"
  }
}
