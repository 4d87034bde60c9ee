/*
 * Provides a top-bar helper that draws the IBM logo action, and a preview that renders
 * StorytellerScreen for the "wimbledon-moments" category.
 */
package com.ibm.events.android.wimbledon.home.storyteller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate

@Composable
internal fun RowScope.topBarLogo(topBarActions: AppTopBarActions) = AppTopBarActions.IbmLogo()

@Composable
internal fun previewStorytellerScreen() {
    // Every callback on this delegate is empty, so loading, tile taps and player dismissal cause
    // no side effects in the preview.
    StorytellerScreen(
        "wimbledon-moments",
        object : StorytellerListViewDelegate {
            override fun onDataLoadStarted() {
            }

            override fun onTileTapped(tileType: StorytellerTileType) {
            }

            override fun onPlayerDismissed() {
            }

            override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
            }
        }
    )
}
