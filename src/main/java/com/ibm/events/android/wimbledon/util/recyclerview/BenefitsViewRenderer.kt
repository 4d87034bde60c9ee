/*
 * Inflates the benefits row and binds a BenefitsItem into it. The title is set, each
 * call-to-action pair is shown or hidden from the model's flags, and a click on each image is
 * forwarded to the listener. The listener is nullable and cleared in onDestroy, so any later click
 * does nothing.
 */
package com.ibm.events.android.wimbledon.util.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.mywimbledon.BenefitsItem

/**
 * Recycler view renderer that displays the call-to-action for players and ticket holders
 */
class BenefitsViewRenderer(
    type: Int, context: Context, private var listener: BenefitsListener?,
) : ViewRenderer<BenefitsItem, BenefitsViewHolder>(type, context) {
    private val TAG = BenefitsViewRenderer::class.java.simpleName

    override fun onDestroy() {
        super.onDestroy()
        // After this, bound click handlers still exist but the safe calls below turn them into
        // no-ops.
        listener = null
    }

    override fun bindView(model: BenefitsItem, holder: BenefitsViewHolder) {
        Utils.log(TAG, "[Benefits] isPlayer: ${model.isPlayerEnabled} isTicketHolder: ${model.isTicketsEnabled}")

        holder.tvTitle.text = model.title

        holder.showPlayersHome(model.isPlayerEnabled)
        // The handler is attached even when the pair is hidden; a GONE view receives no clicks, so
        // it only fires once shown.
        holder.imgPlayers.setOnClickListener {
            listener?.onPlayersHomeClick()
        }

        holder.showTicketsHome(model.isTicketsEnabled)
        holder.imgTickets.setOnClickListener {
            listener?.onTicketsClick()
        }
    }

    override fun createViewHolder(parent: ViewGroup?): BenefitsViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the view itself while the parent
        // still supplies layout params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_benefits, parent, false)

        return BenefitsViewHolder(view)
    }

    interface BenefitsListener {
        fun onPlayersHomeClick()
        fun onTicketsClick()
    }
}
