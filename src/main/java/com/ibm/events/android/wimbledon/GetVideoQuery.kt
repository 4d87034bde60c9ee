/*
 * Describes the GetVideo GraphQL operation for an Apollo client: the query text, its single
 * contentId variable and the Kotlin types the response is parsed into. To send the request, the
 * client reads document(), id() and name(), and calls serializeVariables to write contentId
 * through the generated variables adapter. It decodes the reply with adapter(), which yields Data
 * wrapping one Video. rootField() gives the compiled selection tree under the "data" key, built
 * from the generated selections.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetVideoQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetVideoQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.VideoFragment
import com.ibm.events.android.wimbledon.selections.GetVideoQuerySelections

/**
 * As a data class, two queries with the same contentId are equal and have the same hash code, so
 * they can be matched against each other.
 */
data class GetVideoQuery(
  val contentId: String
) : Query<GetVideoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so it reads a whole JSON object. Because Data.video
   * is not nullable, the response must contain a video.
   */
  override fun adapter(): Adapter<Data> = GetVideoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ibm.events.android.wimbledon.type.Query.type
  )
  .selections(selections = GetVideoQuerySelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = GetVideoQuery_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  data class Data(
    val video: Video
  ) : Query.Data

  data class Video(
    val __typename: String,
    val videoFragment: VideoFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "6ea837e8a334ef17651efad4019dca39dff3d5fce5b4e748e62fba59b1d2da65"

    val OPERATION_DOCUMENT: String
      get() = "query GetVideo(\$contentId: String!) { video(contentId: \$contentId) { __typename ...VideoFragment } }  fragment VideoBodyFragment on VideoBody { __typename altText caption contentId duration hlsManifest progressiveUrl thumbnail }  fragment ContentCategoryFragment on ContentCategory { __typename categoryName subText }  fragment ImageFragment on Image { __typename altText caption credit mobileMaxVariantUrl originalWidth originalHeight url16x9small url16x9medium url16x9large url4x3small url4x3medium url4x3large urlOriginal }  fragment VideoFragment on Video { __typename abstract author body { __typename ...VideoBodyFragment } category { __typename ...ContentCategoryFragment } contentId date exclusive images { __typename ...ImageFragment } length searchable tags title variant section sharingUrl }"

    const val OPERATION_NAME: String = "GetVideo"
  }
}
