/*
 * Immutable result of the birth fragment: required typename, optional date and place strings.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerBirthFragment(
  val __typename: String,
  val date: String?,
  val place: String?
) : Fragment.Data
