package com.ibm.events.android.wimbledon.news.ui

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.news.R
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel

@Composable
private fun NewsArticleLoadingState(
    onBackPressed: () -> Unit
) {
    NewsArticleDefaultWrapper(
        onBackPressed = onBackPressed
    ) {
        NewsArticleScreenLoading()
    }
}

@Composable
private fun NewsArticleErrorState(
    configManager: ConfigManager,
    onBackPressed: () -> Unit
) {
    NewsArticleDefaultWrapper(
        onBackPressed = onBackPressed
    ) {
        // Configured text takes precedence, and the bundled string resource is the fallback.
        NewsArticleScreenError(
            configManager.getSetting("text.feature_news_article_error_no_news_title", stringResource(R.string.feature_news_article_error_no_news_title)),
            configManager.getSetting("text.feature_news_article_error_no_news_message", stringResource(R.string.feature_news_article_error_no_news_message)),
            configManager.getSetting("text.feature_news_article_error_go_back_button", stringResource(R.string.feature_news_article_error_go_back_button)),
            onBackPressed = onBackPressed
        )
    }
}

@Composable
fun NewsArticleScreen(
    viewModel: NewsViewModel = hiltViewModel(),
    articleId: String?,
    onBackPressed: () -> Unit,
    onArticleClick: (String) -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onVideoClick: (String, String) -> Unit,
    onNavigationLinkClicked: (String) -> Unit,
    onScoreCardClicked: (String) -> Unit,
    onViewAllClicked: () -> Unit
) {
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    // Keyed on articleId, so the article loads once per id change rather than on every
    // recomposition. A null id loads nothing.
    LaunchedEffect(articleId) {
        articleId?.let {
            viewModel.loadNewsArticle(it)
        }
    }

    val uiState by viewModel.articleUiState.collectAsStateWithLifecycle()
    val currentlyExpandedGalleryContentId by viewModel.galleryContentId.collectAsStateWithLifecycle()
    // Remembered so the lambda keeps its identity across recompositions. It is rebuilt only when
    // one of the captured callbacks or the view model changes.
    val onContentClicked: (String) -> Unit = remember(onVideoClick, viewModel, onShowLoginDialog, onArticleClick) {
        { contentId ->
            viewModel.contentClicked(contentId, onVideoClick, onArticleClick, onShowLoginDialog)
        }
    }

    // Scroll states are looked up per article id, so each article keeps its own scroll and
    // carousel position.
    NewsArticleScreenContent(
        viewModel.configManager,
        uiState,
        viewModel.getArticleScrollState(articleId.orEmpty()),
        viewModel.getCarouselScrollState(articleId.orEmpty()),
        onBackPressed,
        remember(viewModel, onViewAllClicked) { { viewModel.viewAllClicked(onViewAllClicked) } },
        onContentClicked,
        onVideoClick,
        onNavigationLinkClicked,
        viewModel::contentIdChanged,
        onScoreCardClicked
    )

    // Use currentlyExpandedGalleryContentId and uiState of the viewModel to show/hide viewer:
    currentlyExpandedGalleryContentId?.let { _ ->
        val galleryUiState by viewModel.galleryUiState.collectAsStateWithLifecycle()

        // Emitted after the article content, so it draws over it in the same parent. The gallery
        // state is collected only while a gallery content id is set.
        NewsGalleryViewer(
            state = galleryUiState,
            onClose = remember(viewModel) { { viewModel.closeGalleryViewer() } }
        )
    }
}
