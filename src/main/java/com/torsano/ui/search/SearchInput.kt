package com.torsano.ui.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A search the lists run: the text searched for and the filters applied to the results;
 * [isCategoryDetails] for the search a category's details screen runs over its clips.
 */
@Parcelize
data class SearchInput(
    val searchQuery: String,
    val filterSettings: SearchFilter = SearchFilter(),
    val isCategoryDetails: Boolean = false,
) : Parcelable
