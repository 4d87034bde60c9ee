/*
 * Binds a PlanVisitItem into a plan-visit step row. The title shows the VisitItem's title and
 * stores the item as its tag; a click reads the tag and passes that item to the listener. The
 * separator is hidden on the last row, and the checkbox listener is cleared and then replaced with
 * a no-op on each bind.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.VisitItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.model.PlanVisitItem

@Deprecated(message = "No longer being used")
@StabilityInferred(parameters = 0)
class PlanVisitViewRenderer(type: Int, private var mListener: PlanVisitViewListener?) : ModularViewRenderer<PlanVisitItem, PlanVisitViewHolder>(type)  {
    private val TAG = PlanVisitViewRenderer::class.java.simpleName
    private val keyFormat = "context?.getString(R.string.pref_plan_visit_item_checked)"

    /** Listener interface */
    interface PlanVisitViewListener {
        fun onPlanVisitStepClick(item: VisitItem)
    }

    /**
     * With the listener cleared, later title clicks do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mListener = null
    }

    override fun bindViewHolder(model: PlanVisitItem, holder: PlanVisitViewHolder, position:Int) {

        holder.checkbox?.setOnCheckedChangeListener(null)

        model.item.id

        // Checked state is no longer stored
        holder.checkbox?.setOnCheckedChangeListener { buttonView, isChecked ->
        }

        holder.textTitle?.text = model.item.title
        // The click handler reads the item from the tag, so a recycled row reports the item from
        // its latest bind.
        holder.textTitle?.tag = model.item
        holder.textTitle?.setOnClickListener {
            mListener?.onPlanVisitStepClick(it.tag as VisitItem)
        }

        if(model.isLast) {
            // INVISIBLE keeps the separator's space, so the last row has the same height as the
            // others.
            holder.separator?.visibility = View.INVISIBLE
        } else {
            holder.separator?.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates the fixed step layout without attaching it; RecyclerView adds the view itself.
     */
    override fun createViewHolder(parent: ViewGroup?)  : PlanVisitViewHolder {
        val v = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_plan_visit_step, parent, false)
        return PlanVisitViewHolder(v)
    }
}
