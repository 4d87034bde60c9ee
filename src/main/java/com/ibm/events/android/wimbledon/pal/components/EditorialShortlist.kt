package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.DividerHorizontal
import com.ibm.events.android.wimbledon.designsystem.components.SpaceVertical
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.content.ContentTile
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileType

/**
 * Editorial Shortlist
 *
 * A compact, vertically stacked list of up to 2 editorial content tiles.
 * Framed with top & bottom dividers.
 *
 * ### Rules
 * - Only items with a non-blank id and title and a non-null image are shown.
 * - At most the first two of those items are shown; if there are none, it renders nothing.
 *
 * ### Composition
 * - Top divider
 * - Up to 2 small content tiles separated by vertical space
 * - Bottom divider
 *
 * @param modifier Modifier applied to the root container.
 * @param items List of [EditorialShortlistItem] to render (the first 2 valid ones will be shown).
 * @param onItemClick Callback triggered when a tile is tapped.
 */
@Composable
fun EditorialShortlist(
    modifier: Modifier = Modifier,
    items: List<EditorialShortlistItem>,
    onItemClick: (EditorialShortlistItem) -> Unit
) {
    // Valid entries, at most two
    val toRender = items.filter { !it.id.isNullOrBlank() && !it.title.isNullOrBlank() && (it.image != null) }.take(2)

    // Returning before the Column means an empty or fully invalid list emits no dividers, padding
    // or spacing, so the shortlist takes up no space at all.
    if (toRender.isEmpty()) return

    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // fixed side and bottom padding applied here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = SpacingTokens.spacing05,
                end = SpacingTokens.spacing05,
                bottom = SpacingTokens.spacing09
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top divider
        DividerHorizontal(
            modifier = Modifier.padding(vertical = SizeTokens.size7_5)
        )

        // The spacing08 gaps above the first tile and below the last tile keep the tiles the same
        // distance from both dividers.
        SpaceVertical(height = SpacingTokens.spacing08)

        // Every item here has passed the filter, so its id and title are non-blank and its image
        // is non-null; the title fallback and the safe call on image only satisfy the nullable
        // types.
        toRender.forEachIndexed { index, item ->
            ContentTile(
                modifier = Modifier.fillMaxWidth(),
                tileType = ContentTileType.SMALL,
                imageUrl = item.image?.url4x3small,
                contentTagName = item.contentTagName,
                contentTagStyle = item.contentTagStyle,
                title = item.title ?: "",
                timePosted = item.timePosted,
                length = item.length,
                mediaType = item.mediaType,
                exclusive = item.isExclusive,
                onItemClick = { onItemClick(item) }
            )
            // Spacing goes only between tiles, never after the last one. With two items there is
            // one spacing04 gap; with one item there is none.
            if (index != toRender.lastIndex) {
                SpaceVertical(height = SpacingTokens.spacing04)
            }
        }

        SpaceVertical(height = SpacingTokens.spacing08)

        // Bottom divider
        DividerHorizontal(
            modifier = Modifier.padding(vertical = SizeTokens.size7_5)
        )
    }
}

// TESTING DATA ONLY.

@StandardPreviews
@Composable
private fun EditorialShortlistPreview() {
    val shortlist3 = listOf(
        sampleItem(id = "news-2", title = "News item 1 (should be shown)"),
        sampleItem(id = "news-3", title = "News item 2 (should be shown)"),
        sampleItem(id = "news-4", title = "News item 3 (SHOULD BE IGNORED)")
    )

    // The preview content can be taller than the preview frame, so it scrolls instead of clipping.
    val scroll = rememberScrollState()
    Column(
        modifier = Modifier

            .fillMaxWidth()
            .padding(SpacingTokens.spacing05)
            .verticalScroll(scroll),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Shortlist with 3 items (only FIRST 2 should render)",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading09
        )
        EditorialShortlist(
            items = shortlist3,
            onItemClick = { item -> println("Clicked ${item.id}") }
        )

    }
}

private fun sampleItem(id: String, title: String) = EditorialShortlistItem(
    id = id,
    title = title,
    image = null,
    contentTagName = "Tag",
    contentTagStyle = ContentTagStyle.DEFAULT,
    timePosted = "2h ago",
    length = "3 min",
    mediaType = MediaType.GALLERY,
    isExclusive = true
)
