/*
 * Renders a titled list section: a header row with a title, an optional subtitle and an optional
 * link, followed by up to maxItems small content tiles built from ContentSummaryFragment items.
 * ContentList lays out the header and hands the rows to the private ListContent, which maps each
 * fragment's fields onto a ContentTile. Clicks go back to the caller through the two callbacks,
 * and neither composable holds state of its own.
 */
package com.ibm.events.android.wimbledon.pal.components.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.ibm.events.android.core.utils.content.getMediaLength
import com.ibm.events.android.core.utils.toReadableArticleDate
import com.ibm.events.android.wimbledon.designsystem.components.Link
import com.ibm.events.android.wimbledon.designsystem.components.LinkVariant
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.getContentMediaType

/**
 * Header and list are stacked in one full-width column spaced by spacing04. Callers must supply
 * both click callbacks even when no link is shown.
 */
@Composable
fun ContentList(
    modifier: Modifier = Modifier,
    listTitle: String,
    subtitle: String? = null,
    listData: List<ContentSummaryFragment>,
    linkText: String? = null,
    maxItems: Int = 3,
    onLinkClicked: () -> Unit,
    onItemClicked: (ContentSummaryFragment) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    height = if (subtitle.isNullOrEmpty()) {
                        SizeTokens.size19
                    } else {
                        SizeTokens.size36
                    }
                )
                .padding(
                    start = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing05
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05)
        ) {
            // weight(1F) gives the title column all the width the link does not use, so long
            // titles are cut with an ellipsis instead of pushing the link out.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = listTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                    color = AppColorTokens.TextColor.primary
                )
                // Only null is checked here, so an empty subtitle still composes a Text even
                // though the row keeps the shorter height.
                if (subtitle != null) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TypographyTokens.Heading.Medium.heading12,
                        color = AppColorTokens.TextColor.secondary
                    )
                }
            }
            // The link appears only when linkText is non-null. Bottom alignment keeps it level
            // with the lowest text line when a subtitle makes the row taller.
            linkText?.let {
                Link(modifier = Modifier
                    .align(Alignment.Bottom),
                    text = linkText,
                    variant = LinkVariant.MEDIUM,
                    color = AppColorTokens.Link.primary,
                    onLinkClick = { onLinkClicked() }
                )
            }
        }

        // Tiles are rendered below the header with the same maxItems cap passed through.
        ListContent(
            listData = listData,
            maxItems = maxItems,
            onItemClicked = onItemClicked
        )
    }
}

@Composable
@Preview(backgroundColor = 0xFFF5F5F5, showBackground = true)
private fun ContentListPreview() {
    // With an empty list, the preview shows only the header, subtitle and link.
    ContentList(
        listTitle = "Latest Stories",
        subtitle = "Stay updated with the latest news",
        listData = emptyList(),
        linkText = "View all",
        onLinkClicked = {},
        onItemClicked = {}
    )
}

/**
 * Each tile row is inset by spacing05 to match the header's padding, and rows are separated by
 * size12.
 */
@Composable
private fun ListContent(
    listData: List<ContentSummaryFragment>,
    maxItems: Int,
    onItemClicked: (ContentSummaryFragment) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.spacing05)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SizeTokens.size12),
        horizontalAlignment = Alignment.Start
    ) {
        // take caps the count without failing on short lists. For example, 5 items with the
        // default maxItems of 3 show the first three, 2 items show both, and 0 shows none.
        listData.take(maxItems).forEach {
            val media = it.type.rawValue.getContentMediaType()
            ContentTile(
                tileType = ContentTileType.SMALL,
                imageUrl = it.images?.getOrNull(0)?.imageFragment?.url4x3small,
                contentTagName = it.category?.contentCategoryFragment?.categoryName ?: "",
                contentTagStyle = ContentTagStyle.DEFAULT,
                title = it.title,
                timePosted = it.date.toReadableArticleDate(),
                length = getMediaLength(length = it.length, contentType = it.type.rawValue),
                mediaType = media,
                exclusive = it.exclusive,
                onItemClick = { onItemClicked(it) },
                onImageClick = { onItemClicked(it) }
            )
        }
    }
}
