/*
 * Describes the GetPage GraphQL operation for Apollo. A page is looked up by contentId and,
 * optionally, by a ContentType, and its fields come back through the shared PageFragment. The
 * client calls serializeVariables to write the variables and adapter() to parse the response into
 * Data. Data's non-null getPage wraps the fragment together with the concrete __typename. id(),
 * document() and name() all read the companion constants.
 */
package com.ibm.events.android.wimbledon

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetPageQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetPageQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.selections.GetPageQuerySelections
import com.ibm.events.android.wimbledon.type.ContentType

@StabilityInferred(parameters = 0)
data class GetPageQuery(
    val contentId: String,
    val type: Optional<ContentType?> = Optional.Absent
) : Query<GetPageQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        GetPageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = GetPageQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ibm.events.android.wimbledon.type.Query.type
    ).selections(GetPageQuerySelections.__root).build()

    @StabilityInferred(parameters = 0)
    data class Data(
        val getPage: GetPage
    ) : Query.Data

    /**
     * The fragment's fields are grouped under pageFragment rather than copied onto GetPage, so
     * code that reads pages can accept a PageFragment without depending on this query.
     */
    @StabilityInferred(parameters = 0)
    data class GetPage(
        val __typename: String,
        val pageFragment: PageFragment
    )

    companion object {
        const val OPERATION_ID: String =
                "df54ad8e6ee3e2f9768b3ebfc5b4f398f7494823ab7d4653439496f8b7285272"

        val OPERATION_DOCUMENT: String
          get() = "query GetPage(${'$'}contentId: String!, ${'$'}type: ContentType) { getPage(contentId: ${'$'}contentId, type: ${'$'}type) { __typename ...PageFragment } }  fragment ImageFragment on Image { __typename altText caption credit mobileMaxVariantUrl originalWidth originalHeight url16x9small url16x9medium url16x9large url4x3small url4x3medium url4x3large urlOriginal }  fragment ContentCategoryFragment on ContentCategory { __typename categoryName subText }  fragment ContentSummaryFragment on ContentSummary { __typename abstract category { __typename ...ContentCategoryFragment } contentId date exclusive images { __typename ...ImageFragment } searchable tags title type variant length sharingUrl }  fragment ChildComponentFragment on ChildComponent { __typename style text type icon image { __typename ...ImageFragment } url link }  fragment VideoBodyFragment on VideoBody { __typename altText caption contentId duration hlsManifest progressiveUrl thumbnail }  fragment ContentComponentFragment on ContentComponent { __typename author style text type icon image { __typename ...ImageFragment } socialId socialType socialURL title url alignment subtitle variant link role childContent { __typename ...ContentSummaryFragment } childComponents { __typename ...ChildComponentFragment } video { __typename ...VideoBodyFragment } }  fragment BreadcrumbFragment on Breadcrumb { __typename link url }  fragment PageFragment on Page { __typename contentId title abstract body { __typename ...ContentComponentFragment } category { __typename ...ContentCategoryFragment } variant date length images { __typename ...ImageFragment } tags exclusive searchable section related { __typename ...ContentSummaryFragment } author type sharingUrl subtitle breadcrumb { __typename ...BreadcrumbFragment } }"

        const val OPERATION_NAME: String = "GetPage"
    }
}
