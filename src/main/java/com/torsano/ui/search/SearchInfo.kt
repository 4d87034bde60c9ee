package com.torsano.ui.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a search screen's clips come from: the SDK instance with this id. */
sealed class ClipsDataSourceType : Parcelable {
    @Parcelize
    data class Id(val id: Long) : ClipsDataSourceType()
}

/**
 * What a search screen searches: the collection of its scope (none for all), where its clips come
 * from, the id that tells its lists apart and the categories it starts filtered on.
 */
@Parcelize
data class SearchInfo(
    val scopeId: String?,
    val clipsDataSourceType: ClipsDataSourceType,
    val uniqueIdentifier: String?,
    val initialCategoryIds: List<String>?,
) : Parcelable

/** The results of one search screen, by the screen's search id. */
@Parcelize
data class SearchResult(val searchId: Long) : Parcelable
