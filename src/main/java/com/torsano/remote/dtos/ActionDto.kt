package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/**
 * An action (a clip's button, a category's action) as the backend sends it.
 */
@Serializable
data class ActionDto(
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val type: ActionDtoType? = null,
    val label: String? = null,
    val code: String? = null,
    val payload: String? = null,
    val deepLink: String? = null,
    val hint: String? = null,
    val subtitle: String? = null,
    val iconUrl: String? = null,
)
