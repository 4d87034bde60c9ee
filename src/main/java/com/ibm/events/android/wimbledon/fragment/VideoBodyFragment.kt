/*
 * Holds one video body read from a GraphQL response; only __typename and contentId are non-null,
 * and the other fields may be absent.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class VideoBodyFragment(
    val __typename: String,
    val altText: String?,
    val caption: String?,
    val contentId: String,
    val duration: Int?,
    val hlsManifest: String?,
    val progressiveUrl: String?,
    val thumbnail: String?
) : Fragment.Data
