package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.tennis.shared.feed.json.VisitItem
import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * One step of the plan-your-visit stepper, drawn by PlanVisitViewRenderer.
 */
class PlanVisitItem(val item: VisitItem) : IViewItem {

    /** Set by whoever builds the list on its last step. */
    var isLast = false

    override fun getViewType() = AppModularViewItem.Type.PLAN_VISIT.ordinal
}
