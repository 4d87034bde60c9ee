package com.ibm.events.android.core.feed.json

/**
 * A named button of a plan-my-visit section and the link it opens.
 */
data class PlanVisitButton(
    val name: String?,

    val title: String?,

    val link: String?,
)
