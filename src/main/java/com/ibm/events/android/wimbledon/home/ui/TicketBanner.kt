/*
 * Renders the home screen's ticket banner in one of two forms, with TicketBanner choosing between
 * them from isPreEvent. The pre-event form is a single rounded row, and a tap on it always calls
 * onMyTicketsClick. The event form lays up to two labelled action rows over a full-width image
 * whose drawable depends on isAuthenticated. Click handling in the event form moves between the
 * outer Box and the inner rows depending on which flags are set, so a tap is never handled at both
 * levels. All callbacks come from the TicketBannerActions passed in, and the previews supply empty
 * lambdas.
 */
package com.ibm.events.android.wimbledon.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.home.R
import com.ibm.events.android.wimbledon.designsystem.R as DesignSystemR

/**
 * Entry point composable for the main ticket banner shown in the home screen.
 *
 * Chooses between the pre-event and event variants based on [isPreEvent].
 */
@Composable
fun TicketBanner(
    actions: TicketBannerActions,
    isAuthenticated: Boolean,
    modifier: Modifier = Modifier,
    isPreEvent: Boolean = false,
    showMyTickets: Boolean = false,
    showResale: Boolean = false,
) {
    // On the pre-event path isAuthenticated, showMyTickets and showResale are dropped; only
    // actions and modifier are forwarded.
    if (isPreEvent) {
        TicketBannerPreEvent(
            actions = actions,
            modifier = modifier,
        )
    } else {
        // The caller's modifier is applied to the outer Box of the event banner, ahead of its own
        // fillMaxWidth and clickable.
        TicketBannerEvent(
            actions = actions,
            isAuthenticated = isAuthenticated,
            showMyTickets = showMyTickets,
            showResale = showResale,
            modifier = modifier,
        )
    }
}

/**
 * Ticket banner shown during an active event.
 *
 * Displays a background image matching the authentication state, with optional
 * "My tickets" and "Ticket resale" action rows overlaid at the bottom.
 * When only one row is shown the whole banner is clickable; when both are shown,
 * each row handles its own click.
 */
@Composable
fun TicketBannerEvent(
    actions: TicketBannerActions,
    isAuthenticated: Boolean,
    modifier: Modifier = Modifier,
    showMyTickets: Boolean = false,
    showResale: Boolean = false,
) {
    // The clickable modifier is only enabled when exactly one of the two rows is visible,
    // so the entire banner acts as a single navigation trigger in that scenario.
    // When both are shown, clicks are handled by each row individually.
    val canClick = showMyTickets xor showResale

    // A Box draws its children in declaration order, so the Row declared after the Image is
    // painted on top of it. When both flags are false, canClick is false and neither row renders,
    // which leaves an image that does not respond to taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = canClick,
                onClick = {
                    when {
                        // This runs only when canClick is true, so exactly one flag is set. If
                        // showMyTickets is false, then showResale must be the set flag, and the
                        // else branch therefore opens resale.
                        showMyTickets -> actions.onMyTicketsClick()
                        else -> actions.onTicketResaleClick()
                    }
                },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // aspectRatio derives the height from the width. For example, a 360 dp wide banner is
        // about 203 dp tall (360 / 1.77). The null contentDescription keeps the image out of
        // accessibility output.
        Image(
            painter = painterResource(
                id = if (isAuthenticated) R.drawable.mytickets_auth else R.drawable.mytickets,
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.77f),
            contentScale = ContentScale.FillWidth,
        )
        // BottomCenter alignment pins the action rows to the lower edge of the image. SpaceEvenly
        // shares the leftover width around one or two rows.
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.spacing03)
                .align(Alignment.BottomCenter),
        ) {
            if (showMyTickets) {
                // This row gets its own clickable only when the resale row is also present.
                // Otherwise the Box's clickable already covers it, so the row adds none. The
                // clickable comes before padding, so the padded area is part of the touch target.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier
                        .then(
                            if (showResale) {
                                Modifier.clickable(onClick = { actions.onMyTicketsClick() })
                            } else {
                                Modifier
                            },
                        )
                        .padding(horizontal = SpacingTokens.spacing05, vertical = SizeTokens.size10),
                ) {
                    Text(
                        text = "My tickets",
                        style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                        color = AppColorTokens.TextColor.inverse,
                    )
                    if (!showResale) {
                        // With no neighbouring row, this weighted Spacer takes the rest of the
                        // available width and pushes the icon to the far end. When both rows show,
                        // it is left out so the two rows stay compact and can be spaced evenly.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Icon(
                        painter = painterResource(DesignSystemR.drawable.ic_ticket),
                        contentDescription = null,
                        tint = AppColorTokens.Icon.onColour,
                    )
                }
            }

            if (showResale) {
                // This mirrors the My tickets row with the two flags' roles swapped. It is
                // clickable on its own only when both rows are shown.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    modifier = Modifier
                        .then(
                            if (showMyTickets) {
                                Modifier.clickable(onClick = { actions.onTicketResaleClick() })
                            } else {
                                Modifier
                            },
                        )
                        .padding(horizontal = SpacingTokens.spacing05, vertical = SizeTokens.size10),
                ) {
                    Text(
                        text = "Ticket resale",
                        style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                        color = AppColorTokens.TextColor.inverse,
                    )
                    if (!showMyTickets) {
                        // This is the same stretch as in the My tickets row: a lone resale row
                        // spans the width with its icon at the end.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Icon(
                        painter = painterResource(DesignSystemR.drawable.ic_ticket_resale),
                        contentDescription = null,
                        tint = AppColorTokens.Icon.onColour,
                    )
                }
            }
        }
    }
}

/**
 * This preview shows the authenticated image with only My tickets, so the whole banner is the
 * click target.
 */
@Preview
@Composable
private fun TicketBannerEventPreviewAuth() {
    WimbledonTheme {
        TicketBannerEvent(
            TicketBannerActions(
                onMyTicketsClick = {},
                onTicketResaleClick = {},
            ),
            isAuthenticated = true,
            showMyTickets = true,
            showResale = false,
        )
    }
}

/**
 * This preview shows both rows, so the outer Box is disabled and each row handles its own tap.
 */
@Preview
@Composable
private fun TicketBannerEventPreviewNormal() {
    WimbledonTheme {
        TicketBannerEvent(
            TicketBannerActions(
                onMyTicketsClick = {},
                onTicketResaleClick = {},
            ),
            isAuthenticated = true,
            showMyTickets = true,
            showResale = true,
        )
    }
}

/**
 * Ticket banner shown before the event starts.
 *
 * Displays a message informing the user that their tickets are available, with a
 * ticket icon and arrow icon to navigate to the My tickets screen.
 */
@Composable
fun TicketBannerPreEvent(
    actions: TicketBannerActions,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. Clip comes before clickable, so the ripple follows the rounded
    // corners. Background comes after clip, so the fill is rounded too. Padding comes last, so the
    // content is inset while the coloured, clickable area still reaches the edges.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(RadiusTokens.medium))
            .clickable(
                onClick = { actions.onMyTicketsClick() },
            )
            .background(AppColorTokens.Button.secondaryInverseHover)
            .padding(all = SpacingTokens.spacing05),
    ) {
        Icon(
            painter = painterResource(DesignSystemR.drawable.ic_ticket),
            contentDescription = null,
            tint = AppColorTokens.Icon.inverse,
        )
        // weight(1f) gives the text all width not used by the two icons, which pins the arrow to
        // the end of the row.
        Text(
            text = "Your tickets are available",
            style = TypographyTokens.Heading.Medium.heading12,
            color = AppColorTokens.TextColor.inverse,
            modifier = Modifier.weight(1f),
        )
        Icon(
            painter = painterResource(DesignSystemR.drawable.ic_arrow_right),
            contentDescription = null,
            tint = AppColorTokens.Icon.inverse,
        )
    }
}

/**
 * This preview renders the pre-event banner with no-op callbacks.
 */
@Preview
@Composable
private fun TicketBannerPreEventPreview() {
    WimbledonTheme {
        TicketBannerPreEvent(
            TicketBannerActions(
                onMyTicketsClick = {},
                onTicketResaleClick = {},
            ),
        )
    }
}
