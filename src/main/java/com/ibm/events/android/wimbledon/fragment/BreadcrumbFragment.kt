/*
 * Holds a breadcrumb's fragment data: its __typename, link and url, all non-null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class BreadcrumbFragment(
  val __typename: String,
  val link: String,
  val url: String
) : Fragment.Data
