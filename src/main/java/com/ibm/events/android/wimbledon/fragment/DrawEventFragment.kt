/*
 * Immutable holder for a draw event's fields, usable as Apollo fragment data through
 * Fragment.Data.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class DrawEventFragment(
    val __typename: String,
    val feedUrl: String?,
    val id: String,
    val order: Int,
    val title: String,
    val url: String?,
    val webviewUrl: String?,
) : Fragment.Data
