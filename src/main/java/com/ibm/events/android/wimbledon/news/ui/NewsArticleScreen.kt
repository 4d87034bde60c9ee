/*
 * Renders a news article screen in Jetpack Compose: NewsArticleScreen asks NewsViewModel to load
 * the article for the given id, collects its UI state and hands it to NewsArticleScreenContent,
 * which shows a spinner, an error message or the article. A loaded page is drawn by
 * MaxArticleLayout when its variant maps to the MAX hero style, and by DefaultArticleLayout
 * otherwise. Both layouts put the hero, the author line, each body component rendered by BodyItem
 * inside a fade-and-lift entrance, and the related-content carousel into one vertically scrolling
 * column. Both read a scroll offset from the shared ScrollState and use it to slide and fade an
 * overlaid top bar. Click callbacks are passed down by position, so a scorecard tap reaches
 * onScoreCardClicked through the onRelatedClick and onBodyItemSecondaryAction parameters.
 */
package com.ibm.events.android.wimbledon.news.ui

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.core.utils.content.getFormattedMediaLength
import com.ibm.events.android.core.utils.content.getMediaLength
import com.ibm.events.android.core.utils.share
import com.ibm.events.android.core.utils.toReadableArticleDate
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.TrackScreenOnRequest
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.accordion.TextAccordionItemData
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.extentions.formatUtcDate
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResults
import com.ibm.events.android.wimbledon.domain.scorecard.rememberScoreWidth
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.fragment.ImageFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.getContentHeroStyle
import com.ibm.events.android.wimbledon.getContentMediaType
import com.ibm.events.android.wimbledon.news.R
import com.ibm.events.android.wimbledon.news.mapper.toEditorialDividerStyle
import com.ibm.events.android.wimbledon.news.mapper.toEditorialIcon
import com.ibm.events.android.wimbledon.news.mapper.toEmbeddedSocialType
import com.ibm.events.android.wimbledon.news.mapper.toQuoteStyle
import com.ibm.events.android.wimbledon.news.mapper.toQuoteVariant
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel
import com.ibm.events.android.wimbledon.pal.components.EditorialDivider
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlist
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem
import com.ibm.events.android.wimbledon.pal.components.EmbeddedVideo
import com.ibm.events.android.wimbledon.pal.components.SponsoredBanner
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerState
import com.ibm.events.android.wimbledon.pal.components.accordion.EditorialAccordion
import com.ibm.events.android.wimbledon.pal.components.accordion.EditorialAccordionData
import com.ibm.events.android.wimbledon.pal.components.content.CarouselTileAspectRatio
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarousel
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselType
import com.ibm.events.android.wimbledon.pal.components.content.ContentHero
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroStyle
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocial
import com.ibm.events.android.wimbledon.pal.components.image.EmbeddedImage
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarousel
import com.ibm.events.android.wimbledon.pal.components.quote.Quote
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium
import timber.log.Timber
import unnamed.FadeMath

// Body-item type tags.
private const val RICH_TEXT = "richText"
private const val IMAGE_EMBED = "imageEmbed"
private const val SOCIAL_EMBED = "socialEmbed"
private const val VIDEO_EMBED = "videoEmbed"
private const val QUOTE_EMBED = "quoteEmbed"
private const val DIVIDER_EMBED = "dividerEmbed"
private const val STANDARD_ACCORDION = "standardAccordion"
private const val IMAGE_CAROUSEL = "imageCarousel"
private const val MARKETING_BANNER = "marketingBanner"
private const val RESULT_SCORE_CARD = "resultScorecard"
private const val EDITORIAL_LIST = "editorialList"

// Body entrance reveal: each item fades in and lifts into place over BodyEnterDuration ms.
private const val BodyEnterDuration = 800
private val BodyEasing = FastOutSlowInEasing

/**
 * Wraps one body component so it fades from alpha 0 to 1 and rises by spacing09 into place when
 * first composed; halfway through the tween, for example, alpha is 0.5 and the item sits half of
 * liftPx below its final position.
 */
@Composable
private fun AnimatedBodyItem(content: @Composable () -> Unit) {
    // Saved with rememberSaveable, so after a restore the flag is already true and
    // animateFloatAsState starts at 1, meaning the item appears at once without replaying the
    // entrance.
    var revealed by rememberSaveable { mutableStateOf(false) }
    // The flag starts false so the first frame draws at value 0; flipping it here, after that
    // first composition, is what launches the tween toward 1.
    LaunchedEffect(Unit) { revealed = true }
    val transition = animateFloatAsState(
        targetValue = if (revealed) 1f else 0f,
        animationSpec = tween(
            durationMillis = BodyEnterDuration,
            delayMillis = 0,
            easing = BodyEasing,
        ),
        label = "bodyItemEntrance",
    )
    // The lift distance is converted to pixels once per density, because graphicsLayer translation
    // works in pixels and not in dp.
    val density = LocalDensity.current
    val liftPx = remember(density) { with(density) { SpacingTokens.spacing09.toPx() } }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                // transition.value is read inside the graphicsLayer block, so each animation frame
                // only updates the layer and does not recompose the wrapped content.
                alpha = transition.value
                // At value 0 the offset is the full liftPx below the final position; at value 1 it
                // is 0.
                translationY = (1f - transition.value) * liftPx
            },
    ) { content() }
}

/**
 * Lays out the default article in one Column scrolled by scrollState: optional spacer,
 * caller-supplied top content (the hero), author line, abstract, every body item and finally the
 * related carousel. All body items are composed eagerly rather than lazily, and lazyListState is
 * only used by the carousel.
 */
@Composable
private fun ArticleBodyList(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    lazyListState: LazyListState,
    page: PageFragment,
    matchFragment: MatchFragment? = null,
    configManager: ConfigManager,
    onShortlistItemClicked: (shortlistItem: EditorialShortlistItem) -> Unit,
    onAnchorClicked: (url: String, key: String) -> Unit,
    onRetryRelatedMedia: () -> Unit,
    topContent: (@Composable () -> Unit)? = null,
    hasTopOffset: Boolean = false,
    onBodyItemAction: (String) -> Unit,
    onBodyItemSecondaryAction: (String) -> Unit,
) {
    // Null entries in the body are dropped, and a null body gives an empty list; the result is
    // recomputed only when page.body changes.
    val bodyItems = remember(page.body) { page.body?.filterNotNull() ?: emptyList() }

    Column(modifier = modifier.verticalScroll(scrollState)) {
        // DefaultArticleLayout passes false here, so the size76 spacer is only added when a caller
        // asks for room under an overlaid bar.
        if (hasTopOffset) {
            Spacer(modifier = Modifier.height(SizeTokens.size76))
        }

        topContent?.invoke()

        // The author line is skipped entirely when author is null, and it is kept to one
        // ellipsised line.
        page.author?.let { author ->
            Text(
                text = stringResource(R.string.feature_news_article_label_written_by) + " " + author,
                modifier = Modifier
                    .padding(
                        start = SpacingTokens.spacing05,
                        end = SpacingTokens.spacing05,
                        bottom = SpacingTokens.spacing05
                    )
                    .fillMaxWidth(),
                color = AppColorTokens.TextColor.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyTokens.Label.Regular.label02
            )
        }

        page.abstract?.let { abstract ->
            Text(
                text = abstract,
                modifier = Modifier
                    .padding(
                        start = SpacingTokens.spacing05,
                        end = SpacingTokens.spacing05,
                        bottom = SpacingTokens.spacing09
                    )
                    .fillMaxWidth(),
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Body.Regular.body02
            )
        }

        // Each body component gets its own AnimatedBodyItem, so every item runs its own entrance
        // animation independently.
        for (body in bodyItems) {
            AnimatedBodyItem {
                // Arguments are matched by position to BodyItem's parameters: onAnchorClicked
                // becomes the video click, onBodyItemAction the link click and
                // onBodyItemSecondaryAction the scorecard click.
                BodyItem(
                    body.contentComponentFragment,
                    matchFragment,
                    configManager,
                    onShortlistItemClicked,
                    onAnchorClicked,
                    onBodyItemAction,
                    onBodyItemSecondaryAction
                )
            }
        }

        // onRetryRelatedMedia is passed as the carousel's onMoreClick, so it fires when the
        // carousel's link is tapped.
        RelatedContentCarousel(
            page,
            lazyListState,
            onRetryRelatedMedia,
            onShortlistItemClicked
        )
    }
}

/**
 * Draws the default-style hero for DefaultArticleLayout and writes its measured height in pixels
 * into articleLayoutHeight, which the caller uses to know when the hero has scrolled away.
 */
@Composable
private fun defaultArticleLayout(
    articleData: PageFragment,
    backClick: () -> Unit,
    context: Context,
    articleLayoutHeight: MutableFloatState
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Uses the first image's medium 16:9 URL, or an empty string when there are no images;
    // recomputed only when the article object changes.
    val imageUrl = remember(articleData) {
        articleData.images?.firstOrNull()?.imageFragment?.url16x9medium.orEmpty()
    }

    // onGloballyPositioned runs after each layout pass, so the shared height state tracks the
    // hero's actual size, including any change after images load or text wraps.
    ContentHero(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                articleLayoutHeight.floatValue = coordinates.size.height.toFloat()
            },
        style = ContentHeroStyle.DEFAULT,
        category = articleData.category?.contentCategoryFragment?.categoryName,
        categoryStyle = ContentTagStyle.DEFAULT,
        headline = articleData.title,
        imageUrl = imageUrl,
        imageContentDesc = articleData.title,
        timePosted = articleData.date.toReadableArticleDate(),
        length = articleData.length.getFormattedMediaLength("article"),
        onBackPressed = backClick,
        onShareClicked = remember(articleData, analyticsManager, context) {
            {
                // With no sharingUrl the tap does nothing: neither the analytics event nor the
                // share sheet happens.
                articleData.sharingUrl?.let { sharingUrl ->
                    analyticsManager.trackAction(
                        "Share",
                        "Article".appendTag(articleData.title),
                        "Global"
                    )
                    // The share action is tracked first and the share intent is launched second,
                    // so the event is recorded even if the user then cancels sharing.
                    context.share(sharingUrl, articleData.title)
                }
            }
        }
    )
}

/**
 * A top bar for the max article layout that fades out and slides up by its own height
 * as the content is scrolled past the hero.
 */
@Composable
private fun DynamicFadingTopBarMax(
    heroHeight: Float,
    scrollOffset: Float,
    backClick: () -> Unit
) {
    // The bar's height in pixels serves as the slide distance, so a fully faded bar is moved up by
    // exactly its own height.
    val topBarHeightPx = LocalDensity.current.run { SizeTokens.size76.toPx() }
    // Fade progress of the bar, clamped to 0..1
    val fadeProgress = FadeMath.progress(scrollOffset, 0.72f, heroHeight, topBarHeightPx).coerceIn(0f, 1f)
    // Opacity is the inverse of progress: at progress 0.25 the bar is at alpha 0.75 and shifted up
    // by a quarter of its height.
    val barAlpha = 1f - fadeProgress

    // The bar is drawn with the transparent-on-colour theme, an empty title and no actions, so
    // only the back control is shown over the hero image.
    StandardTopBarMedium(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                translationY = -topBarHeightPx * fadeProgress
                alpha = barAlpha
            },
        topbarTitle = "",
        onBack = backClick,
        theme = AppTopBarTheme.TransparentOnColor,
        actions = { }
    )
}

/**
 * Renders the article taking up the complete max height.
 */
@Composable
private fun MaxArticleLayout(
    content: PageFragment,
    matchContent: MatchFragment? = null,
    manager: ConfigManager,
    scrollState: ScrollState,
    carouselListState: LazyListState,
    onBackClick: () -> Unit,
    closeClick: () -> Unit,
    onShortlistClick: (EditorialShortlistItem) -> Unit,
    onMediaClick: (String, String) -> Unit,
    onLinkClick: (String) -> Unit,
    onRelatedClick: (String) -> Unit,
) {
    // Local aliases; article is the same PageFragment passed in as content.
    val article = content
    val density = LocalDensity.current
    val context = LocalContext.current
    // BoxWithConstraints supplies the viewport's maximum height, which is used to make the hero
    // exactly one screen tall.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val heroHeight = maxHeight
        // Despite its name this is the full viewport height in pixels, and it is handed to the
        // fading bar as the hero height.
        val topBarHeightPx = with(density) { heroHeight.toPx() }
        // derivedStateOf turns the scroll position into a float state, so readers recompose only
        // when the value they read changes.
        val scrollOffset by remember {
            derivedStateOf { scrollState.value.toFloat() }
        }

        // Wrap everything in a Box
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The scrolling column and the fading bar are siblings in the Box; the bar comes
            // later, so it is drawn on top of the scrolled content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .navigationBarsPadding()
            ) {
               
                // Access the AnalyticsManager
                val analyticsManager: AnalyticsManager = LocalAnalyticsManager.current
                
                // Extract the image URL once
                val imageUrl = remember(article) {
                    // Uses the first image's mobile max variant, or an empty string when there is
                    // no image.
                    article.images?.firstOrNull()?.imageFragment?.mobileMaxVariantUrl ?: ""
                }
                
                // Hero height equals the viewport height, so the article text begins just below
                // the first screen.
                ContentHero(
                    imageUrl = imageUrl,
                    modifier = Modifier
                        .height(heroHeight)
                        .fillMaxWidth(),
                    style = ContentHeroStyle.MAX,
                    category = article.category?.contentCategoryFragment?.categoryName,
                    categoryStyle = ContentTagStyle.INVERSE,
                    headline = article.title,
                    imageContentDesc = article.title,
                    timePosted = article.date.toReadableArticleDate(),
                    length = article.length.getFormattedMediaLength("article"),
                    onBackPressed = onBackClick,
                    onShareClicked = remember(article, analyticsManager, context) {
                        {
                            // As in the default layout, a null sharingUrl makes the share button
                            // do nothing, and the event is tracked before the share sheet opens.
                            article.sharingUrl?.let {
                                // track the "Share" action before sharing
                                analyticsManager.trackAction(
                                    interactionType = "Share",
                                    interactionValue = "Article".appendTag(article.title),
                                    section = "Global",
                                )

                                context.share(it, article.title)
                            }
                        }
                    }
                )

                // Fixed gap between the full-height hero and the author line.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing09))

                // Show author name only if available
                if (article.author != null) {
                    // Built only when author is not null, so "written by" never appears without a
                    // name.
                    val articleAuthorWrittenByText =
                        stringResource(R.string.feature_news_article_label_written_by) +
                        " " +
                        article.author

                    Text(
                        modifier = Modifier
                            .padding(
                                start = SpacingTokens.spacing05,
                                end = SpacingTokens.spacing05,
                                bottom = SpacingTokens.spacing05
                            )
                            .fillMaxWidth(),
                        text = articleAuthorWrittenByText,
                        style = TypographyTokens.Label.Regular.label02,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = AppColorTokens.TextColor.secondary
                    )
                }

                // Recreate article body composable and animate the appearance of the components
                val bodyItems = remember(article.body) {
                    // Null body entries are removed and a missing body yields no items; recomputed
                    // only when the body list changes.
                    article.body?.filterNotNull() ?: emptyList()
                }
                // Unlike the default layout, this path shows no abstract: the author line is
                // followed directly by the animated body items.
                bodyItems.forEach { body ->
                    AnimatedBodyItem(
                        content = {
                            BodyItem(
                                body.contentComponentFragment,
                                matchContent,
                                manager,
                                onShortlistClick,
                                onMediaClick,
                                onLinkClick,
                                onRelatedClick
                            )
                        }
                    )
                }


                // transition to the "Related content" carousel slider
                RelatedContentCarousel(
                    article,
                    carouselListState,
                    closeClick,
                    onShortlistClick
                )
            }

            // Add the DynamicFadingTopBar to the Box
            DynamicFadingTopBarMax(
                heroHeight = topBarHeightPx,
                scrollOffset = scrollOffset,
                backClick = onBackClick
            )
        }
    }
}

/**
 * Full-size column with a transparent top bar above the given content.
 */
@Composable
private fun NewsArticleDefaultWrapper(
    onBackClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Used by the loading and error states so that the back action stays available while no
    // article is shown.
    Column(modifier = Modifier.fillMaxSize()) {
        StandardTopBarMedium(
            modifier = Modifier.fillMaxWidth(),
            topbarTitle = "",
            theme = AppTopBarTheme.Transparent,
            onBack = onBackClick
        ) {}
        // The content fills the space under the transparent top bar inside the same column.
        content()
    }
}

// Turns a related content summary into a shortlist item and hands it to the click callback.
private fun onRelatedCarouselItemClick(
    onItemClick: (EditorialShortlistItem) -> Unit,
    content: ContentSummaryFragment
) {
    // The category name falls back to an empty string, and date and media length are turned into
    // display strings before the item is built.
    val contentId = content.contentId
    val title = content.title
    val categoryName = content.category?.contentCategoryFragment?.categoryName ?: ""
    val exclusive = content.exclusive
    val date = content.date.toReadableArticleDate()
    val contentMediaType = content.type.rawValue.getContentMediaType()
    val mediaLength = getMediaLength(content.length, content.type.rawValue)
    // Only the first image of the summary is used; with no images the item has a null image.
    val image = content.images?.firstOrNull()?.imageFragment
    onItemClick(
        EditorialShortlistItem(
            contentId, title, image, categoryName, ContentTagStyle.DEFAULT, date, mediaLength,
            contentMediaType, exclusive
        )
    )
}

// Same mapping as above, used by the carousel's second click path.
private fun onRelatedCarouselCardClick(
    onItemClick: (EditorialShortlistItem) -> Unit,
    content: ContentSummaryFragment
) {
    // Builds the same EditorialShortlistItem as onRelatedCarouselItemClick, field for field.
    val contentId = content.contentId
    val title = content.title
    val categoryName = content.category?.contentCategoryFragment?.categoryName ?: ""
    val exclusive = content.exclusive
    val date = content.date.toReadableArticleDate()
    val contentMediaType = content.type.rawValue.getContentMediaType()
    val mediaLength = getMediaLength(content.length, content.type.rawValue)
    val image = content.images?.firstOrNull()?.imageFragment
    onItemClick(
        EditorialShortlistItem(
            contentId, title, image, categoryName, ContentTagStyle.DEFAULT, date, mediaLength,
            contentMediaType, exclusive
        )
    )
}

// Builds accordion data from a component; null when it has no title or no text children.
private fun getAccordionData(fragment: ContentComponentFragment): EditorialAccordionData? {
    // A component without a title yields no accordion at all.
    val title = fragment.title ?: return null
    val subtitle = fragment.subtitle
    // Each child with text becomes one accordion item with the fixed title "Title"; children
    // lacking a fragment or text are skipped, and a null child list gives an empty list.
    val list = fragment.childComponents?.mapNotNull { component ->
        component?.childComponentFragment?.text?.let { text ->
            TextAccordionItemData(title = "Title", body = text)
        }
    } ?: emptyList()
    // An accordion whose children all lacked text returns null, so BodyItem renders nothing for
    // it.
    if (list.isNotEmpty()) {
        return EditorialAccordionData(title, subtitle, list)
    }
    return null
}

/**
 * Maps an editorial list's children to shortlist items; null entries and entries without a content
 * summary are dropped, and a null list gives an empty result.
 */
private fun getEditorialContent(childContent: List<ContentComponentFragment.ChildContent?>?): List<EditorialShortlistItem> {
    return childContent?.mapNotNull { content ->
        content?.contentSummaryFragment?.let { summary ->
            val contentId = summary.contentId
            val title = summary.title
            // Same field mapping as the related-carousel click helpers: empty category when
            // missing, readable date, media type and length derived from the raw type value.
            val categoryName = summary.category?.contentCategoryFragment?.categoryName ?: ""
            val exclusive = summary.exclusive
            val date = summary.date.toReadableArticleDate()
            val contentMediaType = summary.type.rawValue.getContentMediaType()
            val mediaLength = getMediaLength(summary.length, summary.type.rawValue)
            val image = summary.images?.firstOrNull()?.imageFragment
            EditorialShortlistItem(
                contentId, title, image, categoryName, ContentTagStyle.DEFAULT, date, mediaLength,
                contentMediaType, exclusive
            )
        }
    } ?: emptyList()
}

/**
 * Collects the image of each child component, skipping any child without one; a null list gives an
 * empty list.
 */
private fun getImageCarouselContent(childComponents: List<ContentComponentFragment.ChildComponent?>?): List<ImageFragment> {
    return childComponents?.mapNotNull { component ->
        component?.childComponentFragment?.image?.imageFragment
    } ?: emptyList()
}

/**
 * Keeps only entries that carry a content summary; a null related list returns an empty list,
 * which hides the carousel.
 */
private fun getRelatedContent(related: List<PageFragment.Related?>?): List<ContentSummaryFragment> {
    return related?.mapNotNull { it?.contentSummaryFragment } ?: emptyList()
}

// Renders one body component of an article according to its type.
@Suppress("LongMethod", "CyclomaticComplexMethod", "ComplexCondition")
@Composable
private fun BodyItem(
    fragment: ContentComponentFragment,
    matchFragment: MatchFragment? = null,
    configManager: ConfigManager,
    onEditorialItemClick: (EditorialShortlistItem) -> Unit,
    onVideoClick: (video: String, playButton: String) -> Unit,
    onLinkClick: (url: String) -> Unit,
    onScorecardClick: (matchId: String) -> Unit
) {
    // Shared bottom spacing between body components; most branches apply it, though the image,
    // social and video embeds do not.
    val bodyItemModifier = Modifier.padding(bottom = SpacingTokens.spacing09)

    // Dispatches on the raw type string; an unknown type falls through to the else branch, which
    // logs and draws nothing.
    when (fragment.type) {
        "richText" -> {
            // Rich text with null text renders nothing.
            fragment.text?.let {
                // Rich text is padded horizontally, and links tapped inside the HTML go to
                // onLinkClick.
                RichTextStyle(
                    modifier = Modifier
                        .padding(
                            start = SpacingTokens.spacing05,
                            end = SpacingTokens.spacing05,
                        )
                        .then(bodyItemModifier),
                    htmlText = it,
                    styles = TextStyles.EditorialRichText,
                    onLinkClick = onLinkClick,
                )
            }
        }
        "imageEmbed" -> {
            // Image embeds without an image fragment are skipped; the caption is used as both
            // accessibility description and alt text, empty when missing.
            val imageFragment = fragment.image?.imageFragment
            if (imageFragment != null) {
                EmbeddedImage(
                    modifier = Modifier.semantics { contentDescription = imageFragment.caption.orEmpty() },
                    imageUrl = imageFragment.url16x9large.orEmpty(),
                    altText = imageFragment.caption,
                )
            }
        }
        "socialEmbed" -> {
            // The social embed is always emitted, and its caption falls back to an empty string
            // when the title is null.
            val socialType = fragment.socialType.toEmbeddedSocialType()
            val socialUrl = fragment.socialURL
            val fallbackText = fragment.title ?: ""
            EmbeddedSocial(
                type = socialType,
                url = socialUrl,
                caption = fallbackText,
            )
        }
        "videoEmbed" -> {
            // A video component without a video fragment renders nothing; a tap sends the
            // contentId and the caption, empty when missing, to onVideoClick.
            fragment.video?.let { videoComponent ->
                EmbeddedVideo(
                    thumbnailUrl = videoComponent.videoBodyFragment.thumbnail ?: "",
                    caption = videoComponent.videoBodyFragment.caption,
                    onVideoClick = {
                        onVideoClick(
                            videoComponent.videoBodyFragment.contentId,
                            videoComponent.videoBodyFragment.caption.orEmpty(),
                        )
                    },
                )
            }
        }
        "editorialList" -> {
            EditorialShortlist(
                items = remember(fragment.childContent) {
                    // The shortlist items are rebuilt only when the child content list changes.
                    getEditorialContent(fragment.childContent)
                },
                onItemClick = onEditorialItemClick,
            )
        }
        "dividerEmbed" -> {
            // mergeDescendants makes the divider one accessibility node while leaving its
            // description empty.
            EditorialDivider(
                modifier = bodyItemModifier.semantics(mergeDescendants = true) {},
                style = fragment.style.toEditorialDividerStyle(),
                iconography = fragment.icon.toEditorialIcon(),
            )
        }
        "marketingBanner" -> {
            val context = LocalContext.current
            // The banner image uses the original-size URL, or an empty string when missing; a tap
            // sends the fragment's url, empty when missing, to onLinkClick.
            SponsoredBanner(
                modifier = bodyItemModifier,
                imageUrl = fragment.image?.imageFragment?.urlOriginal ?: "",
                state = SponsoredBannerState.DEFAULT,
                onBannerClick = { onLinkClick(fragment.url.orEmpty()) },
            )
        }
        "resultScorecard" -> {
            // Scorecards render only when the page-level match data is present, and that single
            // match is shown for every scorecard component on the page.
            matchFragment?.let {
                val textStyle = TypographyTokens.Heading.Medium.heading12
                // Score column widths are measured from the sample strings "6" and "AD" with the
                // heading style, giving the scorecard fixed widths for set and tiebreak scores.
                val scoreWidth = rememberScoreWidth(
                    textStyle,
                    "6",
                    TypographyTokens.Tag.tag04,
                    SizeTokens.size2,
                )
                val tiebreakScoreWidth = rememberScoreWidth(
                    textStyle,
                    "AD",
                    null,
                    SpacingTokens.spacing02 * 2,
                )
                // The card is always drawn as not live and not favourite; the flag URL comes from
                // the "images.countryFlag" setting, and a tap sends the match id to
                // onScorecardClick.
                ScorecardResults(
                    match = matchFragment,
                    isFavorite = { false },
                    params = ScorecardParams(
                        cardHeight = ScorecardParams.CardHeight.RESULTS,
                        flagUrl = configManager.getSetting("images.countryFlag").orEmpty(),
                        hasLargeScore = true,
                        setScoreWidth = scoreWidth,
                        tiebreakScoreWidth = tiebreakScoreWidth,
                    ),
                    onClick = { onScorecardClick(matchFragment.matchId) },
                    modifier = Modifier
                        .padding(horizontal = SpacingTokens.spacing05)
                        .then(bodyItemModifier),
                    isLive = false,
                )
            }
        }
        "quoteEmbed" -> {
            Quote(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // The text and author are joined with a comma so screen readers announce
                        // the quote as one node.
                        contentDescription = fragment.text + "," + fragment.author
                    }
                    .testTag("newsArticle_QuoteEmbeddedArticle"),
                text = fragment.text,
                author = fragment.author,
                imageUrl = fragment.image?.imageFragment?.urlOriginal,
                style = fragment.style.toQuoteStyle(),
                variant = fragment.toQuoteVariant(),
            )
        }
        "imageCarousel" -> {
            val context = LocalContext.current
            // The image list is rebuilt only when the child components change, and it is shared by
            // the inline carousel and the full-screen gallery.
            val imageCarouselContent = remember(fragment.childComponents) {
                getImageCarouselContent(fragment.childComponents)
            }
            // -1 means the gallery is closed; a tap on an image stores its index, which opens the
            // gallery at that position.
            var selectedIndex by remember { mutableIntStateOf(-1) }
            ImageCarousel(
                modifier = bodyItemModifier,
                list = imageCarouselContent,
                onImageClicked = { selectedIndex = it },
            )
            // The gallery and its tracking are composed only while an image is selected, and
            // closing resets the index to -1, which removes both again.
            if (selectedIndex != -1) {
                val analyticsManager = LocalAnalyticsManager.current
                val title = fragment.title
                // Because this effect enters composition each time the gallery opens, a Gallery
                // Detail screen view is tracked on every opening, and again if the title changes
                // while open.
                LaunchedEffect(title) {
                    title?.isBlank()
                    // Tracks the gallery with title and author, each sent as an empty string when
                    // missing.
                    analyticsManager.trackScreen(
                        section = "Gallery",
                        page = "Gallery Detail",
                        extras = listOf(
                            CustomTagGroup(
                                "content",
                                mapOf(
                                    "contentType" to "Gallery",
                                    "title" to (fragment.title ?: ""),
                                    "author" to (fragment.author ?: ""),
                                ),
                            ),
                        ),
                    )
                }
                // The gallery opens at the tapped index and reports closing through
                // onGalleryClose, which hides it by resetting the index.
                NewsImageGallery(
                    title = fragment.title,
                    images = imageCarouselContent,
                    context = context,
                    galleryPosition = selectedIndex,
                    onGalleryClose = { selectedIndex = -1 },
                )
            }
        }
        "standardAccordion" -> {
            // The accordion data is rebuilt only when the fragment changes; a null result, no
            // title or no text children, shows nothing.
            val accordionData = remember(fragment) { getAccordionData(fragment) }
            accordionData?.let {
                EditorialAccordion(
                    data = it,
                    bodyModifier = bodyItemModifier.semantics(mergeDescendants = true) {},
                    initiallyExpanded = false,
                )
            }
        }
        else -> {
            // Unknown types are logged at warning level and leave no gap in the layout.
            Timber.w("Unsupported content type: ${fragment.type}")
        }
    }
}

/**
 * Lays out a standard article: the hero scrolls with the body inside ArticleBodyList, and a top
 * bar in the Scaffold slides up and fades once the hero has scrolled past. The hero's height is
 * measured by defaultArticleLayout into topBarHeight, which drives the progress calculation here.
 */
@Composable
private fun DefaultArticleLayout(
    content: PageFragment,
    matchContent: MatchFragment? = null,
    manager: ConfigManager,
    scrollState: ScrollState,
    carouselListState: LazyListState,
    onBackClick: () -> Unit,
    closeClick: () -> Unit,
    onShortlistClick: (EditorialShortlistItem) -> Unit,
    onMediaClick: (String, String) -> Unit,
    onLinkClick: (String) -> Unit,
    onRelatedClick: (String) -> Unit,
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    // The fade distance after the hero scrolls away is the size76 token converted to pixels.
    val backdropHeight = with(density) { SizeTokens.size76.toPx() }
    // Holds the hero height measured by defaultArticleLayout; it stays 0 until the first layout,
    // so until then progress counts from scroll offset 0.
    val topBarHeight = remember { mutableFloatStateOf(0f) }
    val scrollOffset by remember { derivedStateOf { scrollState.value.toFloat() } }
    // Example with a 600 px hero and a 200 px fade distance: offset 500 gives 0, offset 700 gives
    // 0.5, and offset 800 or more gives 1.
    val progressFraction by remember {
        derivedStateOf {
            // Starts once the measured header has scrolled away and completes over the backdrop height.
            if (scrollOffset < topBarHeight.floatValue) {
                0f
            } else if (scrollOffset >= topBarHeight.floatValue + backdropHeight) {
                1f
            } else {
                ((scrollOffset - topBarHeight.floatValue) / backdropHeight).coerceIn(0f, 1f)
            }
        }
    }

    Scaffold(
        topBar = {
            StandardTopBarMedium(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // At progress 0.5 the bar is moved up by half the fade distance and drawn
                        // at half opacity.
                        translationY = -backdropHeight * progressFraction
                        alpha = 1f - progressFraction
                    },
                topbarTitle = "",
                theme = AppTopBarTheme.Transparent,
                onBack = onBackClick,
                actions = {},
            )
        },
        containerColor = Color.Transparent,
    ) { padding ->
        val density = LocalDensity.current
        // The Scaffold's top inner padding, in pixels, is scaled by the remaining progress below,
        // so the body's top gap shrinks to 0 as the bar fades out.
        val topPadding = with(density) { padding.calculateTopPadding().toPx() }
        // Arguments are positional: onMediaClick becomes onAnchorClicked, closeClick the
        // carousel's more link, false the hasTopOffset flag, onLinkClick the body link action and
        // onRelatedClick the scorecard action.
        ArticleBodyList(
            Modifier
                .fillMaxSize()
                .padding(top = with(density) { (topPadding * (1f - progressFraction)).toDp() })
                .navigationBarsPadding(),
            scrollState,
            carouselListState,
            content,
            matchContent,
            manager,
            onShortlistClick,
            onMediaClick,
            closeClick,
            {
                // The hero is passed as topContent, so it scrolls with the body and reports its
                // height into topBarHeight.
                defaultArticleLayout(content, onBackClick, context, topBarHeight)
            },
            false,
            onLinkClick,
            onRelatedClick,
        )
    }
}

// Loading placeholder shown under the article's top bar until the page arrives.
@Composable
private fun NewsArticleScreenLoading() {
    // A centred indeterminate spinner filling the available space.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        androidx.compose.material3.CircularProgressIndicator()
    }
}

@Composable
private fun NewsArticleLoadingState(
    onBackPressed: () -> Unit
) {
    // The loading state keeps the transparent top bar so the user can leave before the article
    // arrives.
    NewsArticleDefaultWrapper(
        onBackClick = onBackPressed
    ) {
        NewsArticleScreenLoading()
    }
}

@Composable
private fun NewsArticleErrorState(
    configManager: ConfigManager,
    onBackPressed: () -> Unit
) {
    // Each text is looked up in ConfigManager under a "text." key, with the bundled string
    // resource as the fallback value.
    NewsArticleDefaultWrapper(
        onBackClick = onBackPressed
    ) {
        // The button reuses the back callback, so going back is the only action offered from the
        // error.
        NewsArticleScreenError(
            configManager.getSetting("text.feature_news_article_error_no_news_title", stringResource(R.string.feature_news_article_error_no_news_title)),
            configManager.getSetting("text.feature_news_article_error_no_news_message", stringResource(R.string.feature_news_article_error_no_news_message)),
            configManager.getSetting("text.feature_news_article_error_go_back_button", stringResource(R.string.feature_news_article_error_go_back_button)),
            onBackClick = onBackPressed
        )
    }
}

/**
 * Entry point that binds the screen to NewsViewModel: it triggers loading, collects the article
 * and gallery state with lifecycle awareness, and passes remembered callbacks to
 * NewsArticleScreenContent. When the view model reports an expanded gallery, NewsGalleryViewer is
 * composed alongside the article.
 */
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
    // The article screen is locked to portrait orientation while it is shown.
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    // Keyed on articleId, so a new id starts a new load; a null id loads nothing and leaves the
    // state as the view model provides it.
    LaunchedEffect(articleId) {
        articleId?.let {
            viewModel.loadNewsArticle(it)
        }
    }

    // Both flows are collected with collectAsStateWithLifecycle, so collection pauses while the
    // screen is below the started state.
    val uiState by viewModel.articleUiState.collectAsStateWithLifecycle()
    val currentlyExpandedGalleryContentId by viewModel.galleryContentId.collectAsStateWithLifecycle()
    // Content taps are routed to the view model together with the video, article and login
    // callbacks; the lambda is recreated only when one of these changes.
    val onContentClicked: (EditorialShortlistItem) -> Unit = remember(onVideoClick, viewModel, onShowLoginDialog, onArticleClick) {
        { item ->
            viewModel.contentClicked(item, onVideoClick, onArticleClick, onShowLoginDialog)
        }
    }

    // Scroll and carousel states come from the view model keyed by article id, with a null id
    // using an empty key.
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

        // Shown only while galleryContentId is not null; the close callback asks the view model to
        // close the viewer, which hides it again.
        NewsGalleryViewer(
            uiState = galleryUiState,
            onGalleryClose = remember(viewModel) { { viewModel.closeGalleryViewer() } }
        )
    }
}

/**
 * Chooses what to show from the UI state: loading wrapper, article content, or the error wrapper
 * for both Error and NoResults. On success it also tracks an Article Detail screen view whenever
 * contentIdChanged accepts the current id.
 */
@Composable
fun NewsArticleScreenContent(
    configManager: ConfigManager,
    articleUiState: NewsViewModel.NewsArticleUiState,
    scrollState: ScrollState,
    carouselState: LazyListState,
    onBackPressed: () -> Unit,
    onViewAllClicked: () -> Unit,
    onEditorialItemClick: (EditorialShortlistItem) -> Unit,
    onVideoClick: (videoUrl: String, id: String) -> Unit,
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
            // The tracking code below uses this id as both the effect key and the argument to the
            // change check.
            val currentContentId = articleUiState.data.contentId

            // Tracks the article screen only when the shown content id has changed
            fun trackCurrentContentId() {
                // Tracking happens only when contentIdChanged returns true, so repeated calls for
                // the same id are filtered there.
                if (contentIdChanged(currentContentId)) {
                    // Sends title, author and a UTC-formatted publish date, using empty strings
                    // when the author or date is missing.
                    analyticsManager.trackScreen(
                        "Article",
                        "Article Detail",
                        extras = listOf(
                            CustomTagGroup(
                                "content",
                                mapOf(
                                    "contentType" to "Article",
                                    "contentId" to currentContentId,
                                    "title" to articleUiState.data.title,
                                    "author" to (articleUiState.data.author ?: ""),
                                    "publishDate" to (formatUtcDate(articleUiState.data.date) ?: "")
                                )
                            )
                        )
                    )
                }
            }

            // Runs on the first successful composition and again whenever the content id changes.
            LaunchedEffect(currentContentId) {
                trackCurrentContentId()
            }

            // A tracking request re-runs the same change check, so it sends an event only when
            // contentIdChanged allows it.
            TrackScreenOnRequest {
                trackCurrentContentId()
            }
            // onViewAllClicked is passed as closeClick and ends up as the related carousel's "View
            // all" action in both layouts.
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

        // Both the error and the no-results states show the same configurable message with a back
        // button.
        NewsViewModel.NewsArticleUiState.Error,
        NewsViewModel.NewsArticleUiState.NoResults -> {
            NewsArticleErrorState(configManager, onBackPressed)
        }
    }
}

/**
 * Selects the layout from the page's variant and forwards every argument unchanged.
 */
@Composable
private fun NewsArticleSuccess(
    content: PageFragment,
    matchContent: MatchFragment? = null,
    manager: ConfigManager,
    scrollState: ScrollState,
    carouselState: LazyListState,
    onBackClick: () -> Unit,
    closeClick: () -> Unit,
    onShortlistClick: (EditorialShortlistItem) -> Unit,
    onMediaClick: (String, String) -> Unit,
    onLinkClick: (String) -> Unit,
    onRelatedClick: (String) -> Unit,
) {
    // Determine heroStyle from the variant
    val heroStyle =
        remember(content) {
            // A null variant gives a null style, which falls through to the default layout.
            content.variant?.getContentHeroStyle()
        }

    // Only the MAX hero style uses the full-screen layout; every other style, and null, uses
    // DefaultArticleLayout.
    if (heroStyle == ContentHeroStyle.MAX) {
        MaxArticleLayout(
            content = content,
            matchContent = matchContent,
            scrollState = scrollState,
            carouselListState = carouselState,
            manager = manager,
            onBackClick = onBackClick,
            closeClick = closeClick,
            onShortlistClick = onShortlistClick,
            onMediaClick = onMediaClick,
            onLinkClick = onLinkClick,
            onRelatedClick = onRelatedClick
        )
    } else {
        DefaultArticleLayout(
            content = content,
            matchContent = matchContent,
            scrollState = scrollState,
            carouselListState = carouselState,
            manager = manager,
            onBackClick = onBackClick,
            closeClick = closeClick,
            onShortlistClick = onShortlistClick,
            onMediaClick = onMediaClick,
            onLinkClick = onLinkClick,
            onRelatedClick = onRelatedClick
        )
    }

}

/**
 * A screen representing error to display the error states of news article screen
 */
@Composable
private fun NewsArticleScreenError(
    heading: String,
    message: String,
    buttonText: String,
    onBackClick: () -> Unit,
) {
    // The message is centred in the full available space, with no icon and the back action on its
    // button.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        InPageInformationMessage(
            title = heading,
            message = message,
            showIcon = false,
            buttonText = buttonText,
            onButtonClick = onBackClick
        )
    }
}

/**
 * Shows related content as a medium 4:3 carousel on a grey background; nothing at all is drawn
 * when the page has no related items with summaries.
 */
@Composable
private fun RelatedContentCarousel(
    content: PageFragment,
    carouselState: LazyListState,
    onMoreClick: () -> Unit,
    onItemClick: (EditorialShortlistItem) -> Unit,
) {
    // Related summaries are extracted once per related list.
    val relatedContent = remember(content.related) { getRelatedContent(content.related) }
    when {
        // Returning early leaves no empty grey box or padding when there is nothing to show.
        relatedContent.isEmpty() -> return
        else -> {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(AppColorTokens.Background.grey)
                        .padding(vertical = SpacingTokens.spacing09),
                contentAlignment = Alignment.TopStart
            ) {
                // The media indicator tap and the tile tap go through the two mapping helpers, and
                // both pass the same shortlist item to onItemClick.
                ContentCarousel(
                    modifier = Modifier.fillMaxWidth(),
                    carouselType = ContentCarouselType.MEDIUM(aspectRatio = CarouselTileAspectRatio.AR_4_3),
                    carouselTitle = stringResource(R.string.feature_news_article_label_explore_more),
                    carouselItems = relatedContent,
                    linkText =
                        if (relatedContent.size > 2) {
                            "View all"
                        } else {
                            // The "View all" link appears only with more than two items: three
                            // related items show it, two do not.
                            null
                        },
                    onLinkClicked = onMoreClick,
                    onContentMediaIndicatorClicked = { onRelatedCarouselCardClick(onItemClick, it) },
                    onContentClicked = { onRelatedCarouselItemClick(onItemClick, it) },
                    state = carouselState
                )
            }
        }
    }
}
