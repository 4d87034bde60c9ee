/*
 * Defines the GraphQL query that fetches one article by its contentId, in the form the Apollo
 * Kotlin runtime consumes. contentId is the only variable; serializeVariables hands this whole
 * instance to GetArticleQuery_VariablesAdapter, which writes it into the request. The reply is
 * parsed through adapter() into Data, whose article wraps an ArticleFragment. rootField() supplies
 * the selection tree rooted at the Query type. Because the class is a data class, equality and
 * hashing follow contentId, so two queries for the same article compare equal.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetArticleQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetArticleQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.ArticleFragment
import com.ibm.events.android.wimbledon.selections.GetArticleQuerySelections

data class GetArticleQuery(
  val contentId: String,
) : Query<GetArticleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The withDefaultValues flag from the runtime is forwarded unchanged, so the adapter decides
    // how defaults are written.
    GetArticleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetArticleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type =
          com.ibm.events.android.wimbledon.type.Query.type
      )
      .selections(GetArticleQuerySelections.__root)
      .build()

  /**
   * article is non-null here, so callers can read the fragment without a null check once parsing
   * succeeds.
   */
  data class Data(
    val article: Article,
  ) : Query.Data

  data class Article(
    val __typename: String,
    val articleFragment: ArticleFragment,
  )

  companion object {
    /**
     * Both pieces are string constants, so joining them still yields a compile-time const.
     */
    const val OPERATION_ID: String =
      ("63407d46ecbeb293efd0b7d6438255e8" +
        "724e90bc814109d5672054cd3f5705a2")

    /**
     * Writing "$" + "contentId" keeps Kotlin from reading $contentId as a string template, so the
     * sent text holds the literal GraphQL variable. ArticleFragment spreads
     * ContentComponentFragment, ContentCategoryFragment, ContentSummaryFragment and ImageFragment.
     * ContentComponentFragment in turn needs ChildComponentFragment and VideoBodyFragment, so all
     * seven fragment definitions are appended after the operation. A field added to any fragment
     * must match what GetArticleQuery_ResponseAdapter and GetArticleQuerySelections expect.
     */
    val OPERATION_DOCUMENT: String
      get() = ("query GetArticle(" +
      "$" + "contentId: String!) { article(contentId: $" + "contentId) { __typename ...ArticleFragment } }" +
      "  fragment ImageFragment on Image { __typename altText caption credit mobileMaxVariantUrl " +
      "originalWidth originalHeight url16x9small url16x9medium url16x9large url4x3small url4x3medium " +
      "url4x3large urlOriginal }  fragment ContentCategoryFragment on ContentCategory { __typename categoryName" +
      " subText }  fragment ContentSummaryFragment on ContentSummary { __typename abstract category { __typename ...ContentCategoryFragment } contentId date exclusive images { __typename ...ImageFragment } searchable tags title type variant length sharingUrl }  fragment ChildComponentFragment on ChildComponent { __typename style text type icon image { __typename ...ImageFragment } url link }  fragment VideoBodyFragment on VideoBody { __typename altText caption contentId duration hlsManifest progressiveUrl thumbnail }  fragment ContentComponentFragment on ContentComponent { __typename author style text type icon image { __typename ...ImageFragment } socialId socialType socialURL title url alignment subtitle variant link role childContent { __typename ...ContentSummaryFragment } childComponents { __typename ...ChildComponentFragment } video { __typename ...VideoBodyFragment } }  fragment ArticleFragment on Article { __typename abstract body { __typename ...ContentComponentFragment } category { __typename ...ContentCategoryFragment } contentId date exclusive images { __typename ...ImageFragment } length related { __typename ...ContentSummaryFragment } searchable tags title variant section sharingUrl }")

    const val OPERATION_NAME: String = ("GetArticle")
  }
}
