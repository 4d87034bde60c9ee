package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.getContentHeroStyle
import com.ibm.events.android.wimbledon.news.R
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem
import com.ibm.events.android.wimbledon.pal.components.content.CarouselTileAspectRatio
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarousel
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselType
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroStyle

/**
 * Picks between the two article layouts by hero style; both receive the same arguments, so a new
 * parameter must be passed to each.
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
            // A null variant yields a null style, which falls through to the default layout. Keyed
            // on content, so the style is recomputed only when a different page arrives.
            content.variant?.getContentHeroStyle()
        }

    // Only MAX selects the max layout; every other style, and null, goes to the default one.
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
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The only action the message offers is the button, which leaves the screen through
        // onBackClick.
        InPageInformationMessage(
            title = heading,
            message = message,
            showIcon = false,
            buttonText = buttonText,
            onClick = onBackClick
        )
    }
}

@Composable
private fun RelatedContentCarousel(
    content: PageFragment,
    carouselState: LazyListState,
    onMoreClick: () -> Unit,
    onItemClick: (EditorialShortlistItem) -> Unit,
) {
    // Keyed on content.related, so the list is rebuilt only when the related data changes, not on
    // every recomposition.
    val relatedContent = remember(content.related) { content.related.getRelatedContent() }
    when {
        // With no related items nothing is emitted, not even the grey padded background.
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
                // Shortlist taps and item taps both route to onItemClick, so the caller handles
                // them the same way.
                ContentCarousel(
                    modifier = Modifier.fillMaxWidth(),
                    type = ContentCarouselType.MEDIUM(imageAspectRatio = CarouselTileAspectRatio.AR_4_3),
                    label = stringResource(R.string.feature_news_article_label_explore_more),
                    shortlist = relatedContent,
                    bottomText =
                        if (relatedContent.size > 2) {
                            "View all"
                        } else {
                            // "View all" appears only with three or more related items; with one
                            // or two there is no bottom text.
                            null
                        },
                    onMoreClick = onMoreClick,
                    onShortlistClick = { onItemClick(it) },
                    onItemClick = { onItemClick(it) },
                    listState = carouselState
                )
            }
        }
    }
}
