/*
 * Holds a benefits panel row whose six optional sections are found by id and shown or hidden one
 * at a time through boolean toggles. Callers decide visibility on each bind, and a section missing
 * from the layout is skipped without error.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

@Deprecated(message = "2024: Replaced by RoleShelfView")
class BenefitsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Unlike the six section fields, container has a platform type, so a missing id yields a null
     * that surfaces only when the field is used.
     */
    val container = view.findViewById<View>(R.id.benefits_container)

    val containerPlayer: View? = view.findViewById(R.id.benefits_player)

    val containerViewTickets: View? = view.findViewById(R.id.benefits_view_tickets)

    val containerTicketResale: View? = view.findViewById(R.id.benefits_ticket_resale)

    val containerQueueStatus: View? = view.findViewById(R.id.benefits_queue_status)

    val containerMember: View? = view.findViewById(R.id.benefits_member)

    val containerTransport: View? = view.findViewById(R.id.benefits_transport)

    /**
     * Each toggle uses GONE rather than INVISIBLE, so hidden sections give up their space; a null
     * section makes the call a no-op, for example showMember(true) on a layout without
     * benefits_member does nothing.
     */
    fun showMember(shouldShow: Boolean) {
        (containerMember)?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun showPlayer(shouldShow: Boolean) {
        (containerPlayer)?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun showQueueStatus(shouldShow: Boolean) {
        (containerQueueStatus)?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun showTicketResale(shouldShow: Boolean) {
        (containerTicketResale)?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun showTransport(shouldShow: Boolean) {
        (containerTransport)?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun showViewTickets(shouldShow: Boolean) {
        (containerViewTickets)?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
}
