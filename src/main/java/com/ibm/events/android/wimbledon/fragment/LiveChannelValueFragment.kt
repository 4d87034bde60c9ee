/*
 * Holds one live channel's fields as parsed from a GraphQL response, with null allowed only for
 * geo, caption, images, wrapItem and podcasts.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class LiveChannelValueFragment(
  val __typename: String,
  val title: String,
  val channelType: String,
  val startTime: String,
  val endTime: String,
  val live: Boolean,
  val show: Boolean,
  val exclusive: Boolean,
  val geo: String?,
  val url: String,
  val caption: String?,
  val images: List<Image>?,
  val wrapItem: WrapItem?,
  val podcasts: List<String>?,
) : Fragment.Data {
  /**
   * Wraps a nested image so its shared ImageFragment fields sit beside the object's __typename.
   */
  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  data class WrapItem(
    val __typename: String,
    val wrapItemFragment: WrapItemFragment,
  )
}
