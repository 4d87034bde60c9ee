package com.torsano.ui.compose.components.lists.grid

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import com.torsano.ui.compose.components.lists.row.StorytellerDataState
import kotlinx.coroutines.delay

/**
 * The state of a grid of stories or clips, the grid's counterpart of the row state: its scroll
 * position (kept across recreation), the visible tiles, and the reload the list binds to it.
 */
class StorytellerGridState(
    val lazyGridState: LazyGridState = LazyGridState(),
) : StorytellerDataState {

    companion object {
        internal val saver = Saver<StorytellerGridState, List<Int>>(
            save = { listOf(it.lazyGridState.firstVisibleItemIndex, it.lazyGridState.firstVisibleItemScrollOffset) },
            restore = { StorytellerGridState(LazyGridState(it[0], it[1])) },
        )
    }

    private var reorderCallback: (() -> Unit)? = null
    private var animateTilesOnReorder = false
    private var isScrollableGrid = false

    /** Binds the list's reload and whether tiles animate on reorder and the grid scrolls by itself. */
    internal fun bind(shouldAnimateOnReorder: Boolean, isScrollableGrid: Boolean, callback: () -> Unit) {
        reorderCallback = callback
        animateTilesOnReorder = shouldAnimateOnReorder
        this.isScrollableGrid = isScrollableGrid
    }

    val gridLayoutInfo: LazyGridLayoutInfo
        get() = lazyGridState.layoutInfo

    override val isScrolling: Boolean
        get() = lazyGridState.isScrollInProgress

    /** Back to the first tile, then the bound reload (after the reorder animation's time when tiles animate). */
    override suspend fun reloadData() {
        scrollToItem(0, 0)
        if (animateTilesOnReorder) delay(200)
        reorderCallback?.invoke()
    }

    /** A negative index or offset is ignored; a grid laid out inside another scroller doesn't scroll itself. */
    override suspend fun scrollToItem(index: Int, offset: Int) {
        if (index < 0 || offset < 0 || !isScrollableGrid) return
        if (animateTilesOnReorder) {
            lazyGridState.animateScrollToItem(index, offset)
        } else {
            lazyGridState.scrollToItem(index, offset)
        }
    }
}

/** A grid state remembered across recomposition and recreation; a new key starts a fresh one. */
@Composable
fun rememberStorytellerGridState(
    key: Any? = null,
    state: LazyGridState = rememberLazyGridState(),
): StorytellerGridState = rememberSaveable(key, saver = StorytellerGridState.saver) { StorytellerGridState(state) }
