/*
 * Holds one gallery item read from a GraphQL response as a Fragment.Data value for Apollo. Nested
 * wrappers pair a child object's __typename with the fragment data it carries: category details,
 * or image data for images and body entries.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment
import com.ibm.events.android.wimbledon.type.ContentType

data class GalleryFragment(
  val __typename: String,
  val `abstract`: String?,
  val author: String?,
  val body: List<Body>,
  val category: Category?,
  val contentId: String,
  val date: String,
  val exclusive: Boolean,
  val images: List<Image>,
  val length: Int,
  val searchable: Boolean,
  val section: String,
  val tags: List<String>?,
  val title: String,
  val type: ContentType?,
  val variant: String?,
  val sharingUrl: String?
) : Fragment.Data {
  data class Category(
    val __typename: String,
    val contentCategoryFragment: ContentCategoryFragment
  )

  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  )

  /**
   * Body entries have the same shape as Image, each wrapping only image fragment data.
   */
  data class Body(
    val __typename: String,
    val imageFragment: ImageFragment
  )
}
