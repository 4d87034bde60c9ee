/*
 * Builds the news feed screen. NewsScreen collects the view model's flows, locks the screen to
 * portrait, scrolls back to the top when the category changes and reports screen views to
 * analytics. It then hands plain values and callbacks to the stateless NewsScreenContent, which
 * shows a loader, an error message or the success layout depending on NewsUiState. The success
 * layout shows a category chip row, a favourite-player chip row for the "My Players" category, and
 * either an empty-state message or a lazy list of tiles with duplicates removed. Tile clicks go
 * back up to NewsScreen, which checks access first. Gallery items set galleryContentId, and that
 * shows NewsGalleryViewer over the screen until it is cleared to null.
 */
package com.ibm.events.android.wimbledon.news.ui

import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.toReadableArticleDate
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.core.utils.content.getMediaLength
import com.ibm.events.android.wimbledon.getContentMediaType
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.TrackScreenOnRequest
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselSize
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselType
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarousel
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.news.R
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel.EmptyState
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel.EmptyStateAction
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel.NewsUiState
import com.ibm.events.android.wimbledon.pal.components.content.ContentTile
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar

/**
 * News screen for displaying news content.
 *
 * @param viewModel The NewsViewModel instance
 * @param onBackPressed Callback triggered when user clicks back button
 * @param newsScreenAction Callback for news item interactions
 *
 */
@Composable
fun NewsScreen(
    viewModel: NewsViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    newsScreenAction: NewsScreenAction
) {
    // Each flow is collected with lifecycle awareness, so collection pauses while the screen is
    // below the STARTED state; every emission recomposes the readers.
    val newsUiState by viewModel.newsUiState.collectAsStateWithLifecycle()
    val galleryUiState by viewModel.galleryUiState.collectAsStateWithLifecycle()
    val galleryContentId by viewModel.galleryContentId.collectAsStateWithLifecycle()
    val selectedCategory by viewModel.selectedCategory.collectAsStateWithLifecycle()
    val selectedPlayer by viewModel.selectedPlayer.collectAsStateWithLifecycle()
    val analyticsManager = LocalAnalyticsManager.current

    // Track previous category to detect actual changes
    val previousCategory = rememberSaveable { 
        // The initial value is the first collected category, and rememberSaveable keeps it across
        // configuration changes and saved-state restoration.
        mutableStateOf(selectedCategory) 
    }

    // Lock screen to portrait orientation for news
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    // Reset scroll position to top when category changes
    LaunchedEffect(selectedCategory) {
        // The effect also runs on first composition. Because previousCategory starts equal to
        // selectedCategory, that first run does not scroll, which keeps a restored scroll
        // position. Only a later, real change scrolls the list to the top and records the new
        // category.
        if (selectedCategory != previousCategory.value) {
            // The list state is owned by the view model, so the scroll position outlives this
            // composable; animateScrollToItem suspends inside the effect and is cancelled if the
            // category changes again mid-scroll.
            viewModel.lazyNewsListState.animateScrollToItem(0)
            previousCategory.value = selectedCategory
        }
    }

    // Track current category when screen first loads
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time NewsScreen enters composition, not on
        // category changes.
        trackCurrentCategory(analyticsManager, selectedCategory)
    }

    // Track current category when a screen track is requested
    TrackScreenOnRequest {
        // Reports the same screen name and category tag as the initial tracking call, using the
        // category current at the time of the request.
        trackCurrentCategory(analyticsManager, selectedCategory)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize()
    ) {
        WimTopBar(
            title = stringResource(R.string.feature_news_title_news),
            onNavigationClick = onBackPressed
        )

        NewsScreenContent(
            uiState = newsUiState,
            selectedCategory = selectedCategory,
            selectedPlayer = selectedPlayer,
            lazyListState = viewModel.lazyNewsListState,
            onNewsClick = { contentId, mediaType, canAccessContent ->
                if (viewModel.canAccessContent(canAccessContent)) {
                    // Accessible gallery items open the in-place viewer through galleryContentId,
                    // and every other media type goes to the navigation callback. Inaccessible
                    // content of any type shows the login dialog instead.
                    if (mediaType.name == MediaType.GALLERY.name)
                        viewModel.updateGalleryContentId(contentId)
                    else
                        newsScreenAction.onNewsClick(contentId)
                } else {
                    // Content not accessible - show login dialog
                    newsScreenAction.onShowLoginDialog("News")
                }
            },
            onCategoryClick = { category ->
                viewModel.updateSelectedCategory(category)
            },
            onPlayerSelected = { playerName ->
                viewModel.updateSelectedPlayer(playerName)
            },
            onMediaIndicatorClick = { mediaType, contentId, canAccessContent ->
                if (viewModel.canAccessContent(canAccessContent)) {
                    // Articles are loaded in the view model and also navigated to; videos go to
                    // the optional video callback; galleries open the in-place viewer. Any other
                    // media type matches no branch and the click does nothing.
                    when (mediaType.name) {
                        MediaType.ARTICLE.name -> {
                            viewModel.loadNewsArticle(contentId)
                            newsScreenAction.onNewsClick(contentId)
                        }

                        // onVideoClick is nullable, so when no handler is supplied the safe call
                        // skips it and the click has no effect. The second argument is always an
                        // empty string here.
                        MediaType.VIDEO.name -> newsScreenAction.onVideoClick?.invoke(contentId, "")

                        MediaType.GALLERY.name -> viewModel.updateGalleryContentId(contentId)
                    }
                } else {
                    // Content not accessible - show login dialog
                    newsScreenAction.onShowLoginDialog("News")
                }
            },
            onShowLoginDialog = newsScreenAction.onShowLoginDialog,
            onAddFavPlayersClick = newsScreenAction.onAddFavPlayersClick,
            onBackPressed = onBackPressed,
            configManager = viewModel.configManager,
        )
    }

    // Drawn after the Column, so the viewer sits on top of the feed. Its dismiss callback sets the
    // id to null, and the next recomposition removes the viewer.
    if (galleryContentId != null)
        NewsGalleryViewer(galleryUiState) { viewModel.updateGalleryContentId(null) }
}

/**
 * A null category is reported with the tag "Latest", so a fresh screen with no category selected
 * tracks as "News" tagged "Latest".
 */
private fun trackCurrentCategory(
    analyticsManager: AnalyticsManager,
    selectedCategory: String?
) {
    analyticsManager.trackScreen(
        "News",
        "News".appendTag(selectedCategory ?: "Latest")
    )
}

/**
 * Stateless composable that renders the appropriate UI based on NewsUiState.
 *
 * @param uiState Current state of the news screen
 * @param onNewsClick Callback for news item clicks
 * @param onCategoryClick Callback for category filter clicks
 * @param onMediaIndicatorClick Callback for media indicator clicks
 * @param onShowLoginDialog Callback to show login dialog
 * @param onAddFavPlayersClick Callback for add favorites action
 * @param configManager The ConfigManager instance
 */
@Composable
fun NewsScreenContent(
    configManager: ConfigManager,
    onBackPressed: () -> Unit,
    uiState: NewsUiState,
    selectedCategory: String?,
    selectedPlayer: String?,
    lazyListState: LazyListState,
    onNewsClick: (String, MediaType, Boolean) -> Unit,
    onCategoryClick: (String) -> Unit,
    onPlayerSelected: (String) -> Unit,
    onMediaIndicatorClick: (MediaType, String, Boolean) -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onAddFavPlayersClick: () -> Unit
) {
    // Any NewsUiState other than the four handled here renders nothing.
    when (uiState) {
        is NewsUiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(type = LoaderType.SMALL)
            }
        }

        is NewsUiState.Success -> {
            NewsScreenSuccess(
                categories = uiState.categories,
                items = uiState.items,
                favouritePlayers = uiState.favouritePlayers,
                selectedCategory = selectedCategory,
                selectedPlayer = selectedPlayer,
                emptyState = uiState.emptyState,
                lazyListState = lazyListState,
                onNewsClick = onNewsClick,
                onCategoryClick = onCategoryClick,
                onPlayerSelected = onPlayerSelected,
                onMediaIndicatorClick = onMediaIndicatorClick,
                onShowLoginDialog = onShowLoginDialog,
                onAddFavPlayersClick = onAddFavPlayersClick
            )
        }

        is NewsUiState.NoResults, is NewsUiState.Error -> {
            // Each text comes from remote config under a fixed key and falls back to the bundled
            // string resource. NoResults and Error share the same copy, and the button calls
            // onBackPressed, which leaves the screen.
            val dynamicTitle = configManager.getSetting(
                "text.feature_news_error_no_category_news_title",
                stringResource(R.string.feature_news_error_no_category_news_title)
            )

            val dynamicMessage = configManager.getSetting(
                "text.feature_news_error_no_category_news_message",
                stringResource(R.string.feature_news_error_no_category_news_message)
            )

            val dynamicButtonText = configManager.getSetting(
                "text.feature_news_error_go_back_button",
                stringResource(R.string.feature_news_error_go_back_button)
            )

            NewsScreenError(
                title = dynamicTitle,
                message = dynamicMessage,
                buttonText = dynamicButtonText,
                onClick = onBackPressed
            )
        }

        else -> {}
    }
}

/**
 * Shows a centred, full-size information message without an icon. It is used both for whole-screen
 * failures and for empty states inside the success layout.
 */
@Composable
private fun NewsScreenError(
    title: String,
    message: String,
    buttonText: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        InPageInformationMessage(
            message = message,
            title = title,
            showIcon = false,
            buttonText = buttonText,
            onButtonClick = onClick
        )
    }
}

@Composable
private fun NewsScreenSuccess(
    categories: List<ChipItem>,
    items: List<ContentSummaryFragment>,
    favouritePlayers: List<ChipItem>,
    selectedCategory: String?,
    selectedPlayer: String?,
    emptyState: EmptyState?,
    lazyListState: LazyListState,
    onNewsClick: (String, MediaType, Boolean) -> Unit,
    onCategoryClick: (String) -> Unit,
    onPlayerSelected: (String) -> Unit,
    onMediaIndicatorClick: (MediaType, String, Boolean) -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onAddFavPlayersClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // indexOfFirst returns -1 when no chip text matches, for example when selectedCategory is
        // null or "". The -1 is coerced to 0, so the first chip is highlighted. With chips
        // [Latest, My Players] and a null category, the index is 0.
        val selectedIndex = remember(categories, selectedCategory) {
            categories.indexOfFirst { it.text == selectedCategory }.coerceAtLeast(0)
        }
        val selectedPlayerIndex = remember(favouritePlayers, selectedPlayer) {
            favouritePlayers.indexOfFirst { it.text == selectedPlayer }.coerceAtLeast(0)
        }
        // Tapping the first chip sends "" instead of its text. That matches no chip, so
        // selectedIndex falls back to 0 and the first chip stays highlighted. Tapping index 1
        // sends categories[1].text.
        ChipCarousel(
            modifier = Modifier.padding(start = SpacingTokens.spacing05).fillMaxWidth(),
            items = categories,
            size = CarouselSize.MEDIUM,
            selectedChipIndex = selectedIndex,
            onChipSelected = { index ->
                onCategoryClick(if (index == 0) "" else categories[index].text)
            },
            contentDescription = "News categories"
        )
        // getOrNull prevents a crash when categories is empty, because selectedIndex is 0 even
        // then.
        val category = categories.getOrNull(selectedIndex)
        // The player row appears only when the highlighted category's text contains "My Players"
        // and at least one favourite player exists.
        if ((category?.text?.contains("My Players") == true)
            && favouritePlayers.isNotEmpty()
        ) {
            // Follows the same convention as the category row: index 0 sends "", and an unmatched
            // selectedPlayer highlights the first chip.
            ChipCarousel(
                modifier = Modifier.padding(start = SpacingTokens.spacing05, top = SpacingTokens.spacing03).fillMaxWidth(),
                items = favouritePlayers,
                size = CarouselSize.SMALL,
                type = CarouselType.SECONDARY,
                selectedChipIndex = selectedPlayerIndex,
                onChipSelected = { index ->
                    onPlayerSelected(if (index == 0) "" else favouritePlayers[index].text)
                },
                contentDescription = "Favorite players"
            )
        }
        // The empty-state message is shown only when there are no items and the view model
        // supplied an emptyState. Empty items with a null emptyState fall through to an empty
        // list.
        if (items.isEmpty() && emptyState != null) {
            NewsScreenError(
                title = emptyState.title,
                message = emptyState.message,
                buttonText = emptyState.buttonText,
                onClick = {
                    handleEmptyStateAction(
                        emptyState = emptyState,
                        onShowLoginDialog = onShowLoginDialog,
                        onAddFavPlayersClick = onAddFavPlayersClick,
                        onGoBack = onCategoryClick
                    )
                }
            )
        } else {
            // Filter out duplicate items by contentId to prevent LazyColumn key crashes
            val distinctItems = remember(items) {
                // LazyColumn throws if two items share a key. distinctBy keeps the first item for
                // each contentId, so ids [a, b, a] become [a, b]. The list is recomputed only when
                // items changes.
                items.filterNotNull().distinctBy { it.contentId }
            }
            
            // Show news items
            LazyColumn(
                modifier = Modifier
                    .padding(top = SpacingTokens.spacing06)
                    .weight(1f),
                state = lazyListState,
                contentPadding = PaddingValues(
                    start = SpacingTokens.spacing05,
                    top = 0.dp,
                    end = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing05
                ),
                verticalArrangement = Arrangement.spacedBy(SizeTokens.size12)
            ) {
                // weight(1f) on the list above makes it fill the height left under the chip rows,
                // so it scrolls within the screen instead of measuring unbounded.
                addNewsItems(
                    list = distinctItems,
                    onNewsClick = onNewsClick,
                    onMediaIndicatorClick = onMediaIndicatorClick
                )
            }
        }
    }
}

/**
 * Maps the empty state's action to a callback. GO_BACK calls the category callback with "", which
 * resets to the first chip instead of leaving the screen.
 */
private fun handleEmptyStateAction(
    emptyState: EmptyState,
    onShowLoginDialog: (String) -> Unit,
    onAddFavPlayersClick: () -> Unit,
    onGoBack: (String) -> Unit,
) {
    when (emptyState.action) {
        EmptyStateAction.SHOW_LOGIN -> onShowLoginDialog("News")
        EmptyStateAction.ADD_FAV_PLAYERS -> onAddFavPlayersClick()
        EmptyStateAction.GO_BACK -> onGoBack("")
    }
}

private fun LazyListScope.addNewsItems(
    list: List<ContentSummaryFragment>,
    onNewsClick: (String, MediaType, Boolean) -> Unit,
    onMediaIndicatorClick: (MediaType, String, Boolean) -> Unit
) {
    // Keys are contentIds, which are unique after the earlier distinctBy. The single contentType
    // lets every tile reuse the same composition slots while scrolling.
    items(
        count = list.size,
        key = { index -> 
            // Items are keyed by their contentId
            list[index].contentId
        },
        contentType = { "news_item" }
    ) { index ->
        val item = list[index]
        
        // The raw type string is converted once per item and converted again only if that string
        // changes.
        val mediaType = remember(item.type.rawValue) { item.type.rawValue.getContentMediaType() }
        // The item's exclusive flag is passed as canAccessContent. The view model's
        // canAccessContent decides from it whether a click proceeds or the login dialog appears.
        val canAccessContent = item.exclusive
        // The image uses the first image's small 4:3 URL, which is null when there are no images,
        // and the tag is empty when there is no category. Tapping the image calls the
        // media-indicator callback, while tapping the tile body calls the news-click callback.
        ContentTile(
            tileType = ContentTileType.SMALL,
            imageUrl = item.images?.getOrNull(0)?.imageFragment?.url4x3small,
            contentTagName = item.category?.contentCategoryFragment?.categoryName ?: "",
            contentTagStyle = ContentTagStyle.DEFAULT,
            timePosted = item.date.toReadableArticleDate(),
            title = item.title,
            length = getMediaLength(item.length, item.type.rawValue),
            mediaType = mediaType,
            exclusive = canAccessContent,
            onImageClick = {
                onMediaIndicatorClick(
                    mediaType,
                    item.contentId,
                    canAccessContent
                )
            },
            onItemClick = {
                onNewsClick(
                    item.contentId,
                    mediaType,
                    canAccessContent
                )
            }
        )
    }
}
