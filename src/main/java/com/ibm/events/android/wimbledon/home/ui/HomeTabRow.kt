/*
 * Draws the home screen's horizontally scrollable tab strip over a full-width bottom rule. Only
 * enabled tabs are laid out, yet every index handed in or out is an index into the full tabs list,
 * so the indicator has to turn that index into a layout slot.
 */
package com.ibm.events.android.wimbledon.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabConfig
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabItems
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabSize
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabState
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.home.viewmodel.HomeTab

/**
 * The caller owns selection: selectedTabIndex is read as a position in tabs, disabled entries
 * included, and onTabSelected receives that same full-list index.
 */
@Composable
internal fun HomeTabRow(
    selectedTabIndex: Int,
    tabs: List<HomeTab>,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Later Box children draw on top, so the tab row and its indicator of the same thickness sit
    // over this rule, while the row's own divider is left empty.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            thickness = SizeTokens.size2,
            color = AppColorTokens.Border.strong,
        )
        // With tabs [A enabled, B disabled, C enabled] and selectedTabIndex 2, one enabled tab
        // precedes it, so the indicator uses slot 1, which is C. A selected tab that is disabled,
        // or an index past the list, draws no indicator.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            containerColor = AppColorTokens.Background.transparent,
            edgePadding = SizeTokens.size0,
            indicator = { tabPositions ->
                // Only enabled tabs have a layout position, so count the enabled tabs before the selection.
                val positionIndex = tabs.take(selectedTabIndex.coerceAtLeast(0)).count { it.isEnabled }
                tabPositions.getOrNull(positionIndex)
                    ?.takeIf { tabs.getOrNull(selectedTabIndex)?.isEnabled == true }
                    ?.let { position ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(position) },
                        height = SizeTokens.size2,
                        color = AppColorTokens.Border.brand01,
                    )
                }
            },
            divider = {},
        ) {
            // Disabled tabs are skipped outright, so they take no slot and cannot be clicked.
            tabs.forEachIndexed { index, tab ->
                if (tab.isEnabled) {
                    // count is the full list size, disabled tabs included. The click lambda is
                    // remembered per callback and index so recomposition reuses it.
                    TabItems(
                        index = index,
                        count = tabs.size,
                        config =
                            TabConfig(
                                state = if (index == selectedTabIndex) TabState.Selected else TabState.Default,
                                size = com.ibm.events.android.wimbledon.designsystem.components.tab.TabSize.Large,
                                showTag = tab.showLiveTag,
                                isShowingLive = tab.isChannelLive,
                                tabText = tab.title,
                            ),
                        onClick =
                            remember(onTabSelected, index) {
                                { onTabSelected(index) }
                            },
                    )
                }
            }
        }
    }
}
