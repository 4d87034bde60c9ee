/*
 * Holds one query's configuration values; only __typename is guaranteed non-null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class QueryConfigurationFragment(
  val __typename: String,
  val cache: Int?,
  val name: String?,
  val refreshSeconds: Int?,
  val subscribe: Boolean?,
  val loadTimeout: Int?
) : Fragment.Data
