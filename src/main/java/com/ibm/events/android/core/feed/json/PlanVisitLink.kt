package com.ibm.events.android.core.feed.json

/**
 * A titled external link of a plan-my-visit section.
 */
data class PlanVisitLink(
    val title: String?,

    val url: String?,
)
