/*
 * Shows a portrait-locked list of videos for one category. The category name is used as the top
 * bar title, as the key for loading videos from VideosViewModel and as the analytics page name.
 * The view model's list state is collected with lifecycle awareness and rendered as a loader, a
 * lazy list of tiles, or an error message whose button goes back. A tile click first passes
 * through an access check, which either forwards the content id or asks the caller to show a login
 * dialog. User status is refreshed on every resume.
 */
package com.ibm.events.android.wimbledon.videos.ui

import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.core.utils.toReadableArticleDate
import com.ibm.events.android.core.utils.content.getFormattedMediaLength
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.TrackScreenOnRequest
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.content.ContentTile
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel.VideosListUiState

/**
 * The viewModel parameter defaults to a Hilt-provided instance, so callers normally pass only the
 * category and the navigation callbacks.
 */
@Composable
public fun VideosListScreen(
  viewModel: VideosViewModel = hiltViewModel(),
  category: String,
  categoryId: String? = null,
  onVideoClick: (String) -> Unit,
  onBackPressed: () -> Unit,
  onShowLoginDialog: (String) -> Unit
) {
  // This keeps the screen in portrait while it is in composition.
  LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

  // The manager is read from the composition local here so that the non-composable tracking helper
  // can receive it as a plain argument.
  val analyticsManager = LocalAnalyticsManager.current

  // Track screen once category is known
  LaunchedEffect(category) { trackVideosListPage(videoPageName = category, analyticsManager = analyticsManager) }

  // Track again on request
  TrackScreenOnRequest { trackVideosListPage(videoPageName = category, analyticsManager = analyticsManager) }

  // The state is only collected while the lifecycle is at least STARTED, and recomposition picks
  // up each new value.
  val state by viewModel.videosListUiState.collectAsStateWithLifecycle()

  // Refresh user status on resume
  LifecycleResumeEffect(Unit) {
    // This runs on every ON_RESUME, including the first one, so a change in status made on another
    // screen is requested again on return.
    viewModel.refreshUserStatus()
    // LifecycleResumeEffect requires this block. Nothing needs undoing on pause or dispose.
    onPauseOrDispose { }
  }

  // Load category videos
  LaunchedEffect(category) { viewModel.getVideosForCategory(category) }

  // A Column parent lets the list use weight(1f) and fill the space left under the top bar.
  Column(modifier = Modifier.fillMaxSize()) {
    WimTopBar(
      title = category,
      onNavigationClick = onBackPressed
    )
    // The tile callback carries both the content id and the exclusive flag. Here it is narrowed to
    // the single-id callback the caller supplied, through the access check.
    VideosListScreenContent(
      state = state,
      onVideoClick = { contentId, exclusive ->
        HandleVideoAccessClick(
          viewModel,
          onVideoClick,
          onShowLoginDialog,
          contentId,
          exclusive
        )
      },
      onBackPressed = onBackPressed
    )
  }
}

@Composable
private fun ColumnScope.VideosListScreenContent(
  state: VideosListUiState,
  onVideoClick: (contentId: String, isExclusiveArticle: Boolean) -> Unit,
  onBackPressed: () -> Unit,
) {
  // Each state replaces the whole area below the top bar.
  when(state) {
    is VideosListUiState.Loading -> {
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ProgressLoader(type = LoaderType.SMALL)
      }
    }
    is VideosListUiState.Success -> {
      // The padding has no top value, so the first tile sits directly under the bar. Tiles are
      // 12-size-token apart.
      LazyColumn(
        modifier = Modifier.weight(1f),
        contentPadding = PaddingValues(start = SpacingTokens.spacing05, end = SpacingTokens.spacing05, bottom = SpacingTokens.spacing05),
        verticalArrangement = Arrangement.spacedBy(SizeTokens.size12)
      ) { buildVideosListItems(state, onVideoClick) }
    }
    is VideosListUiState.Error -> {
      // A null errorMsg is shown as an empty message. The action button reuses the back handler.
      VideosListScreenError(
        title = state.errorTitle,
        message = state.errorMsg ?: "",
        actionLabel = state.actionLabel,
        onClick = onBackPressed
      )
    }
  }
}

/**
 * Extension on LazyListScope, so it can only be called inside a LazyColumn content block.
 */
private fun LazyListScope.buildVideosListItems(
  state: VideosListUiState.Success,
  onVideoClick: (contentId: String, isExclusiveArticle: Boolean) -> Unit,
) {
  // Null entries are dropped before building items. For example, [a, null, b] renders two tiles.
  val videos = state.videosList.filterNotNull()
  // Each tile's item click and image click both report the same id and exclusive flag.
  items(videos) { video ->
    ContentTile(
      tileType = ContentTileType.SMALL,
      imageUrl = video.images?.getOrNull(0)?.imageFragment?.url4x3small,
      contentTagName = video.category?.contentCategoryFragment?.categoryName.toString(),
      contentTagStyle = ContentTagStyle.DEFAULT,
      title = video.title,
      timePosted = video.date.toReadableArticleDate(),
      length = video.length.getFormattedMediaLength(video.type.rawValue),
      mediaType = MediaType.VIDEO,
      exclusive = video.exclusive,
      onItemClick = { onVideoClick(video.contentId, video.exclusive) },
      onImageClick = { onVideoClick(video.contentId, video.exclusive) })
  }
}

@Composable
private fun VideosListScreenError(
  title: String,
  message: String,
  actionLabel: String,
  onClick: () -> Unit
) {
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    InPageInformationMessage(
      title = title,
      message = message,
      showIcon = false,
      buttonText = actionLabel,
      onButtonClick = onClick
    )
  }
}

/**
 * This is a plain function despite its capitalised name. It runs inside the click lambda, not
 * during composition.
 */
private fun HandleVideoAccessClick(
  viewModel: VideosViewModel,
  onVideoClick: (String) -> Unit,
  onShowLoginDialog: (String) -> Unit,
  contentId: String,
  isExclusive: Boolean
) {
  // canAccessVideo decides from the exclusive flag alone. When it returns false, the login dialog
  // is requested with the label "Video" instead of opening the video.
  if (viewModel.canAccessVideo(isExclusive)) {
    onVideoClick(contentId)
  } else {
    onShowLoginDialog("Video")
  }
}

private fun trackVideosListPage(videoPageName: String, analyticsManager: AnalyticsManager) {
  // A blank page name, such as "" or "  ", records nothing. Otherwise the screen "Video" is
  // tracked with the page name appended as a tag.
  if (videoPageName.isNotBlank()) {
    analyticsManager.trackScreen(
      "Video",
      "Video".appendTag(videoPageName)
    )
  }
}
