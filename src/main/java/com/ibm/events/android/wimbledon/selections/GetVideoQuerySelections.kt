/*
 * Describes, as an Apollo compiled selection tree, a query for one video chosen by contentId, with
 * its fields taken from the shared Video fragment. The private selections are nested under the
 * video field in __root and must stay declared above it.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.VideoFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query
import com.ibm.events.android.wimbledon.type.Video

public object GetVideoQuerySelections {
  /**
   * __typename plus a fragment limited to Video means the returned object is read with the shared
   * video fields.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = VideoFragmentSelections.__root
    ).build()
  )

  /**
   * Video.type.notNull() makes video required in the response. The contentId argument is bound
   * straight to the operation variable "contentId".
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = Video.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__video_contentId
      ).value(
        CompiledVariable("contentId")
      ).build()
    )).selections(__video).build()
  )
}
