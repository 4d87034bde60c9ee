/*
 * Holds one ticket label as decoded from a response, with every field required and non-null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class TicketLabelFragment(
  val __typename: String,
  val code: String,
  val label: String,
  val complimentary: Boolean,
  val hide_price: Boolean,
  val show_name: Boolean,
  val header: String
) : Fragment.Data
