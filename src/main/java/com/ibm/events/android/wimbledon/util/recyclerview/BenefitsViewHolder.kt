/*
 * Holds the benefits row's title, container and two image-and-title pairs (players home and
 * tickets), each found once when the holder is built. Each show method switches its pair between
 * VISIBLE and GONE together, so the image and its caption never disagree.
 */
package com.ibm.events.android.wimbledon.util.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.wimbledon.R

/**
 * The row holder for the benefits section in My Wimbledon
 */
class BenefitsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * requireViewById throws if the inflated layout lacks this id, so a mismatched layout fails
     * when the holder is created rather than later on bind.
     */
    val container: View = view.requireViewById(R.id.benefits_container)
    val tvTitle: TextView = view.requireViewById(R.id.benefits_title)

    val imgPlayers: ImageView = view.requireViewById(R.id.benefits_player_home_image)
    val tvPlayers: TextView = view.requireViewById(R.id.benefits_player_home_title)

    val imgTickets: ImageView = view.requireViewById(R.id.benefits_view_tickets_image)
    val tvTickets: TextView = view.requireViewById(R.id.benefits_view_tickets_title)


    fun showPlayersHome(shouldShow: Boolean) {
        if (shouldShow) {
            imgPlayers.visibility = View.VISIBLE
            tvPlayers.visibility = View.VISIBLE
        } else {
            // GONE removes the pair from layout, so the other entry does not leave an empty gap.
            imgPlayers.visibility = View.GONE
            tvPlayers.visibility = View.GONE
        }
    }

    fun showTicketsHome(shouldShow: Boolean) {
        if (shouldShow) {
            imgTickets.visibility = View.VISIBLE
            tvTickets.visibility = View.VISIBLE
        } else {
            imgTickets.visibility = View.GONE
            tvTickets.visibility = View.GONE
        }
    }
}
