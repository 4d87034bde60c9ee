/*
 * Holds one image entry's type name and up to four optional size values.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class WrapItemImageFragment(
  val __typename: String,
  val small: String?,
  val medium: String?,
  val large: String?,
  val xlarge: String?
) : Fragment.Data
