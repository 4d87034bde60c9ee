package com.ibm.events.android.wimbledon.util.recyclerview

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.preference.PreferenceManager

import com.ibm.events.android.tennis.shared.feed.json.VisitItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.mywimbledon.PlanVisitItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.PlanVisitViewHolder

/**
 * Recycler view renderer showing a single item in a ~stepper control from Plan Your Visit
 */
class PlanVisitViewRenderer(type: Int, context: Context?,
    private var mListener: PlanVisitViewListener?) : ViewRenderer<PlanVisitItem, PlanVisitViewHolder>(type, context) {
    private val TAG = PlanVisitViewRenderer::class.java.simpleName
    /**
     * Default shared preferences keep the checked state across app restarts.
     */
    private val prefs: SharedPreferences

    private val keyFormat: String?

    init {
        // We are storing preferences within the Item renderer as a simple method for persisting
        // the checkbox state
        val preferenceManager = PreferenceManager.getDefaultSharedPreferences(this.context)
        prefs = preferenceManager
        // Each item's key is this prefix followed by the item id, so items with the same id share
        // one checked state.
        keyFormat = context?.getString(R.string.pref_plan_visit_item_checked)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener's owner. The click handler checks for null, so clicks afterwards
        // do nothing.
        mListener = null
    }

    override fun bindView(model: PlanVisitItem, holder: PlanVisitViewHolder) {
        // Detach the listener so restoring the checked state doesn't write back to the preferences
        holder.checkbox?.setOnCheckedChangeListener(null)

        // Put the pref key to the right item
        val key = keyFormat + model.item.id

        // Load the checked state and initialize the checkbox
        val checked = prefs.getBoolean(key, false)
        holder.checkbox?.isChecked = checked

        // Become the live listener here
        holder.checkbox?.setOnCheckedChangeListener { _, check -> prefs.edit().putBoolean(key, check).apply() }

        // Fill in the fields for this instance
        holder.textTitle?.text = model.item.title
        // The click handler reads the item from this tag. The tag is rebound on every bind, so it
        // always matches the current row.
        holder.textTitle?.tag = model.item

        holder.textTitle?.setOnClickListener { v ->
            if (mListener != null) {
                mListener!!.onPlanVisitStepClick(v.tag as VisitItem)
            }
        }

        // The last step hides its separator. INVISIBLE keeps its row the same height as the
        // others.
        if (model.isLast) {
            holder.separator?.visibility = View.INVISIBLE
        } else {
            holder.separator?.visibility = View.VISIBLE
        }
    }

    override fun createViewHolder(parent: ViewGroup?): PlanVisitViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.item_plan_visit_step, parent, false)

        return PlanVisitViewHolder(v)
    }

    interface PlanVisitViewListener {
        fun onPlanVisitStepClick(item: VisitItem)
    }
}
