package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.tickets.R
import com.ibm.events.android.wimbledon.tickets.model.TicketType
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState

@Composable
fun TicketExtraInfoSection(
    ticket: TicketUiState,
    modifier: Modifier = Modifier,
) {
    // Holder + type row
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpacingTokens.spacing05),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Weights 2 and 1 give the holder two thirds of the row and the type one third when both
        // are shown.
        TicketInfoItem(
            modifier = Modifier.weight(2f),
            label = stringResource(R.string.feature_tickets_ticket_holder),
            value = ticket.ticketItem.ticketholder,
        )
        // QUALS tickets show no type column, so the holder item is the only weighted child and
        // takes the whole row width.
        if (ticket.type != TicketType.QUALS) {
            TicketInfoItem(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.feature_tickets_type),
                value = ticket.ticketItem.type,
            )
        }
    }
}

@Composable
fun TicketHeader(
    state: TicketUiState,
    color: Color?,
    modifier: Modifier = Modifier,
) {
    val ticketItem = state.ticketItem
    // Box draws children in order, so the band and the test badge sit on top of the image, and the
    // badge is drawn last at the top start.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Only a header of exactly "quals" picks the quals image; any other value, null included,
        // falls back to the general one.
        Image(
            painter = painterResource(id = if (ticketItem.header == "quals") R.drawable.quals else R.drawable.gen),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f),
            contentScale = ContentScale.Crop,
        )
        // Copied to a local val so that, after the isNullOrBlank check, it smart-casts to a
        // non-null String for Text.
        val typeLabel = state.ticketItem.typeLabel
        // The band is drawn only when a colour is supplied and the label has visible text;
        // otherwise the image stands alone.
        if (color != null && !typeLabel.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color)
                    .padding(horizontal = SpacingTokens.spacing05)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = IconsLibrary.florette),
                    contentDescription = null,
                    tint = AppColorTokens.Icon.onColour,
                )

                Text(
                    modifier = Modifier.padding(SpacingTokens.spacing03),
                    text = typeLabel,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                )

                Icon(
                    painter = painterResource(id = IconsLibrary.florette),
                    contentDescription = null,
                    tint = AppColorTokens.Icon.onColour,
                )
            }
        }

        // testTicket is nullable; null is treated like false and shows no badge.
        if (ticketItem.testTicket == true) {
            Text(
                text = stringResource(R.string.feature_tickets_test_ticket).uppercase(),
                modifier = Modifier
                    .background(Color.Red)
                    .padding(
                        start = SpacingTokens.spacing03,
                        top = SpacingTokens.spacing02,
                        end = SpacingTokens.spacing02,
                        bottom = SpacingTokens.spacing02,
                    ),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }
    }
}
