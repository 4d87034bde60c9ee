package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** A sheet as the server sends it: the page it shows, its title and how it is shown. */
@Serializable
data class BottomSheetDto(
    val url: String? = null,
    val title: String? = null,
    val type: String? = null,
)
