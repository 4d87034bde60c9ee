/*
 * Holds a stubs configuration response: its typename and a non-null list of stubs, each wrapping a
 * StubItemFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class StubsConfigFragment(
  val __typename: String,
  val stubs: List<Stub>,
) : Fragment.Data {
  data class Stub(
    val __typename: String,
    val stubItemFragment: StubItemFragment,
  )
}
