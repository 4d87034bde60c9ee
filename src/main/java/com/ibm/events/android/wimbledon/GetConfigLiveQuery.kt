/*
 * Defines a GraphQL query that fetches live scoring status, live channel settings and stub
 * settings for one platform in a single request. Apollo calls the Query overrides to get the
 * operation text, name and id, to write the variables through the generated variables adapter, and
 * to parse the JSON response into Data with the generated response adapter. Data nests one wrapper
 * per root field, and each wrapper pairs __typename with a fragment model.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetConfigLiveQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetConfigLiveQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment
import com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment
import com.ibm.events.android.wimbledon.fragment.StubsConfigFragment
import com.ibm.events.android.wimbledon.selections.GetConfigLiveQuerySelections

/**
 * platform is required (String! in the document); year is nullable Int and defaults to
 * Optional.Absent, a different state from Optional.Present(null).
 */
data class GetConfigLiveQuery(
  val platform: String,
  val year: Optional<Int?> = Optional.Absent
) : Query<GetConfigLiveQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so it reads and writes a whole JSON object for the
   * response's data member.
   */
  override fun adapter(): Adapter<Data> = GetConfigLiveQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field tree rooted at a field named data, typed as the schema's Query, with the
   * generated root selections as children.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ibm.events.android.wimbledon.type.Query.type
  )
  .selections(selections = GetConfigLiveQuerySelections.__root)
  .build()

  /**
   * Delegates to the generated adapter; withDefaultValues is passed through unchanged, along with
   * this query's platform and year.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) = GetConfigLiveQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * Each root field is nullable, so any of the three sections may be null without affecting the
   * other two.
   */
  data class Data(
    val getConfigScoringStatus: GetConfigScoringStatus?,
    val getConfigLiveChannels: GetConfigLiveChannels?,
    val getConfigStubs: GetConfigStubs?
  ) : Query.Data

  /**
   * Matches the document's selection of __typename plus ...ScoringStatusFragment; the two other
   * wrappers follow the same pattern with their own fragments.
   */
  data class GetConfigScoringStatus(
    val __typename: String,
    val scoringStatusFragment: ScoringStatusFragment,
  )

  data class GetConfigLiveChannels(
    val __typename: String,
    val liveChannelsConfigFragment: LiveChannelsConfigFragment,
  )

  data class GetConfigStubs(
    val __typename: String,
    val stubsConfigFragment: StubsConfigFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "e60c7589048d4299884074f06ac40c457d17629b3cec9b40982e21beda8275a3"

    /**
     * Only getConfigScoringStatus takes $year; the live channels and stubs fields are filtered by
     * $platform alone. Each fragment the query uses is appended after the query, including nested
     * ones such as ImageFragment and NoDataMessageFragment.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetConfigLive(\$platform: String!, \$year: Int) { getConfigScoringStatus(platform: \$platform, year: \$year) { __typename ...ScoringStatusFragment } getConfigLiveChannels(platform: \$platform) { __typename ...LiveChannelsConfigFragment } getConfigStubs(platform: \$platform) { __typename ...StubsConfigFragment } }  fragment ScoringStatusPropertyFragment on ScoringStatusProperty { __typename name value }  fragment ScoringStatusFragment on ScoringStatus { __typename properties { __typename ...ScoringStatusPropertyFragment } }  fragment ImageFragment on Image { __typename altText caption credit mobileMaxVariantUrl originalWidth originalHeight url16x9small url16x9medium url16x9large url4x3small url4x3medium url4x3large urlOriginal }  fragment WrapItemImageFragment on WrapItemImage { __typename small medium large xlarge }  fragment WrapItemFragment on WrapItem { __typename title type cmsId images { __typename ...WrapItemImageFragment } }  fragment LiveChannelValueFragment on LiveChannelValue { __typename title channelType startTime endTime live show exclusive geo url caption images { __typename ...ImageFragment } wrapItem { __typename ...WrapItemFragment } podcasts }  fragment LiveChannelFragment on LiveChannel { __typename name value { __typename ...LiveChannelValueFragment } }  fragment LiveChannelsConfigFragment on LiveChannelsConfig { __typename liveChannels { __typename ...LiveChannelFragment } }  fragment NoDataMessageFragment on NoDataMessage { __typename day value }  fragment StubItemFragment on StubItem { __typename id stubbed title stubMessage noDataMessages { __typename ...NoDataMessageFragment } }  fragment StubsConfigFragment on StubsConfig { __typename stubs { __typename ...StubItemFragment } }"

    /**
     * Must equal the name in the query text, GetConfigLive.
     */
    const val OPERATION_NAME: String = "GetConfigLive"
  }
}
