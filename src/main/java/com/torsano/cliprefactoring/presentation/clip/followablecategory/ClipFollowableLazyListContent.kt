/*
 * Fills a lazy list with three items: a spacer that shrinks as the content scrolls, the clips
 * section header and the clips grid. The spacer reserves heightPx minus the current scroll offset,
 * pushing the later items down by that amount. The header shows the selected tab and hands its
 * actions to onAction. In preview tooling, a gray placeholder box stands in for the grid.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class ClipFollowableLazyListContent(
    private val density: Density,
    private val heightPx: Float,
    private val scrollState: MutableFloatState,
    private val state: FollowableProfileState,
    private val fontFamily: FontFamily,
    private val onAction: (ClipsAction) -> Unit,
    private val metadata: Map<String, String>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                // Pixels are converted with density: heightPx 600 and scroll 200 give 400 px,
                // which is 200 dp at density 2. Reading floatValue here recomposes the spacer
                // whenever the scroll changes.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(with(density) { (heightPx - scrollState.floatValue).toDp() })
                )
            }
            item {
                showClipsSectionHeader(
                    selectedTab = state.selectedTab,
                    fontFamily = fontFamily,
                    onAction = onAction
                )
            }
            item {
                // True when composed in a layout preview, where the real grid is swapped for a
                // fixed 300 dp placeholder.
                if (LocalInspectionMode.current) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(300.dp)
                            .padding(horizontal = 12.dp)
                            .background(Color.Gray.copy(alpha = 0.2f), RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Clips Grid Placeholder",
                            color = Color.White.copy(alpha = 0.5f),
                            fontFamily = fontFamily
                        )
                    }
                } else {
                    // The grid receives the whole profile state and the metadata, not just the
                    // selected tab.
                    showFollowableCategoryClipsGrid(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 12.dp),
                        state = state,
                        metadata = metadata
                    )
                }
            }
        }
    }
}
