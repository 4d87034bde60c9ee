package com.ibm.events.android.wimbledon.news.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.share
import com.ibm.events.android.core.utils.toReadableArticleDate
import com.ibm.events.android.core.utils.content.getFormattedMediaLength
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem
import com.ibm.events.android.wimbledon.pal.components.content.ContentHero
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroStyle
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import unnamed.FadeMath

@Composable
private fun defaultArticleLayout(
    articleData: PageFragment,
    backClick: () -> Unit,
    context: Context,
    articleLayoutHeight: MutableFloatState
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Keyed on articleData, so the URL is recomputed only when the article changes.
    val imageUrl = remember(articleData) {
        // Only the first image's 16:9 medium URL is used. A null anywhere along the chain yields
        // an empty string.
        articleData.images?.firstOrNull()?.imageFragment?.url16x9medium.orEmpty()
    }

    ContentHero(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                articleLayoutHeight.floatValue = coordinates.size.height.toFloat()
            },
        style = ContentHeroStyle.DEFAULT,
        category = articleData.category?.contentCategoryFragment?.categoryName,
        categoryStyle = ContentTagStyle.DEFAULT,
        title = articleData.title,
        imageUrl = imageUrl,
        imageContentDescription = articleData.title,
        date = articleData.date.toReadableArticleDate(),
        mediaDuration = articleData.length.getFormattedMediaLength("article"),
        onBackClick = backClick,
        onShareClick = remember(articleData, analyticsManager, context) {
            {
                articleData.sharingUrl?.let { sharingUrl ->
                    analyticsManager.trackAction(
                        "Share",
                        appendTag("Article", articleData.title),
                        "Global"
                    )
                    // Analytics is recorded before the share sheet is launched, and both happen
                    // only when a sharing URL exists; without one the share click does nothing.
                    context.share(sharingUrl, articleData.title)
                }
            }
        }
    )
}

@Composable
private fun MaxArticleLayout(
    articleData: PageFragment?,
    matchFragment: MatchFragment? = null,
    macros: ConfigManager?,
    scrollState: ScrollState,
    listState: LazyListState,
    backClick: () -> Unit,
    shareClick: () -> Unit,
    shortlistHandler: (EditorialShortlistItem) -> Unit,
    imagesClick: (String, String) -> Unit,
    matchClick: (String) -> Unit,
    videoClick: (String) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // Height of the 16:9 hero image
        val heroHeightPx = with(density) { maxWidth.toPx() * 9f / 16f }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            item {
                ArticleHero(
                    articleData = articleData,
                    matchData = matchFragment,
                    onBackClick = backClick,
                    onShareClick = shareClick
                )
            }

            // A null or empty body leaves the hero as the only list item.
            items(articleData?.body.orEmpty()) { item ->
                BodyItem(
                    item = item,
                    macros = macros,
                    context = context,
                    matchFragment = matchFragment,
                    shortlistHandler = shortlistHandler,
                    imagesClick = imagesClick,
                    matchClick = matchClick,
                    videoClick = videoClick
                )
            }
        }

        // Drawn after the LazyColumn inside the same box, so the bar sits on top of the list. The
        // fade is driven by scrollState, not by listState.
        DynamicFadingTopBarMax(heroHeightPx, scrollState.value.toFloat(), backClick)
    }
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
    // Size76 is converted to pixels so it matches heroHeight and the scroll offset.
    val topBarHeightPx = LocalDensity.current.run { SizeTokens.Size76.toPx() }
    // Fade progress of the bar, clamped to 0..1
    val fadeProgress = FadeMath.progress(scrollOffset, 0.72f, heroHeight, topBarHeightPx).coerceIn(0f, 1f)
    // Opacity falls as progress rises: fully opaque at 0 and invisible at 1.
    val barAlpha = 1f - fadeProgress

    StandardTopBarMedium(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                // The bar slides up by the same fraction of its own height that it has faded. For
                // example, with a 200px bar at progress 0.5 it moves to -100px.
                translationY = -topBarHeightPx * fadeProgress
                alpha = barAlpha
            },
        title = "",
        backClick = backClick,
        theme = AppTopBarTheme.TransparentOnColor,
        actions = { }
    )
}
