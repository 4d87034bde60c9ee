/*
 * Shows the all-videos page: the screen is locked to portrait, a screen view is recorded, and the
 * view model's all-videos UI state is collected to show a loader, a list of category carousels, or
 * an error message. AllVideosScreen starts loading with getAllVideos once and refreshes the user
 * status on every resume. It also wraps video clicks so the view model's canAccessVideo check
 * decides between opening the video and showing the login dialog. AllVideosScreenContent picks
 * what to draw from the state, and AllVideosSuccess lays out one carousel per category.
 */
package com.ibm.events.android.wimbledon.videos.ui

import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay

import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.content.CarouselTileAspectRatio
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarousel
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.videos.R
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel.AllVideosData
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel.AllVideosUiState

@Composable
fun AllVideosScreen(
    viewModel: VideosViewModel = hiltViewModel(),
    onActionClick: (() -> Unit)? = null,
    onVideoClick: (String) -> Unit,
    onExploreMoreClick: (String, String?) -> Unit,
    onShowLoginDialog: (videoId: String) -> Unit
) {
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    TrackScreenView(section = "Video", page = "Video")
    // Collection runs only while the lifecycle is at least STARTED, so state changes made in the
    // background are picked up when the screen becomes visible again.
    val uiState by viewModel.allVideosUiState.collectAsStateWithLifecycle()
    // The requester is remembered so the one attached to the top bar is the same one asked for
    // focus in the launched effect.
    val focusRequester = remember { FocusRequester() }
    
    // Refresh user status when screen resumes
    LifecycleResumeEffect(Unit) {
        // This also runs on the first resume, so canAccessVideo checks a status refreshed each
        // time the screen returns to the foreground.
        viewModel.refreshUserStatus()
        // The API requires a pause or dispose block, and an empty one means nothing is undone on
        // pause.
        onPauseOrDispose { }
    }
    
    // The Unit key runs this once when the screen enters composition, not on each recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.getAllVideos()
        // The short wait gives the top bar time to be composed and attach its focus modifier.
        // requestFocus throws IllegalStateException if the requester is not yet attached, which is
        // why it is caught below.
        delay(100)
        try {
            focusRequester.requestFocus()
        } catch (e: IllegalStateException) {
            // Ignored when focus can't be requested
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A traversal index of 0 makes accessibility services read the top bar before the
        // carousels, which are numbered from 1.
        WimTopBar(
            modifier = Modifier
                .focusRequester(focusRequester)
                .semantics { traversalIndex = 0f },
            title = stringResource(id = R.string.feature_videos_title_videos),
            onNavigationClick = onActionClick)
        // The inner click callback carries the item's exclusive flag, and a refused access shows
        // the login dialog instead of navigating.
        AllVideosScreenContent(
            uiState = uiState,
            onActionClick = onActionClick,
            onVideoClick = { contentId, exclusive ->
                if (viewModel.canAccessVideo(exclusive)) {
                    onVideoClick(contentId)
                } else {
                    onShowLoginDialog("Video")
                }
            },
            onExploreMoreClick = onExploreMoreClick
        )
    }
}

@Composable
fun ColumnScope.AllVideosScreenContent(
    uiState: AllVideosUiState,
    onActionClick: (() -> Unit)? = null,
    onVideoClick: (String, Boolean) -> Unit,
    onExploreMoreClick: (String, String?) -> Unit
) {
    // The when covers exactly the three UI states, and each one fills the rest of the column.
    when (uiState) {
        is AllVideosUiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(type = LoaderType.SMALL)
            }
        }
        is AllVideosUiState.Success -> {
            AllVideosSuccess(
                uiState.allVideoList,
                onVideoClick = onVideoClick,
                onExploreMoreClick = onExploreMoreClick
            )
        }
        is AllVideosUiState.Error -> {
            // A null error message is shown as an empty string.
            AllVideosScreenError(
                uiState.errorTitle,
                uiState.errorMsg ?: "",
                uiState.actionLabel,
                onActionClick
            )
        }
    }
}


@Composable
private fun AllVideosScreenError(
    headline: String,
    message: String,
    actionLabel: String?,
    onActionClick: (() -> Unit)?

) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // When no action callback is given, the centred box stays empty and no error message is
        // shown.
        onActionClick?.let {
            InPageInformationMessage(
                title = headline,
                message = message,
                buttonText = actionLabel,
                onButtonClick = onActionClick
            )
        }
    }
}

@Composable
fun ColumnScope.AllVideosSuccess(
    allVideoList: List<AllVideosData>,
    onVideoClick: (String, Boolean) -> Unit,
    onExploreMoreClick: (String, String?) -> Unit
) {
    // weight(1f) needs the ColumnScope receiver and gives the list the height left under the top
    // bar.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(bottom = SpacingTokens.spacing09),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing09)
    ) {
        // Null entries are dropped before display. Categories must be unique, because LazyColumn
        // rejects duplicate keys.
        items(
            items = allVideoList.filterNotNull(),
            key = { it.category }
        ) { data ->
            val index = allVideoList.filterNotNull().indexOf(data)
            // The "Explore more" link appears only when a category has more than two items, for
            // example with 3 items but not 2. Tile clicks and media-indicator clicks both forward
            // the content id and exclusive flag.
            ContentCarousel(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // The index is the first equal entry's position in the filtered list, so
                        // the third carousel (index 2) gets traversal index 3, after the top bar's
                        // 0.
                        traversalIndex = (index + 1).toFloat()
                    },
                carouselType = ContentCarouselType.MEDIUM(aspectRatio = CarouselTileAspectRatio.AR_16_9),
                carouselTitle = data.category,
                subtitle = data.subText,
                carouselItems = data.items,
                linkText = if (data.items.size > 2) "Explore more" else null,
                onLinkClicked = {
                    onExploreMoreClick(data.category, data.subText)
                },
                onContentClicked = { item ->
                    onVideoClick(item.contentId, item.exclusive)
                },
                onContentMediaIndicatorClicked = { item ->
                    onVideoClick(item.contentId, item.exclusive)
                }
            )
        }
    }
}
