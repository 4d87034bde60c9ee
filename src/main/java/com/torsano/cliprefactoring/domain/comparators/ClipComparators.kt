package com.torsano.cliprefactoring.domain.comparators

import com.torsano.cliprefactoring.data.cache.model.ClipEntity

internal object ClipComparators {
    /** By the backend's sortOrder; clips with the same sortOrder keep the order they came in. */
    val clipOrder: Comparator<ClipEntity> = compareBy { it.sortOrder }
}
