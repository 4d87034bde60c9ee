/*
 * Holds one content component's GraphQL fragment data as an immutable Apollo Fragment.Data value,
 * with nested wrappers that pair a __typename with another fragment's data.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment
import com.ibm.events.android.wimbledon.type.SocialType

/**
 * Only __typename and type are non-null; every other field, including both child lists, may be
 * null.
 */
data class ContentComponentFragment(
  val __typename: String,
  val author: String?,
  val style: String?,
  val text: String?,
  val type: String,
  val icon: String?,
  val image: Image?,
  val socialId: String?,
  val socialType: SocialType?,
  val socialURL: String?,
  val title: String?,
  val url: String?,
  val alignment: String?,
  val subtitle: String?,
  val variant: String?,
  val link: String?,
  val role: String?,
  val childContent: List<ChildContent>?,
  val childComponents: List<ChildComponent>?,
  val video: Video?
) : Fragment.Data{

  /**
   * This and the three classes after it each wrap one nested fragment.
   */
  data class ChildComponent(
    val __typename: String,
    val childComponentFragment: ChildComponentFragment
  )
  

  data class ChildContent(
    val __typename: String,
    val contentSummaryFragment: ContentSummaryFragment
  )
  

  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  )
  

  data class Video(
    val __typename: String,
    val videoBodyFragment: VideoBodyFragment
  )
  
}
