package com.torsano.ui.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A search the lists run: the text searched for and the filters applied to the results. */
@Parcelize
data class SearchInput(
    val searchQuery: String,
    val filterSettings: SearchFilter = SearchFilter(),
) : Parcelable
