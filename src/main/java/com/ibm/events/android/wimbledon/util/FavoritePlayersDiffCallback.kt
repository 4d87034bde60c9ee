/*
 * Lets DiffUtil compare two player lists, matching items by id and passing the new item's
 * playerStatus as the change payload.
 */
package com.ibm.events.android.wimbledon.util

import androidx.recyclerview.widget.DiffUtil
import com.ibm.events.android.tennis.shared.feed.json.PlayerItem

class FavoritePlayersDiffCallback(private val oldList: List<PlayerItem>, private val newList: List<PlayerItem>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Because this always returns false, every pair matched by id counts as changed, so
        // getChangePayload runs for each one.
        return false
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return newList[newItemPosition].playerStatus
    }


}
