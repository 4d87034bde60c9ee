/*
 * Serializable wrapper whose JSON "data" array holds the home items.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class HomeDto(
    @SerialName("data") val list: List<HomeItemDto>
)
