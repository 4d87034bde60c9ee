/*
 * Wraps one VisitItem as a plan-visit row and adds a mutable flag for the final entry.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.tennis.shared.feed.json.VisitItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Plan Visit Item
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class PlanVisitItem(val item: VisitItem):
        AppModularViewItem{

    override fun getViewType()= AppModularViewItem.Type.PLAN_VISIT.ordinal
    /**
     * Starts false, and nothing in this class sets it.
     */
    var isLast = false
}
