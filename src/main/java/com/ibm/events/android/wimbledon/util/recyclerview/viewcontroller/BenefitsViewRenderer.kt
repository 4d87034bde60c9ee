/*
 * Renders a benefits entry as a row of six optional buttons: player, view tickets, ticket resale,
 * queue status, transport and member. bindViewHolder sets each button's visibility from a model
 * flag through the holder, then gives it an icon, a label and a click handler that forwards to the
 * listener. createViewHolder inflates the item_benefits layout that the holder wraps. onDestroy
 * clears the listener, so clicks that arrive later do nothing.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.mywimbledon.BenefitsItem

@Deprecated(message = "2024: Replaced by RoleShelfView")
class BenefitsViewRenderer(type: Int, private var listener: BenefitsListener?) : ModularViewRenderer<BenefitsItem, BenefitsViewHolder> (type) {

    private val TAG = BenefitsViewRenderer::class.java.simpleName

    /**
     * A null container skips the whole button. Each missing child view is skipped on its own. icon
     * and title are resource ids, not values.
     */
    private fun configureButton(container: View?, icon: Int, title: Int, onClickListener: View.OnClickListener) {
        container?.findViewById<ImageView>(R.id.icon)?.setImageResource(icon)
        container?.findViewById<TextView>(R.id.text)?.setText(title)
        container?.setOnClickListener(onClickListener)
    }

    /**
     * Click lambdas already set on views read listener through a safe call, so once it is null
     * they become no-ops rather than leaking or crashing.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.listener = null
    }

    /**
     * Every button gets content and a click handler even when it is hidden, so visibility depends
     * only on the show* calls.
     */
    override fun bindViewHolder(model: BenefitsItem, holder: BenefitsViewHolder, position: Int) {
        Utils.log(TAG, "[Benefits] isPlayer: ${model.isPlayerEnabled} isTicketHolder: ${model.isTicketsEnabled}")

        // Shown only when isPlayerEnabled is true.
        holder.showPlayer(model.isPlayerEnabled)
        configureButton(holder.containerPlayer, R.drawable.ic_benefits_player, R.string.benefits_player, View.OnClickListener { listener?.onBenefitPlayerClick() })

        holder.showViewTickets(model.isTicketsEnabled)
        configureButton(holder.containerViewTickets, R.drawable.ic_benefits_ticket, R.string.benefits_view_tickets, View.OnClickListener { listener?.onBenefitViewTicketsClick() })

        holder.showTicketResale(model.isTicketResaleEnabled)
        configureButton(holder.containerTicketResale, R.drawable.ic_benefits_ticket_resale, R.string.benefits_resale, View.OnClickListener { listener?.onBenefitTicketResaleClick() })

        holder.showQueueStatus(model.isQueueStatusEnabled)
        configureButton(holder.containerQueueStatus, R.drawable.ic_benefits_queue, R.string.benefits_queue, View.OnClickListener { listener?.onBenefitQueueStatusClick() })

        // Transport is hidden for players
        holder.showTransport(model.isTransportEnabled && !model.isPlayerEnabled)
        // With isTransportEnabled true and isPlayerEnabled true the button stays hidden, but it is
        // still configured.
        configureButton(holder.containerTransport, R.drawable.ic_benefits_transport, R.string.benefits_transport, View.OnClickListener { listener?.onBenefitTransportClick() })

        holder.showMember(model.isMemberEnabled)
        configureButton(holder.containerMember, R.drawable.ic_benefits_member, R.string.benefits_member, View.OnClickListener { listener?.onBenefitMemberClick() })
    }

    override fun createViewHolder(parent: ViewGroup?): BenefitsViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        // attachToRoot is false because the RecyclerView attaches the returned view itself. The
        // parent is still passed so that layout params resolve.
        val itemView = inflater.inflate(R.layout.item_benefits, parent, false)
        return BenefitsViewHolder(itemView)
    }

    /**
     * Has one callback per button, and bindViewHolder wires each button to its matching method.
     */
    interface BenefitsListener {
        fun onBenefitQueueStatusClick()
        fun onBenefitViewTicketsClick()
        fun onBenefitTicketResaleClick()
        fun onBenefitMemberClick()
        fun onBenefitTransportClick()
        fun onBenefitPlayerClick()
    }
}
