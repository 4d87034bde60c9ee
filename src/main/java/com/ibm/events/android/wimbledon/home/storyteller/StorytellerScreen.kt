/*
 * Builds a screen that shows a grid of short video clips for one collection. The outer composable
 * stacks a top bar above the content and hands control to the overload that takes a URL and a
 * delegate, which is the only place the grid is created. The delegate it passes only writes debug
 * logs for each event.
 */
package com.ibm.events.android.wimbledon.home.storyteller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.home.R
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.compose.components.lists.grid.StorytellerClipsGrid
import com.torsano.ui.list.StorytellerListViewDelegate

import timber.log.Timber

/**
 * Composable for the Storyteller screen of the app
 */
@Composable
fun StorytellerScreen(
    title: String?,
    baseUrl: String?,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null title falls back to the localized string resource; an empty string is kept as is,
        // since only null triggers the fallback.
        val usedTitle = title ?: stringResource(R.string.feature_home_storyteller_moments)
        WimTopBar(
            title = usedTitle,
            onNavigationClick = onBackPressed
        ) {
        }

        // This call resolves to the second overload, because it supplies a delegate and neither a
        // title nor a back callback; its modifier stays at the default, so the caller's modifier
        // applies only to the Column.
        StorytellerScreen(
            baseUrl,
            delegate = object : StorytellerListViewDelegate {

                // None of these callbacks act on the event; taps and load results are only logged,
                // so adding navigation or error UI means changing this delegate.
                override fun onTileTapped(tileType: StorytellerTileType) {
                    Timber.d("[onTileTapped]")
                }

                override fun onDataLoadStarted() {
                    Timber.d("[onDataLoadStarted]")
                }

                override fun onDataLoadComplete(
                    success: Boolean,
                    error: StorytellerError?,
                    dataCount: Int
                ) {
                    Timber.d("[onDataLoadComplete] success: $success error: $error dataCount: $dataCount")
                }

                override fun onPlayerDismissed() {
                    Timber.d("[onPlayerDismissed]")
                }
            }
        )
    }
}

@Composable
fun StorytellerScreen(
    baseUrl: String?,
    delegate: StorytellerListViewDelegate,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 10.dp, end = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Both null and whitespace-only values, such as "  ", show the error text instead of the
        // grid; in the else branch, baseUrl is smart-cast to a non-null String.
        if (baseUrl.isNullOrBlank()) {
            Text(text = stringResource(R.string.feature_home_storyteller_error_message))

        } else {

            StorytellerClipsGrid(
                dataModel = StorytellerClipsDataModel(
                    collection = baseUrl,
                    theme = getStorytellerTheme(),
                    uiStyle = StorytellerListViewStyle.LIGHT,
                    cellType = StorytellerListViewCellType.SQUARE

                ),
                isEnabled = true,
                delegate = delegate
            )
        }
    }
}

@Preview
@Composable
private fun StorytellerScreenPreview() {
    WimbledonTheme {
        // With baseUrl null, the preview shows the top bar with the fallback title and the error
        // message, never the grid.
        StorytellerScreen(title = null, baseUrl = null, onBackPressed = {})
    }
}
