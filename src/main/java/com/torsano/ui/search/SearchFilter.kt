/*
 * Parcelable search filter settings that default to relevance, all content types, all dates and
 * descending order.
 */
package com.torsano.ui.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilter(
    val sortOrder: SortOrder = SortOrder.RELEVANCE,
    val contentType: ContentType = ContentType.All,
    val datePosted: DatePosted = DatePosted.ALL,
    val searchOrder: SortDirection = SortDirection.DESCENDING,
) : Parcelable
