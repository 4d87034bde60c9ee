/*
 * Cleans up when the home screen's effect leaves composition: it reports the video and radio tab
 * as inactive. It then saves each tab's first visible item index and offset through
 * HomeViewModel.saveTabScrollState.
 */
package com.ibm.events.android.wimbledon.home.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import com.ibm.events.android.wimbledon.home.viewmodel.HomeViewModel
import com.ibm.events.android.wimbledon.home.viewmodel.TabScrollState

class HomeScreenDisposeEffect(
    private val onVideoAndRadioTabActive: (Boolean) -> Unit,
    private val listStates: Map<Int, LazyListState>,
    private val viewModel: HomeViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        onVideoAndRadioTabActive(false)
        // Map keys are tab indexes, and an empty map saves nothing. Each entry records the list
        // position as it stands at disposal.
        listStates.forEach { (tabIndex, state) ->
            viewModel.saveTabScrollState(
                tabIndex,
                TabScrollState(
                    firstVisibleItemIndex = state.firstVisibleItemIndex,
                    firstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset,
                ),
            )
        }
    }
}
