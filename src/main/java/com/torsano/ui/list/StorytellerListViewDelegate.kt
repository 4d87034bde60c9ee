package com.torsano.ui.list

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType

/**
 * Callbacks of one list of stories or clips to the app: its loading, the tile tapped and the
 * player opened from it being dismissed.
 */
@Keep
interface StorytellerListViewDelegate {

    fun onDataLoadStarted()

    fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int)

    fun onTileTapped(tileType: StorytellerTileType)

    fun onPlayerDismissed()
}
