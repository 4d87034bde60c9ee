package com.ibm.events.android.core.feed.json

/**
 * Restaurant record whose fields, including the diet list, may each be null.
 */
data class PlanVisitRestaurant(
    val name: String?,

    val description: String?,

    val image: String?,

    val url: String?,

    val diet: List<String>?,
)
