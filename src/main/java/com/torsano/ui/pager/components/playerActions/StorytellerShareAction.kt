/*
 * Draws a share button: an icon on a dark translucent circle, with the share count beneath it when
 * one is set. A FocusableItem built around the action's callback is registered with the player
 * events for as long as the button stays composed. Both touch clicks and accessibility clicks go
 * through that item. When player events exist, each layout pass feeds the item its visibility, and
 * its focus state draws a white outline around the icon.
 */
package com.torsano.ui.pager.components.playerActions

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.R
import com.torsano.ui.common.CountFormatter
import com.torsano.ui.common.StorytellerIcon
import com.torsano.ui.common.conditional
import com.torsano.ui.common.debounceClickable
import com.torsano.ui.common.isFullyVisible
import com.torsano.ui.util.FocusableItem
import com.torsano.ui.util.PlayerEventsLocal

@Composable
internal fun StorytellerShareAction(action: ShareAction) {
    val playerEvents = PlayerEventsLocal.current
    var visible by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // lambda below.
    val shareDescription = stringResource(R.string.storyteller_accessibility_shareBtn)
    // Built once by remember while visible is still false, so later visibility changes reach the
    // item through isVisible rather than through this argument.
    val focusableItem = remember { FocusableItem({ action.onClick() }, visible) }

    // Keeps the button known to the player while it is in composition
    DisposableEffect(Unit) {
        // Keyed on Unit, so registration runs once per entry into composition, and the safe calls
        // do nothing when no player events are provided.
        playerEvents?.register(focusableItem)
        onDispose { playerEvents?.unregister(focusableItem) }
    }

    Column(
        modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .debounceClickable(role = Role.Button) {
                    focusableItem.onClick()
                }.semantics(mergeDescendants = true) {
                    contentDescription = shareDescription
                    role = Role.Button
                    onClick {
                        focusableItem.onClick()
                        // Returning true reports the accessibility click as handled.
                        true
                    }
                },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StorytellerIcon(
            action.icon,
            Modifier
                .aspectRatio(1f)
                .drawBehind {
                    // The radius is half the larger side; with aspectRatio(1f) the box is square,
                    // so a 40 px box gets a 20 px circle filling it. Because drawBehind comes
                    // before padding, the circle covers the padded area too.
                    drawCircle(
                        color = Color(0xB21A1A1A),
                        radius = size.maxDimension / 2,
                    )
                }.padding(8.dp)
                .conditional(playerEvents != null) {
                    // Each layout pass rechecks whether the icon is fully on screen and writes the
                    // result to both the local state and the registered item.
                    onGloballyPositioned { coordinates ->
                        val fullyVisible = coordinates.isFullyVisible(context)
                        visible = fullyVisible
                        focusableItem.isVisible = fullyVisible
                    }.border(
                        2.dp,
                        // White outline marks the focused button
                        if (focusableItem.isFocused.value) Color.White else Color.Transparent,
                    )
                },
        )

        // Negative counts, including the default -1, hide the text, while zero is still shown.
        if (action.shareCount >= 0) {
            Text(
                text = CountFormatter.format(action.shareCount),
                modifier =
                    Modifier
                        .semantics {
                            // The count is passed twice, once to pick the plural form and once as
                            // the format argument, so screen readers hear a full phrase instead of
                            // the shortened visible number.
                            contentDescription =
                                context.resources.getQuantityString(
                                    R.plurals.storyteller_share_count,
                                    action.shareCount,
                                    action.shareCount,
                                )
                        },
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
