/*
 * Holds the fields read for a wrap item; each image carries its type name and a parsed
 * WrapItemImageFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class WrapItemFragment(
  val __typename: String,
  val title: String?,
  val type: String?,
  val cmsId: String?,
  val images: List<Image>?
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val wrapItemImageFragment: WrapItemImageFragment
  )
}
