/*
 * Draws a wrapping shelf of tappable benefit tiles from a list of RoleButton entries.
 * RoleShelfView maps each entry's button key to an icon drawable and skips entries whose key is
 * unknown or whose title or url is blank. It hands each remaining entry to RoleView, which stacks
 * a white-tinted icon over an uppercased title. A tap on a tile calls onClick with the full
 * RoleButton, and both composables have previews wrapped in WimbledonTheme.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.RoleButton
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.white

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RoleShelfView(
    modifier: Modifier = Modifier,
    buttons: List<RoleButton>,
    onClick: (button: RoleButton) -> Unit
) {
    // The Column fills the width, centres the FlowRow and adds 10dp below it. Because
    // maxItemsInEachRow is Int.MAX_VALUE, the FlowRow starts a new row only when the next tile no
    // longer fits the width. The opt-in is needed for FlowRow.
    Column (
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Wrap the option icons horizontally
        FlowRow (
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            // Tiles keep the list's order, and an empty list draws nothing but the padded Column.
            // Keys must match exactly, including case. Both queueEntry1 and queueEntry2 share the
            // queue icon, and any other key yields null.
            buttons.forEach { button ->
                val icon: Int? = when (button.button) {
                    "player" -> R.drawable.ic_benefits_player
                    "member" -> R.drawable.ic_benefits_member
                    "player_home" -> R.drawable.ic_benefits_player_home
                    "prize_money" -> R.drawable.ic_benefits_prize_money
                    "transport" -> R.drawable.ic_benefits_transport
                    "ticket" -> R.drawable.ic_benefits_ticket
                    "match_videos_stats" -> R.drawable.ic_benefits_match_videos_stats
                    "accreditation" -> R.drawable.ic_benefits_accreditation
                    "catering" -> R.drawable.ic_benefits_catering
                    "contact_details" -> R.drawable.ic_benefits_contact_details
                    "debenture" -> R.drawable.ic_benefits_debenture
                    "media" -> R.drawable.ic_benefits_media
                    "queueEntry1" -> R.drawable.ic_benefits_queue
                    "queueEntry2" -> R.drawable.ic_benefits_queue
                    "stringing" -> R.drawable.ic_benefits_stringing
                    "ticket_resale" -> R.drawable.ic_benefits_ticket_resale
                    else -> null
                }
                if (icon != null) {
                    // The url is checked here but not otherwise read in this file, so an entry
                    // with a title but no url is hidden. Because isNullOrBlank rules out null, the
                    // later buttonTitle!! cannot throw.
                    if (button.buttonTitle.isNullOrBlank() || button.url.isNullOrBlank()) {
                        // ...don't show this option
                    } else {
                        // The callback passes the whole RoleButton, so the caller can read its url
                        // and key.
                        RoleView(
                            iconId = icon,
                            title = button.buttonTitle!!,
                            onButtonClick = { -> onClick(button) }
                        )
                    }
                }
                else {
                    // ...don't show this option
                }
            }
        }
    }
}

@FontScalePreviews
@Composable
private fun RoleShelfViewPreview() {
    WimbledonTheme {
        RoleShelfView(
            buttons = sampleRoles,
            onClick = { _button -> }
        )
    }
}

/**
 * The width comes from a dimension resource, so each tile in the shelf has the same width. The
 * clickable modifier sits after the padding, which leaves the 5dp top padding outside the touch
 * area.
 */
@Composable
fun RoleView(
    modifier: Modifier = Modifier,
    iconId: Int,
    title: String,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier
            .width(dimensionResource(R.dimen.role_view_width))
            .padding(top = 5.dp)
            .clickable(onClick = onButtonClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a 42dp width and an aspect ratio of 0.9, the height is 42 / 0.9 ≈ 46.7dp.
        // ContentScale.Inside only shrinks the drawable to fit and never enlarges it. The white
        // tint replaces the drawable's own colours.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = "Role icon",
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(white),
            modifier = Modifier
                .width(42.dp)
                .aspectRatio(.9F)
        )
        Spacer(
            modifier = Modifier
                .height(5.dp)
        )
        // Titles longer than three lines are cut off at the edge. The resource's dp number is
        // reused as an sp number, so a value of 10 becomes 10sp and follows the user's font scale.
        Text(
            modifier = Modifier
                .padding(horizontal = 1.dp),
            text = title.uppercase(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip,
            softWrap = true,
            maxLines = 3,
            style = MaterialTheme.typography.h4.copy(
                fontSize = (dimensionResource(id = R.dimen.role_view_textSize)).value.sp
            )
        )
    }
}

/**
 * Previews a single tile with the player icon and a fixed title.
 */
@Composable
@Preview
private fun RoleViewPreview() {
    WimbledonTheme {
        RoleView(
            iconId = R.drawable.ic_benefits_player,
            title = "Player".uppercase(),
            onButtonClick = { -> }
        )
    }
}
