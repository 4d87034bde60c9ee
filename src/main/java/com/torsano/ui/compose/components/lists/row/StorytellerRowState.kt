package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * State holder for stories row components.
 *
 * Manages the scroll state of a horizontal row of story tiles and provides
 * methods for user-initiated scrolling and data reloading. Use
 * [rememberStorytellerRowState] to create and remember an instance in a
 * Composable function.
 *
 * Example:
 * ```kotlin
 * val rowState = rememberStorytellerRowState()
 * StorytellerStoriesRowForSearch(
 *     state = rowState,
 *     dataModel = dataModel,
 *     delegate = delegate
 * )
 * ```
 *
 * @param lazyListState The underlying [LazyListState] for the horizontal row.
 */
class StorytellerRowState internal constructor(
    val lazyListState: LazyListState = LazyListState(),
) : StorytellerDataState {

  companion object {

    /**
     * Restore reads the list by position, so the save order (tvSelectedIndex, first visible index,
     * scroll offset) must match the indices used below.
     */
    internal val saver =
        Saver<StorytellerRowState, Any>(
            save = { state ->
              listOf(
                  state.tvSelectedIndex,
                  state.lazyListState.firstVisibleItemIndex,
                  state.lazyListState.firstVisibleItemScrollOffset,
              )
            },
            restore = {
              @Suppress("UNCHECKED_CAST")
              val state = it as List<Int>
              return@Saver StorytellerRowState(
                      lazyListState =
                          LazyListState(
                              firstVisibleItemIndex = state[1],
                              firstVisibleItemScrollOffset = state[2],
                          )
                  )
                  .also { storytellerRowState -> storytellerRowState.tvSelectedIndex = state[0] }
            },
        )
  }

  /**
   * Each call replaces the previous callback and flag.
   */
  internal fun bind(animateTilesOnReorder: Boolean, callback: (() -> Unit)) {
    reorderCallback = callback
    this.animateTilesOnReorder = animateTilesOnReorder
  }

  /**
   * Neither the callback nor the animation flag is saved, so a restored state does nothing on
   * reload until bind is called again.
   */
  private var reorderCallback: (() -> Unit)? = null
  private var animateTilesOnReorder: Boolean = false

  /**
   * The current layout information of the horizontal row, including visible items and their offsets.
   *
   * Use this to determine which tile is currently visible for TV focus management or
   * scroll position tracking.
   *
   * Example:
   * ```kotlin
   * val visibleItems = rowState.rowLayoutInfo.visibleItemsInfo
   * val firstVisibleIndex = visibleItems.firstOrNull()?.index ?: 0
   * ```
   */
  val rowLayoutInfo: LazyListLayoutInfo
    get() = this.lazyListState.layoutInfo

  /**
   * Backed by snapshot state, so composables that read tvSelectedIndex recompose when it changes.
   */
  private val tvSelectedIndexState = mutableIntStateOf(0)

  // Device specific logic
  internal var tvSelectedIndex: Int
    get() = tvSelectedIndexState.intValue
    set(value) {
      tvSelectedIndexState.intValue = value
    }

  /**
   * Indicates whether the row is currently being scrolled, either by user interaction or
   * programmatically via [scrollToItem].
   */
  override val isScrolling: Boolean
    get() {
      return this.lazyListState.isScrollInProgress
    }

  /**
   * Reloads the row data, triggers a scroll to the first item and calls the rows data
   * update callback.
   */
  override suspend fun reloadData() {
    // The scroll finishes before the callback runs. With animation enabled, it waits a further 200
    // ms. If bind was never called, only the scroll happens.
    scrollToItem(0, 0)
    if (animateTilesOnReorder) {
      delay(200)
    }
    reorderCallback?.invoke()
  }

  /**
   * Scroll to the specified index of the row. The index cannot be less than 0.
   * @param index The index to scroll to in the row
   * @param scrollOffset The offset to apply to the index position.
   */
  override suspend fun scrollToItem(index: Int, scrollOffset: Int) {
    // A negative index or offset is ignored without any scroll or change to tvSelectedIndex.
    if (index < 0 || scrollOffset < 0) return
    val positionIndex = index
    if (animateTilesOnReorder) {
      try {
        this.lazyListState.animateScrollToItem(positionIndex, scrollOffset)
      } catch (e: CancellationException) {
        throw e
      } catch (_: Exception) {
        this.lazyListState.scrollToItem(positionIndex, scrollOffset)
      }
    } else {
      this.lazyListState.scrollToItem(positionIndex, scrollOffset)
    }
    // Set only after the scroll returns, so tvSelectedIndex follows the last completed scroll
    // request.
    tvSelectedIndex = positionIndex
  }
}
