/*
 * Looks up the checkbox, title text and separator of one plan-visit step row once, when the holder
 * is created.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.wimbledon.R

@Deprecated(message = "No longer used")
@StabilityInferred(parameters = 0)
class PlanVisitViewHolder(view: View): RecyclerView.ViewHolder(view)  {
    /**
     * The renderer uses safe calls on these, so a layout without one of these ids is tolerated.
     */
    val checkbox = view.findViewById<CheckBox>(R.id.plan_visit_step_checkbox)
    val textTitle = view.findViewById<TextView>(R.id.plan_visit_step_textview)
    val separator = view.findViewById<View>(R.id.plan_visit_step_separator)
}
