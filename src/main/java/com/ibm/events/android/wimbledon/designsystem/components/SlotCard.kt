/*
 * Renders a rounded status card whose body is built from whichever of a title and a message are
 * supplied. SlotCard decides whether anything is drawn and wraps the body in a full-width Card.
 * slotCardContent then lays out a grey padded column holding an icon-led title row, a gap, and the
 * message below it.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Card with an optional icon-led title and an optional message; shows nothing when both are null.
 */
@Composable
fun SlotCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
) {
    // Returning before Card is emitted means a card with neither text takes no space at all,
    // instead of leaving an empty grey box.
    if (title == null && subtitle == null) return

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = ShapeTokens.roundedMedium
    ) {
        // slotCardContent is declared on ColumnScope, so it can only be called where that scope
        // exists, such as inside the Card's content lambda.
        slotCardContent(title, subtitle)
    }
}

@Composable
private fun ColumnScope.slotCardContent(
    title: String?,
    subtitle: String?,
) {
    // Background comes before padding in the chain, so the grey fills the whole card area and the
    // size8 padding insets the text within it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColorTokens.Background.grey)
            .padding(SizeTokens.size8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (title != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative and read only the title text.
                Icon(painter = painterResource(IconsLibrary.renew), contentDescription = null,)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = title,
                    color = AppColorTokens.TextColor.primary,
                    style = TypographyTokens.Heading.Medium.heading11SentenceCase
                )
            }
            // The gap sits inside the title branch, so a message-only card has no empty gap above
            // the message.
            SpaceVertical(height = SizeTokens.size8)
        }

        if (subtitle != null) {
            Text(
                text = subtitle,
                color = AppColorTokens.TextColor.secondary,
                style = TypographyTokens.Body.Regular.body04
            )
        }
    }
}

/**
 * Covers three cases: both texts, title only, and message only. The both-null case is left out
 * because it would render nothing.
 */
@Preview
@Composable
private fun SlotCardPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(SizeTokens.size16)
    ) {
        SlotCard(
            title = "In Progress",
            subtitle = "Live score updating...",
        )
        Spacer(Modifier.height(SizeTokens.size12))
        SlotCard(title = "Slot only, no message")
        Spacer(Modifier.height(SizeTokens.size12))
        SlotCard(subtitle = "Message only, no title")
    }
}
