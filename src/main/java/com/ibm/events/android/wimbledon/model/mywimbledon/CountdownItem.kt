package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.wimbledon.model.IViewItem
import org.joda.time.DateTime

/**
 * The countdown to the tournament's start, drawn by CountdownViewRenderer (view type 4).
 */
class CountdownItem(val sectionTitle: String, val date: DateTime, val actionTitle: String) : IViewItem {

    /** Milliseconds from now until [date]; zero or less once it has passed. */
    val msUntilDate: Long
        get() = date.millis - DateTime.now().millis

    override fun getViewType() = 4
}
