/*
 * Compares two player lists for DiffUtil. Rows match by id, and each list gives its own size.
 * Contents always count as changed, so every matched row gets a change update.
 */
package com.ibm.events.android.wimbledon.adapters

import androidx.recyclerview.widget.DiffUtil
import com.ibm.events.android.tennis.shared.feed.json.PlayerItem

class PlayerDiffCallback(
    private val oldItems: List<PlayerItem>,
    private val newItems: List<PlayerItem>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity comes only from id, so a player at a new position is matched rather than
        // removed and reinserted.
        return (oldItems[oldItemPosition].id == newItems[newItemPosition].id)
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    // Contents are always treated as changed
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false

    }
}
