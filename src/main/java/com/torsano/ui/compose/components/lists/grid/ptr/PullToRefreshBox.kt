/*
 * Wraps content in a Box that can take Material 3 pull-to-refresh gestures and draws a refresh
 * indicator on top. One PullToRefreshState is shared by the gesture modifier and the default
 * indicator, so the indicator follows the same pull distance and refreshing flag that drive
 * onRefresh.
 */
package com.torsano.ui.compose.components.lists.grid.ptr

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torsano.ui.common.conditional

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun PullToRefreshBox(
    enabled: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    alignment: Alignment = Alignment.TopStart,
    indicator: @Composable BoxScope.() -> Unit = {
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    },
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier.conditional(enabled) {
            // enabled is the condition for adding this modifier, so whether pulling can start a
            // refresh depends on it; the indicator slot is still composed either way.
            pullToRefresh(
                isRefreshing = isRefreshing,
                state = state,
                onRefresh = onRefresh
            )
        },
        contentAlignment = alignment
    ) {
        content()
        // Box draws later children above earlier ones, so calling indicator after content keeps
        // the indicator visible over the list.
        indicator()
    }
}
