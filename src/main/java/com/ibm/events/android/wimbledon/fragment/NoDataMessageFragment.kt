/*
 * Holds a day and a message value, plus the __typename.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class NoDataMessageFragment(
  val __typename: String,
  val day: String,
  val `value`: String
) : Fragment.Data
