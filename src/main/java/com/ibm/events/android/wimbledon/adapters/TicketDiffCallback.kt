/*
 * Tells DiffUtil how two ticket lists differ: entries match by ticketId, and a matched entry
 * counts as changed only when its encrypted barcode differs.
 */
package com.ibm.events.android.wimbledon.adapters

import androidx.recyclerview.widget.DiffUtil

import com.ibm.events.android.wimbledon.model.TicketItem

class TicketDiffCallback(private val oldItems: List<TicketItem>, private val newItems: List<TicketItem>):
        DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.ticketId == newItem.ticketId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Two null security objects or barcodes compare equal, so such tickets count as unchanged.
        // Changes to any other ticket field are not reported.
        return oldItem.security?.encryptedBarcode == newItem.security?.encryptedBarcode
    }
}
