/*
 * Models the response data of an Apollo GraphQL article fragment; each nested wrapper pairs the
 * returned __typename with data from another fragment type.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Properties typed with ? may hold null, while those without it, such as body, contentId and
 * title, may not.
 */
data class ArticleFragment(
  val __typename: String,
  val abstract: String?,
  val body: List<Body>,
  val category: Category?,
  val contentId: String,
  val date: String,
  val exclusive: Boolean,
  val images: List<Image>?,
  val length: Int?,
  val related: List<Related>?,
  val searchable: Boolean,
  val tags: List<String>?,
  val title: String,
  val variant: String,
  val section: String?,
  val sharingUrl: String?
) : Fragment.Data {
  data class Category(
    val __typename: String,
    val contentCategoryFragment: ContentCategoryFragment
  )

  data class Body(
    val __typename: String,
    val contentComponentFragment: ContentComponentFragment
  )

  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  )

  data class Related(
    val __typename: String,
    val contentSummaryFragment: ContentSummaryFragment
  )
}
