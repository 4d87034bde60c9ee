/*
 * Image-load success callback that starts runPageAction for the current page in the pager view
 * model's scope.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.viewModelScope
import coil.request.SuccessResult
import com.torsano.ui.pager.PagerViewModel
import com.torsano.ui.pager.runPageAction
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class LaunchPageActionOnSuccess(private val fragment: StoryPageFragment) : (SuccessResult) -> Unit {
    override fun invoke(result: SuccessResult) {
        val v: PagerViewModel = fragment.viewModel
        val pid = (fragment.pageState.value as StoryPageState).pageId
        // UNDISPATCHED runs runPageAction immediately on the calling thread until it first
        // suspends.
        v.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            runPageAction(
                v,
                pid,
            )
        }
    }
}
