package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.content.getFormattedMediaLength
import com.ibm.events.android.core.utils.share
import com.ibm.events.android.core.utils.toReadableArticleDate
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.news.R
import com.ibm.events.android.wimbledon.pal.components.content.ContentHero
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroStyle
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium

/**
 * Renders the article taking up the complete max height.
 */
@Composable
private fun MaxArticleLayout(
    article: PageFragment,
    seasonData: MatchFragment,
    configManager: ConfigManager,
    scrollState: ScrollState,
    relatedContentState: LazyListState,
    onArticlesClick: () -> Unit,
    onBackClick: () -> Unit,
    onShortlistClick: (EditorialShortlistItem) -> Unit,
    onContinueListening: (EditorialShortlistItem, Long) -> Unit = { _, _ -> },
    onContinueWatching: (EditorialShortlistItem) -> Unit = { _ ->},
    onEditorialAudioCtaCard: (EditorialShortlistItem) -> Unit = { _ ->}
) {
    // Density converts the dp height into pixels so it can be compared with the pixel scroll
    // value.
    val density = LocalDensity.current
    val context = LocalContext.current
    // BoxWithConstraints supplies maxHeight, which sizes both the hero and the top bar trigger.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // maxHeight is also the hero's height, so this trigger point is reached only once the hero
        // has scrolled fully out of view.
        val topBarHeightPx = with(density) { maxHeight.toPx() }
        val scrollOffset by remember {
            // Only the top bar reads scrollOffset, so scrolling recomposes the bar's call site
            // rather than this whole layout.
            derivedStateOf { scrollState.value.toFloat() }
        }

        // Wrap everything in a Box
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The Column is composed before DynamicFadingTopBarMax inside the Box, so the top bar
            // draws on top of the scrolling content; swapping their order would hide the bar
            // behind the hero.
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
                    // Falls back to an empty string when the article has no image or no mobile max
                    // variant.
                    article.images?.firstOrNull()?.imageFragment?.mobileMaxVariantUrl ?: ""
                }
                
                // The hero takes the full available height, so the byline and body start below the
                // first screen.
                ContentHero(
                    imageUrl = imageUrl,
                    modifier = Modifier
                        .height(maxHeight)
                        .fillMaxWidth(),
                    style = ContentHeroStyle.MAX,
                    tagText = article.category?.contentCategoryFragment?.categoryName,
                    tagStyle = ContentTagStyle.INVERSE,
                    heroTitle = article.title,
                    title = article.title,
                    date = article.date.toReadableArticleDate(),
                    duration = article.length.getFormattedMediaLength("article"),
                    onBackClick = onBackClick,
                    onShareClick = remember(article, analyticsManager, context) {
                        {
                            // A null sharingUrl makes the share button do nothing, and no "Share"
                            // event is tracked either.
                            article.sharingUrl?.let {
                                // track the "Share" action before sharing
                                analyticsManager.trackAction(
                                    name = "Share",
                                    pageContentName = "Article".appendTag(article.title),
                                    section = "Global",
                                )

                                // The action is tracked first, so the event is recorded even if
                                // the share sheet is dismissed.
                                context.share(it, article.title)
                            }
                        }
                    }
                )

                Spacer(modifier = Modifier.height(SpacingTokens.spacing09))

                // Show author name only if available
                if (article.author != null) {
                    // The localized label and the author name are joined with a single space, for
                    // example "label" + " " + "Name".
                    val articleAuthorWrittenByText =
                        stringResource(R.string.feature_news_article_label_written_by) +
                        " " +
                        article.author

                    // The byline is limited to one line and a long name is cut off with an
                    // ellipsis.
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
                    // Null entries are dropped, and a null body yields no items, but the related
                    // content carousel is still shown.
                    article.body?.filterNotNull() ?: emptyList()
                }
                // Each body component gets its own AnimatedBodyItem wrapper, so components animate
                // in individually.
                bodyItems.forEach { body ->
                    AnimatedBodyItem(
                        content = {
                            BodyItem(
                                body.contentComponentFragment,
                                seasonData,
                                configManager,
                                onShortlistClick,
                                onContinueListening,
                                onContinueWatching,
                                onEditorialAudioCtaCard
                            )
                        }
                    )
                }


                // transition to the "Related content" carousel slider
                RelatedContentCarousel(
                    article,
                    relatedContentState,
                    onArticlesClick,
                    onShortlistClick
                )
            }

            // Add the DynamicFadingTopBar to the Box
            DynamicFadingTopBarMax(
                scrollOffset = scrollOffset,
                triggerPoint = topBarHeightPx,
                onBackClick = onBackClick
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
    Column(modifier = Modifier.fillMaxSize()) {
        StandardTopBarMedium(
            modifier = Modifier.fillMaxWidth(),
            title = "",
            theme = AppTopBarTheme.Transparent,
            onBackClick = onBackClick
        ) {}
        // The content is laid out below the transparent bar in the Column, not overlaid by it.
        content()
    }
}
