package com.torsano.cliprefactoring.data.remote.response.clip

import kotlinx.serialization.Serializable

/**
 * A clip's thumbnail images by size.
 */
@Serializable
data class ThumbnailsModel(
    val small: String? = null,
    val medium: String? = null,
    val large: String? = null,
) {
    companion object {
        fun empty() = ThumbnailsModel()
    }
}

/** A clip sent without thumbnails gets the empty set. */
fun ThumbnailsModel?.orEmpty(): ThumbnailsModel = this ?: ThumbnailsModel.empty()
