/*
 * Renders the home screen's latest tab from a page fragment that the view model loads.
 * LatestTabScreen collects the UI, gallery and gallery-id flows and asks for the content once. It
 * then switches between a centred loader, an error message with a retry button, and the content
 * list. LatestTabScreenContent puts a topPadding spacer above one row per non-null body component,
 * and LatestTabBodyItem picks a composable for each row by its type and variant. Taps flow back up
 * to the screen's handler, which gates exclusive items behind login, opens galleries in an overlay
 * through the view model, and passes other content to the actions.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.icons.IconReferenceMapper
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.home.amex.AmexBanner
import com.ibm.events.android.wimbledon.home.rolex.RolexClockBanner
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerItem
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerView
import com.ibm.events.android.wimbledon.home.ui.HomeGalleryViewer
import com.ibm.events.android.wimbledon.home.viewmodel.LatestTabUiState
import com.ibm.events.android.wimbledon.home.viewmodel.LatestTabViewModel
import com.ibm.events.android.wimbledon.pal.components.SponsoredBanner
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerState
import com.ibm.events.android.wimbledon.pal.components.content.CarouselTileAspectRatio
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarousel
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselTheme
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselType
import com.ibm.events.android.wimbledon.pal.components.content.ContentList
import com.ibm.events.android.wimbledon.pal.components.image.ImageTile
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * These values are compared with a component's type or variant in LatestTabBodyItem; a type
 * matched by none of them falls into the empty else branch and draws nothing.
 */
private const val LATEST = "latest"
private const val LATEST_VARIANT_VIDEO = "video"
private const val LATEST_VARIANT_NEWS_AND_GALLERIES = "newsAndGalleries"
private const val CONTENT_CAROUSEL = "contentCarousel"
private const val MARKETING_BANNER = "marketingBanner"
private const val AMEX_BANNER = "amexBanner"
private const val ROLEX_BANNER = "rolexBanner"
private const val CONTENT_BANNER = "contentBanner"
private const val STORY_TELLER = "storyteller"
private const val STORY_TELLER_VARIANT_CLIPS = "clips"
private const val STORY_TELLER_VARIANT_STORIES = "stories"

/**
 * Style values are read only for the "max" carousel variant; any other style, including null,
 * falls back to the green inverse theme.
 */
private const val CAROUSEL_STYLE_GREEN_INVERSE = "greenInverse"
private const val CAROUSEL_STYLE_PURPLE_INVERSE = "purpleInverse"

/**
 * Draws one body component, chosen by its type and, for some types, its variant. Unknown types or
 * variants, list types with no children, and carousels with a null variant emit nothing, so the
 * row takes no visible space. isLast only changes the bottom gap, and the login flag only affects
 * the content banner.
 */
@Composable
private fun LatestTabBodyItem(
    fragment: ContentComponentFragment,
    isLast: Boolean,
    onContentClick: (ContentSummaryFragment) -> Unit,
    isUserLoggedIn: Boolean,
    actions: LatestTabActions
) {
    val analyticsManager = LocalAnalyticsManager.current
    // The last row gets the smaller spacing06 gap and the others get spacing09; the content
    // banner, stories feed and one sponsor banner use spacing06 whatever their position.
    val bottomPadding = if (isLast) SpacingTokens.spacing06 else SpacingTokens.spacing09

    // Keyed on the child list, so the null filtering and mapping rerun only when the children
    // change rather than on every recomposition; a null list yields an empty one.
    val childContent =
        remember(fragment.childContent) {
            fragment.childContent?.asSequence()?.filterNotNull()?.map { it.contentSummaryFragment }?.toList()
                ?: emptyList()
        }
    when (fragment.type) {
        CONTENT_CAROUSEL -> {
            // The state and the effect below are created before the emptiness check, so tracking
            // is set up for every carousel component, even one that draws nothing.
            val listState = rememberLazyListState()
            // Track a swipe each time a scroll gesture on the carousel ends.
            LaunchedEffect(listState) {
                // snapshotFlow emits the current value at once, and drop(1) discards that first
                // false, so only real changes count. Example: false (dropped), true, false gives
                // exactly one Swipe event.
                snapshotFlow { listState.isScrollInProgress }
                    .distinctUntilChanged()
                    .drop(1)
                    .collect { isScrollInProgress ->
                        if (!isScrollInProgress) {
                            analyticsManager.trackAction(
                                "Swipe",
                                "Content Carousel".appendTag("Swipe"),
                            )
                        }
                    }
            }

            // Nothing is drawn with no children or a null variant. At most 12 tiles are passed on,
            // so 20 children show the first 12, and toContentCarouselType maps the variant to the
            // carousel shape.
            if (childContent.isNotEmpty()) {
                fragment.variant?.let { variantValue ->
                    ContentCarousel(
                        modifier = Modifier.padding(bottom = bottomPadding),
                        carouselType = variantValue.toContentCarouselType(fragment.style),
                        carouselTitle = fragment.title.orEmpty(),
                        carouselItems = if (childContent.size > 12) childContent.take(12) else childContent,
                        linkText = fragment.link ?: "View all",
                        onLinkClicked = {
                            val url = fragment.url
                            if (url != null) {
                                // The link follows the component's own url when present and
                                // otherwise falls back to the news section.
                                actions.onNavigationLinkClicked(url)
                            } else {
                                actions.onNavigateToNews()
                            }
                        },
                        onContentClicked = { onContentClick.invoke(it) },
                        onContentMediaIndicatorClicked = { onContentClick.invoke(it) },
                        state = listState,
                    )
                }
            }
        }

        // The variant chooses between a short news list and a video carousel; any other variant
        // draws nothing.
        LATEST -> {
            if (childContent.isNotEmpty()) {
                when {
                    fragment.variant == LATEST_VARIANT_NEWS_AND_GALLERIES -> {
                        // At most the first three children are listed, so five children show
                        // three, and the link always opens news, ignoring the component's url.
                        ContentList(
                            modifier = Modifier
                                .padding(bottom = bottomPadding)
                                .fillMaxWidth(),
                            listTitle = fragment.title.orEmpty(),
                            listData = if (childContent.size > 3) childContent.take(3) else childContent,
                            linkText = fragment.link ?: "View more",
                            onLinkClicked = { actions.onNavigateToNews() },
                            onItemClicked = { content -> onContentClick.invoke(content) },
                        )
                    }

                    fragment.variant == LATEST_VARIANT_VIDEO -> {
                        // The video variant always uses a medium 4:3 carousel, ignoring the style,
                        // and caps the tiles at 12 like the other carousel. Its link always opens
                        // the videos section.
                        ContentCarousel(
                            modifier = Modifier
                                .padding(bottom = bottomPadding)
                                .fillMaxWidth(),
                            carouselType = ContentCarouselType.MEDIUM(
                                aspectRatio = CarouselTileAspectRatio.AR_4_3
                            ),
                            carouselTitle = fragment.title.orEmpty(),
                            carouselItems = if (childContent.size > 12) childContent.take(12) else childContent,
                            linkText = fragment.link ?: "View all",
                            onLinkClicked = { actions.onNavigateToVideos() },
                            onContentClicked = { onContentClick.invoke(it) },
                            onContentMediaIndicatorClicked = { onContentClick.invoke(it) },
                        )
                    }
                }
            }
        }
        // Shown only to logged-out users; a tap opens the login dialog with the "Latest" tag
        // instead of following any link. The link text also serves as the image's content
        // description.
        CONTENT_BANNER -> {
            if (!isUserLoggedIn) {
                ImageTile(
                    modifier = Modifier
                        .padding(bottom = SpacingTokens.spacing06)
                        .fillMaxWidth(),
                    backgroundImage = fragment.image?.imageFragment?.urlOriginal.orEmpty(),
                    imageContentDesc = fragment.link.orEmpty(),
                    linkText = fragment.link.orEmpty(),
                    iconRes = IconReferenceMapper.getIconForMenu(fragment.icon),
                    onClick = {
                        actions.onShowLoginDialog("Latest")
                    },
                )
            }
        }
        // Both feed variants log a Home screen view tagged Latest when dismissed, recording this
        // tab as shown again. Only clips gets a view-all callback, with null title or categories
        // replaced by empty strings. Only stories gets bottom padding, and other variants draw
        // nothing.
        STORY_TELLER -> {
            when (fragment.variant) {
                STORY_TELLER_VARIANT_CLIPS -> {
                    StorytellerView(
                        feedData = StorytellerItem(
                            fragment.title,
                            StorytellerItem.Type.CLIPS.key,
                            fragment.text
                        ),
                        navigationCallback = { title, categories -> actions.onViewAllStories(title.orEmpty(), categories.orEmpty()) },
                        onStorytellerDismissed = {
                            analyticsManager.trackScreen(
                                "Home",
                                "Home".appendTag("Latest")
                            )
                        },
                    )
                }

                STORY_TELLER_VARIANT_STORIES -> {
                    StorytellerView(
                        feedData = StorytellerItem(
                            fragment.title,
                            StorytellerItem.Type.STORIES.key,
                            fragment.text
                        ),
                        modifier = Modifier
                            .padding(bottom = SpacingTokens.spacing06)
                            .fillMaxWidth(),
                        onStorytellerDismissed = {
                            analyticsManager.trackScreen(
                                "Home",
                                "Home".appendTag("Latest")
                            )
                        },
                    )
                }
            }
        }
        // The image url is empty when the image is missing, and the description prefers alt text,
        // then caption, and may be null. A tap logs an "Exit Link" action with the url before
        // navigating; both use an empty string when the url is null.
        MARKETING_BANNER -> {
            val context = LocalContext.current
            SponsoredBanner(
                modifier = Modifier.padding(bottom = bottomPadding),
                imageUrl = fragment.image?.imageFragment?.urlOriginal.orEmpty(),
                state = SponsoredBannerState.DEFAULT,
                description = fragment.image?.imageFragment?.altText
                    ?: fragment.image?.imageFragment?.caption,
                onBannerClick = {
                    analyticsManager.trackAction(
                        "Exit Link",
                        fragment.url.orEmpty()
                    )
                    actions.onNavigationLinkClicked(fragment.url.orEmpty())
                },
            )
        }
        // Uses fixed horizontal padding and a spacing06 bottom gap instead of bottomPadding, and
        // hands the click straight to the actions.
        AMEX_BANNER -> {
            AmexBanner(
                onAmexBannerClick = actions.onAmexBannerClick,
                modifier = Modifier.padding(
                    start = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing06,
                ),
            )
        }
        ROLEX_BANNER -> {
            RolexClockBanner(
                openRolexLink = actions.onRolexClockClick,
                modifier = Modifier
                    .padding(bottom = bottomPadding),
            )
        }

        else -> {}
    }
}

/**
 * The view model defaults to a Hilt-provided instance. The caller owns listState, so the scroll
 * position lives outside this screen. topPadding offsets the loader, the error message and the
 * list's header spacer alike.
 */
@Composable
fun LatestTabScreen(
    viewModel: LatestTabViewModel = hiltViewModel(),
    contentId: String,
    listState: LazyListState,
    topPadding: Dp,
    actions: LatestTabActions,
    initialGalleryContentId: String? = null
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // values shown are the last ones seen before that.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val galleryUiState by viewModel.galleryUiState.collectAsStateWithLifecycle()
    val galleryContentId by viewModel.galleryContentId.collectAsStateWithLifecycle()
    // Keyed on Unit, the load runs once when this screen enters composition; a different contentId
    // passed to the same composition does not trigger a new load here.
    LaunchedEffect(Unit) {
        viewModel.loadContent(contentId)
    }

    // Binding uiState to a local val lets the Success and Error branches smart-cast and read their
    // own fields.
    when (val state = uiState) {
        is LatestTabUiState.Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = topPadding),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(type = LoaderType.SMALL)
            }
        }

        is LatestTabUiState.Success -> {
            // Runs each time the Success branch is entered and whenever initialGalleryContentId
            // changes, passing the value to the view model even when it is null.
            LaunchedEffect(initialGalleryContentId) {
                viewModel.updateGalleryContentId(initialGalleryContentId)
            }

            LatestTabScreenContent(
                listState = listState,
                latestTabData = state.data,
                topPadding = topPadding,
                actions = actions,
                isUserLoggedIn = state.isUserLoggedIn,
                onContentClick = {
                    if (it.exclusive && !state.isUserLoggedIn) {
                        // Exclusive content for a logged-out user stops here, and neither the
                        // gallery nor the caller's click action runs.
                        actions.onShowLoginDialog("Latest")
                    } else {
                        // uppercase makes the type match case-insensitive, so "gallery" and
                        // "Gallery" both match. Galleries open in the overlay and are not passed
                        // to actions.onContentClick.
                        if (it.type.rawValue.uppercase() == "GALLERY") {
                            viewModel.updateGalleryContentId(it.contentId)
                        } else {
                            if (it.type.rawValue.uppercase() == "ARTICLE") {
                                // An article is also loaded through the view model before the
                                // caller handles the tap; every other non-gallery type goes
                                // straight to the actions.
                                viewModel.loadContent(it.contentId)
                            }
                            actions.onContentClick.invoke(it)
                        }
                    }
                }
            )
        }

        is LatestTabUiState.Error -> {
            // Retry reloads the same contentId the screen was given.
            LatestTabScreenError(
                errorTitle = state.errorTitle,
                errorMessage = state.errorMsg,
                actionLabel = state.actionLabel,
                onAction = { viewModel.loadContent(contentId) },
                topPadding = topPadding
            )
        }

    }

    // Drawn after the state branches, so the viewer sits above whichever state is showing, loading
    // and error included; closing sets the id back to null and removes it.
    if (galleryContentId != null) {
        HomeGalleryViewer(
            uiState = galleryUiState,
            onGalleryClose = { viewModel.updateGalleryContentId(null) },
        )
    }

}

/**
 * Uses the same full-size, centred, top-padded box as the loading state, so switching between them
 * keeps the layout; the message may be null.
 */
@Composable
private fun LatestTabScreenError(
    errorTitle: String,
    errorMessage: String? = null,
    actionLabel: String,
    onAction: () -> Unit,
    topPadding: Dp,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topPadding),
        contentAlignment = Alignment.Center
    ) {
        InPageInformationMessage(
            title = errorTitle,
            message = errorMessage,
            showIcon = true,
            buttonText = actionLabel,
            onButtonClick = onAction
        )
    }
}

/**
 * Draws the body components in their order in the page. It takes plain data and callbacks and
 * holds no view model, so it can be shown with any page fragment.
 */
@Composable
fun LatestTabScreenContent(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    latestTabData: PageFragment,
    topPadding: Dp,
    actions: LatestTabActions,
    isUserLoggedIn: Boolean,
    onContentClick: (ContentSummaryFragment) -> Unit
) {
    // A null body becomes an empty list, leaving only the header spacer in the column.
    val bodyFragments = remember(latestTabData.body) {
        latestTabData.body?.filterNotNull() ?: emptyList()
    }

    // The content padding adds spacing06 above the header spacer, so the first component starts
    // topPadding plus spacing06 below the top of the list.
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = SpacingTokens.spacing06)
    ) {
        // A fixed key keeps the spacer's identity stable, while the body rows use the default
        // position-based keys.
        item(key = "header_spacer") {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(topPadding))
        }

        // isLast is checked against the filtered list, so the last non-null component gets the
        // smaller gap. Example: four components make index 3 the last.
        itemsIndexed(bodyFragments) { index, body ->
            LatestTabBodyItem(
                fragment = body.contentComponentFragment,
                isLast = index == bodyFragments.size - 1,
                onContentClick = onContentClick,
                actions = actions,
                isUserLoggedIn = isUserLoggedIn,
            )
        }

    }
}

/**
 * Maps a carousel variant to its shape: "max" picks an inverse theme from the style, "standard"
 * becomes medium 16:9, and "large" or any unknown value becomes large with the default theme.
 * Example: "max" with a null style gives MAX with the green inverse theme.
 */
private fun String.toContentCarouselType(style: String?): ContentCarouselType {
    return when (this) {
        "max" -> ContentCarouselType.MAX(
            theme = when (style) {
                CAROUSEL_STYLE_GREEN_INVERSE -> ContentCarouselTheme.Inverse.Green
                CAROUSEL_STYLE_PURPLE_INVERSE -> ContentCarouselTheme.Inverse.Purple
                else -> ContentCarouselTheme.Inverse.Green
            }
        )

        "standard" -> ContentCarouselType.MEDIUM(
            aspectRatio = CarouselTileAspectRatio.AR_16_9
        )

        "large" -> ContentCarouselType.LARGE(theme = ContentCarouselTheme.Default)

        else -> ContentCarouselType.LARGE(theme = ContentCarouselTheme.Default)
    }
}
