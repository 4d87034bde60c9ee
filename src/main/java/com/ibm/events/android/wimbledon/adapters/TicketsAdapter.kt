/*
 * Gives a ViewPager2 one TicketViewFragment per ticket, keyed by a stable id derived from ticketId
 * so each fragment follows its ticket when the list changes. setItems diffs the new list against
 * the current one and dispatches only the resulting inserts, removals, moves and changes.
 */
package com.ibm.events.android.wimbledon.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ibm.events.android.wimbledon.model.TicketItem
import com.ibm.events.android.wimbledon.ui.fragments.TicketViewFragment

class TicketsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val items = mutableListOf<TicketItem>()

    override fun getItemCount(): Int  = items.size

    override fun createFragment(position: Int): Fragment =
        TicketViewFragment.newInstance(items[position])

    /**
     * The id is the ticketId's hash widened to Long; a ticket with no ticketId falls back to the
     * base adapter's id, which is its position.
     */
    override fun getItemId(position: Int): Long =
        items[position].ticketId?.hashCode()?.toLong() ?: super.getItemId(position)

    /**
     * Scans every current position, so the state adapter discards fragments whose id no longer
     * appears in the list.
     */
    override fun containsItem(itemId: Long): Boolean =
        items.indices.map { getItemId(it) == itemId }.any { it }


    fun setItems(newItems: List<TicketItem>) {
        // The diff must run before items is cleared, because the callback reads this same list as
        // its old side.
        val result = DiffUtil.calculateDiff(TicketDiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }
}
