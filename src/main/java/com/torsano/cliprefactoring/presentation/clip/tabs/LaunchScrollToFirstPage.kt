/*
 * Function object that launches scrollToFirstPage in the given scope without waiting, so invoke
 * returns before the pager moves or onFirstPage runs.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchScrollToFirstPage(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val onFirstPage: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch { scrollToFirstPage(pagerState, onFirstPage) }
    }
}
