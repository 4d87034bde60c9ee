package com.ibm.events.android.core.feed.json

/**
 * One choice of a plan-my-visit section: the label shown and the value kept when it is picked.
 */
data class PlanVisitOption(
    val label: String?,

    val value: String?,
)
