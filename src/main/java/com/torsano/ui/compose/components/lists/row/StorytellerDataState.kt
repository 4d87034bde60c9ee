/*
 * Exposes a row's scroll status, suspend scrolling to an item, and data reload.
 */
package com.torsano.ui.compose.components.lists.row

interface StorytellerDataState {
    val isScrolling: Boolean

    suspend fun scrollToItem(index: Int, offset: Int)
    suspend fun reloadData()
}
