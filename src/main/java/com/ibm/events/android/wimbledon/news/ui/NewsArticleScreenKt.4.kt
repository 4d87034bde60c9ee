package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.TrackScreenOnRequest
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.extentions.formatUtcDate
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem

@Composable
fun NewsArticleScreenContent(
    configManager: ConfigManager,
    articleUiState: NewsViewModel.NewsArticleUiState,
    scrollState: ScrollState,
    carouselState: LazyListState,
    onBackPressed: () -> Unit,
    onViewAllClicked: () -> Unit,
    onEditorialItemClick: (EditorialShortlistItem) -> Unit,
    onVideoClick: (videoUrl: String, id: String?) -> Unit,
    onNavigationLinkClicked: (navigationLink: String) -> Unit,
    contentIdChanged: (String) -> Boolean,
    onScoreCardClicked: (navigationLink: String) -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current

    when (articleUiState) {
        NewsViewModel.NewsArticleUiState.Loading -> {
            NewsArticleLoadingState(onBackPressed)
        }

        is NewsViewModel.NewsArticleUiState.Success -> {
            val currentContentId = articleUiState.data.contentId

            // Tracks the article screen only when the shown content id has changed
            fun trackCurrentContentId() {
                // The gate is the caller's contentIdChanged result; when it returns false, no
                // event is sent from either path.
                if (contentIdChanged(currentContentId)) {
                    // A null author or an unformattable date is sent as an empty string, so every
                    // value in the tag map stays a non-null String.
                    analyticsManager.trackScreen(
                        "Article",
                        "Article Detail",
                        customDimensions = listOf(
                            CustomTagGroup(
                                "content",
                                mapOf(
                                    "contentType" to "Article",
                                    "contentId" to currentContentId,
                                    "title" to articleUiState.data.title,
                                    "author" to (articleUiState.data.author ?: ""),
                                    "publishDate" to (articleUiState.data.date.formatUtcDate() ?: "")
                                )
                            )
                        )
                    )
                }
            }

            // Keyed on the content id, so tracking reruns when a different article is shown, not
            // on every recomposition with the same id.
            LaunchedEffect(currentContentId) {
                trackCurrentContentId()
            }

            // Requested tracking passes through the same contentIdChanged gate as the launch
            // effect, so both paths send one event shape.
            TrackScreenOnRequest {
                trackCurrentContentId()
            }
            NewsArticleSuccess(
                articleUiState.data,
                articleUiState.matchData,
                configManager,
                scrollState,
                carouselState,
                onBackPressed,
                onViewAllClicked,
                onEditorialItemClick,
                onVideoClick,
                onNavigationLinkClicked,
                onScoreCardClicked
            )
        }

        // Error and NoResults share one screen, which still takes onBackPressed so the user can
        // leave.
        NewsViewModel.NewsArticleUiState.Error,
        NewsViewModel.NewsArticleUiState.NoResults -> {
            NewsArticleErrorState(configManager, onBackPressed)
        }
    }
}
