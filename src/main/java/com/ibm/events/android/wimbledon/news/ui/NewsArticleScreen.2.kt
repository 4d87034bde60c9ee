package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.news.R
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem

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
    // Recomputed only when page.body changes. A null body gives an empty list and null entries are
    // dropped, so the loop below never sees a null item.
    val bodyItems = remember(page.body) { page.body?.filterNotNull() ?: emptyList() }

    // The whole article is one eagerly composed scrolling column, so every body item is composed
    // up front. The carousel keeps its own lazyListState for horizontal position.
    Column(modifier = modifier.verticalScroll(scrollState)) {
        if (hasTopOffset) {
            // Space is only reserved when hasTopOffset is set, and it sits above topContent.
            Spacer(modifier = Modifier.height(SizeTokens.size76))
        }

        topContent?.invoke()

        // Omitted entirely when author is null. The label and name share one line and are cut with
        // an ellipsis.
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

        // Omitted when abstract is null.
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

        // Body items render in their list order.
        for (body in bodyItems) {
            AnimatedBodyItem {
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

        // Always rendered last, even when the body list is empty.
        RelatedContentCarousel(
            page,
            lazyListState,
            onRetryRelatedMedia,
            onShortlistItemClicked
        )
    }
}
