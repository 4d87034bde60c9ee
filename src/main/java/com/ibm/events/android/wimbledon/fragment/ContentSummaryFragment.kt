/*
 * Holds a content summary parsed from a GraphQL response; nullable properties may be null, and
 * each list may itself be null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment
import com.ibm.events.android.wimbledon.type.ContentType

data class ContentSummaryFragment(
  val __typename: String,
  val `abstract`: String?,
  val category: Category?,
  val contentId: String,
  val date: String,
  val exclusive: Boolean,
  val images: List<Image>?,
  val searchable: Boolean,
  val tags: List<String>?,
  val title: String,
  val type: ContentType,
  val variant: String,
  val length: Int?,
  val sharingUrl: String?
) : Fragment.Data {
  /**
   * Category and Image each pair the server's __typename with the data of a nested fragment.
   */
  data class Category(
    val __typename: String,
    val contentCategoryFragment: ContentCategoryFragment
  )

  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  )
}
