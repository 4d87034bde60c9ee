/*
 * Carries a required __typename and eight nullable string fields as Apollo fragment data, with no
 * parsing logic of its own.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class ConfigListStaticFragment(
  val __typename: String,
  val data: String?,
  val menu: String?,
  val scoring: String?,
  val mywimbledon: String?,
  val mapItems: String?,
  val roles: String?,
  val postcodes: String?,
  val messaging: String?
) : Fragment.Data
