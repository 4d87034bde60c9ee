package com.torsano.ui.search

/**
 * The filters applied to a search as analytics report them: contentType=<serialized content
 * type>&datePosted=<date value>, always in that order.
 */
object SearchFilterEncoder {
    fun encode(filter: SearchFilter): String =
        "contentType=${filter.contentType.serializedValue}&datePosted=${filter.datePosted.value}"
}
