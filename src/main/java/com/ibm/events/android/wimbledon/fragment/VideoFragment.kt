/*
 * Holds a video's selected response fields as an immutable data class that implements Apollo's
 * Fragment.Data, where nullable properties may come back null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class VideoFragment(
  val __typename: String,
  val abstract: String?,
  val author: String?,
  val body: List<Body>?,
  val category: Category?,
  val contentId: String,
  val date: String,
  val exclusive: Boolean,
  val images: List<Image>,
  val length: Int?,
  val searchable: Boolean,
  val tags: List<String>?,
  val title: String,
  val variant: String?,
  val section: String?,
  val sharingUrl: String?
) : Fragment.Data {
  /**
   * Body, Category and Image each pair the object's __typename with another fragment's data
   * instead of copying that fragment's fields inline.
   */
  data class Body(
    val __typename: String,
    val videoBodyFragment: VideoBodyFragment
  )

  data class Category(
    val __typename: String,
    val contentCategoryFragment: ContentCategoryFragment
  )

  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  )
}
