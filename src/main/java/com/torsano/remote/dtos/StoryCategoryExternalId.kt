package com.torsano.remote.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One external id of a category, as the server sends it.
 */
@Serializable
@Parcelize
data class StoryCategoryExternalId(
    val externalId: String,
) : Parcelable
