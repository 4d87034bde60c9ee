/*
 * Serializable home item pairing a sort order and a type, decoded by HomeItemTypeSerializer, with
 * its payload.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

@Serializable
internal data class HomeItemDto(
    val sortOrder: Int,
    @kotlinx.serialization.Serializable(HomeItemTypeSerializer::class) val type: HomeItemType,
    val data: HomeItemDtoData
)
