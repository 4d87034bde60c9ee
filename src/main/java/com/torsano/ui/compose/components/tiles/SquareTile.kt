package com.torsano.ui.compose.components.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.torsano.R
import com.torsano.domain.ThumbnailSize
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.thumbnails.Thumbnails
import com.torsano.ui.common.bounceClick
import com.torsano.ui.common.conditional

/**
 * Success-state content that draws the loaded image unchanged, with no extra decoration.
 */
private val SquareTileLambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
    { SubcomposeAsyncImageContent() }

/**
 * A clip's (or a story's) rectangular tile: its thumbnail filling the tile, a live chip or an
 * unread dot in the top corner, and the eyebrow and title over the bottom. A placeholder shows
 * only a plain background and takes no taps.
 */
@Composable
internal fun StorytellerSquareTile(
    modifier: Modifier = Modifier,
    imageUrl: Thumbnails,
    title: String,
    eyebrowText: String?,
    showEyebrow: Boolean,
    unread: Boolean,
    live: Boolean,
    alwaysLiveUnread: Boolean,
    liveChipText: String?,
    theme: UiTheme.Theme,
    placeholder: Boolean,
    showUnreadIndicator: Boolean,
    showTitle: Boolean,
    isFocused: Boolean,
    onClick: () -> Unit,
) {
    val tile = theme.tiles.rectangularTile
    val shape = RoundedCornerShape((tile.cornerRadiusDp ?: 0).dp)
    Box(
        modifier
            .aspectRatio(9f / 16f)
            .clip(shape)
            .background(Color(theme.lists.backgroundColor))
            .conditional(isFocused) { border(2.dp, Color(theme.tiles.circularTile.unreadIndicatorColor), shape) }
            .bounceClick(!placeholder, imageUrl, onClick),
    ) {
        if (placeholder) return@Box
        SubcomposeAsyncImage(
            model = imageUrl.getThumbnail(ThumbnailSize.Medium),
            contentDescription = title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
            success = SquareTileLambda1,
        )
        val chipModifier = Modifier.align(Alignment.TopStart).padding(tile.padding.dp)
        if (live || alwaysLiveUnread) {
            val chipUnread = unread || alwaysLiveUnread
            Text(
                text = liveChipText?.takeIf { it.isNotBlank() } ?: stringResource(R.string.storyteller_indicator_live),
                color = Color(if (chipUnread) tile.liveChip.unreadTextColor else tile.liveChip.readTextColor),
                fontSize = theme.tiles.chip.textSize.sp,
                modifier = chipModifier
                    .background(Color(if (chipUnread) tile.liveChip.unreadBackgroundColor else tile.liveChip.readBackgroundColor), CircleShape)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )
        } else if (showUnreadIndicator && unread) {
            Box(chipModifier.size(10.dp).background(Color(tile.unreadIndicator.unreadIndicatorBackgroundColor), CircleShape))
        }
        Column(Modifier.align(Alignment.BottomStart).padding(tile.padding.dp)) {
            if (showEyebrow && !eyebrowText.isNullOrBlank()) {
                Text(eyebrowText, color = Color(tile.title.textColor), fontSize = theme.tiles.title.fontSize.sp)
            }
            if (showTitle) {
                Text(title, color = Color(tile.title.textColor), fontSize = theme.tiles.title.fontSize.sp, maxLines = 2)
            }
        }
    }
}
