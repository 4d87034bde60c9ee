package com.torsano.remote.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A category's placement as the server sends it: its title and code.
 */
@Serializable
@Parcelize
data class PlacementDto(
    val title: String,
    val code: String,
) : Parcelable
