/*
 * Immutable fragment data with a required __typename and yearValue and four optional strings: AO,
 * RG, WIM and USO.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerGrandSlamHistoryFragment(
  val __typename: String,
  val yearValue: Int,
  val AO: String?,
  val RG: String?,
  val WIM: String?,
  val USO: String?
) : Fragment.Data
