/*
 * Builds sample tickets and UI states for previews, and the composables that draw a ticket's QR
 * area. TicketQRSection reads a TicketUiState and picks one of three layouts. An active ticket
 * with a barcode shows its QR bitmap with a loader on top. An active ticket without a barcode
 * shows a message box. Upcoming or expired tickets get a dashed placeholder. Above it, ClockText
 * shows the device time, refreshed each second only while an active, non-blank barcode is on
 * screen; below it, the barcode string appears only when active.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.tickets.model.BarcodeStatus
import com.ibm.events.android.wimbledon.tickets.model.TicketItem
import com.ibm.events.android.wimbledon.tickets.model.TicketSecurity
import com.ibm.events.android.wimbledon.tickets.model.TicketType
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState
import com.ibm.events.android.wimbledon.tickets.model.TicketsUiState
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.ibm.events.android.wimbledon.designsystem.components.loader.SecurityTicketLoader
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.tickets.R

/**
 * Sample for a seated ticket with every location field filled; previewRegular and previewResale
 * both build on it, the latter through copy with a different security value.
 */
private val previewRegularTicket = TicketItem(
    eventName = "The Championships 2024",
    displayDay = "Day 14",
    type = "14",
    startTime = "2024-07-14T06:00:00Z",
    activationTime = "2024-07-14T14:00:00+01:00",
    expireTime = "2024-07-14T23:59:00+01:00",
    court = "Centre Court",
    stand = "Main Stand",
    gangway = "310",
    row = "O",
    seat = "210",
    price = "£275.00",
    typeLabel = "General Admission",
    typeColorTxt = "",
    typeColorBar = "54008B",
    typeColorBg = "EFEFEF",
    typeMessage = null,
    ticketholder = "alex r",
    security = TicketSecurity(
        "DBYZxLrDuaxQiEYK4zcNnxAAABgyH8/DIwpdyK9LzM+nnmGfAm8pNFcIjP9pkl4+3O0UjFPtLY3iWAzR4RRS/4+6BkQed6PJSf2ZphB5Iv1BUlGajIgOSU7enEc7x9xfkut9df5E7JiEZp6rl/glMcTtrVip4/lMOqhkAV/Rx4tFQhjnA09xMv/ZTmiPOe12vqNZfA==",
        "PJNk6rLLeVGtjJoqIytfLRAAAAaG6tskMdJpLGNprjH7YP1Tz0kwS0dxiZeEbXEg/g2VBH6DzO5ax+2vYzQBiLb+RK7+i0crwJBmX9LDCRXap1GtyXnn2/h9wol2puxnHDA8Ti/qMe4Hj6BiyTdGwQx1d2xyCQ1lbHO3q3z1D35zHY4VnBH4+b/7XnkDEvdnfhxs2w==",
        "4889730089245631940d3d3LndpbWJsZWRvbi5jb21AQUVMVEMtMTAyMjg3NjQwMDAyMTI=",
        1
    ),
    ticketId = "ACME-10228764000212",
    header = "gen",
    salesTerms = "https://www-cdt.tournament.example/en_GB/tickets/conditions_of_sale.html",
    entryTerms = "https://www-cdt.tournament.example/en_GB/atoz/conditions_of_entry.html"
)

/**
 * Sample pass with blank stand, gangway, row and seat, and a non-null typeMessage, so previews can
 * show a ticket with no seat and with a type message.
 */
private val previewUgpTicket = TicketItem(
    eventName = "The Championships 2024",
    displayDay = "Day UGP",
    type = "UGP",
    startTime = "2024-07-01T06:00:00Z",
    activationTime = "2024-07-01T00:00:00+01:00",
    expireTime = "2024-07-14T23:59:00+01:00",
    court = "Grounds Pass",
    stand = "",
    gangway = "",
    row = "",
    seat = "",
    price = "£0.00",
    typeLabel = "UGP",
    typeColorTxt = "A78620",
    typeColorBar = "A78620",
    typeColorBg = "F5F1E5",
    typeMessage = "One time use for any day",
    ticketholder = "alex r",
    security = TicketSecurity(
        "fNRt/xA6eJCL8QjVuW0syxAAABia2U00A1RFSlCCvALLrKhz6BVM3fi5HTqMYIl1TM6ZjLsG4kvFjhieQG8Awav/TxdARPGBCxvtAyUVHZCaspTSHqOfGQYIF73ZHBKNWaK39Ym4XPiSAV6kUNA+3tmC9gGKlfCyBO2GvzFb2WfnziUEnpaFaudPDC2yF1Ux/FYH0Q==",
        "fz7O4wlhmLMy2TxjgV9k0BAAAAarqmhnNn+UpZJceYKz6pGeIyDZDzNf3QN8bj04OXLul5udWcrFW0WZVc63PROe9sq22OPSu1cKIzH/tmK4xcsImz9udvVHDHA3CpRvi8fIyuVok/fFqXh9PFONgDAsoCKbUfZtc516ysBOBDNJ15GNHjZvi2MhfBn0T2kfd7piTA==",
        "4889730089245631940d3d3LndpbWJsZWRvbi5jb21AQUVMVEMtMTAyMjg3NjQwMDAyMDE=",
        1
    ),
    ticketId = "ACME-10228764000201",
    header = "gen",
    salesTerms = "https://www-cdt.tournament.example/en_GB/tickets/conditions_of_sale.html",
    entryTerms = "https://www-cdt.tournament.example/en_GB/atoz/conditions_of_entry.html"
)

/**
 * Sample ticket with its own header value and a single colour used for text, bar and background.
 */
private val previewQualsTicket = TicketItem(
    eventName = "The Championships 2024",
    displayDay = "Day QUALS",
    type = "quals",
    startTime = "2024-07-01T06:00:00Z",
    activationTime = "2024-07-01T00:00:00+01:00",
    expireTime = "2024-07-14T23:59:00+01:00",
    court = "Court Lane, Northfield",
    stand = "",
    gangway = "",
    row = "",
    seat = "",
    price = "£0.00",
    typeLabel = "QUALS",
    typeColorTxt = "006633",
    typeColorBar = "006633",
    typeColorBg = "006633",
    typeMessage = null,
    ticketholder = "alex r",
    security = TicketSecurity(
        "fNRt/xA6eJCL8QjVuW0syxAAABia2U00A1RFSlCCvALLrKhz6BVM3fi5HTqMYIl1TM6ZjLsG4kvFjhieQG8Awav/TxdARPGBCxvtAyUVHZCaspTSHqOfGQYIF73ZHBKNWaK39Ym4XPiSAV6kUNA+3tmC9gGKlfCyBO2GvzFb2WfnziUEnpaFaudPDC2yF1Ux/FYH0Q==",
        "fz7O4wlhmLMy2TxjgV9k0BAAAAarqmhnNn+UpZJceYKz6pGeIyDZDzNf3QN8bj04OXLul5udWcrFW0WZVc63PROe9sq22OPSu1cKIzH/tmK4xcsImz9udvVHDHA3CpRvi8fIyuVok/fFqXh9PFONgDAsoCKbUfZtc516ysBOBDNJ15GNHjZvi2MhfBn0T2kfd7piTA==",
        "4889730089245631940d3d3LndpbWJsZWRvbi5jb21AQUVMVEMtMTAyMjg3NjQwMDAyMDE=",
        1
    ),
    ticketId = "ACME-10228764000201",
    header = "quals",
    salesTerms = "https://www-cdt.tournament.example/en_GB/tickets/conditions_of_sale.html",
    entryTerms = "https://www-cdt.tournament.example/en_GB/atoz/conditions_of_entry.html"
)

/**
 * Has no qrBitmap, so even if its status were active the QR Image would not be drawn and the QR
 * slot would stay empty.
 */
internal val previewUgp = TicketUiState(
    ticketItem = previewUgpTicket,
    type = TicketType.UGP,
    date = "Sun 02 Jul",
    venue = "Centre Court",
    qrBitmap = null,
    message = null
)

internal val previewQuals = TicketUiState(
    ticketItem = previewQualsTicket,
    type = TicketType.QUALS,
    date = "Sun 02 Jul",
    venue = "Court Lane, Northfield",
    qrBitmap = null,
    message = null
)

/**
 * The only sample besides previewResale with both a bitmap and ACTIVE status, so it is the one
 * that shows the QR image with the loader on top.
 */
internal val previewRegular = TicketUiState(
    ticketItem = previewRegularTicket,
    type = TicketType.REGULAR,
    date = "Sun 02 Jul",
    venue = "Centre Court",
    qrBitmap = createPreviewQRBitmap(),
    barcodeStatus = BarcodeStatus.ACTIVE,
    message = null
)

/**
 * Same as previewRegular except that its TicketSecurity has null as its first value; status and
 * bitmap are left active so previews show how that ticket renders in the active path.
 */
internal val previewResale = TicketUiState(
    ticketItem = previewRegularTicket.copy(
        security = TicketSecurity(
            null,
            "fz7O4wlhmLMy2TxjgV9k0BAAAAarqmhnNn+UpZJceYKz6pGeIyDZDzNf3QN8bj04OXLul5udWcrFW0WZVc63PROe9sq22OPSu1cKIzH/tmK4xcsImz9udvVHDHA3CpRvi8fIyuVok/fFqXh9PFONgDAsoCKbUfZtc516ysBOBDNJ15GNHjZvi2MhfBn0T2kfd7piTA==",
            "4889730089245631940d3d3LndpbWJsZWRvbi5jb21AQUVMVEMtMTAyMjg3NjQwMDAyMDE=",
            1
        )
    ),
    type = TicketType.REGULAR,
    date = "Sun 02 Jul",
    venue = "Centre Court",
    qrBitmap = createPreviewQRBitmap(),
    barcodeStatus = BarcodeStatus.ACTIVE,
    message = null
)

/**
 * Groups the four sample states in a fixed order; the null and 0 arguments are passed through as
 * they stand.
 */
internal val previewTicketsUiState = TicketsUiState(
    listOf(
        previewQuals, previewUgp, previewRegular, previewResale
    ),
    null,
    0
)

/**
 * Shows the current local time as HH:mm:ss while the ticket's barcode is active and non-blank;
 * otherwise it keeps whatever string it last held, which is empty if it never ticked.
 */
@Composable
fun ClockText(uiState: TicketUiState, modifier: Modifier = Modifier) {
    // Remembered across recompositions so each tick only changes this string and recomposes the
    // Text, rather than restarting the clock.
    var currentTime by remember { mutableStateOf("") }

    // Tick the clock every second only while an active barcode is shown
    if (uiState.barcodeStatus == BarcodeStatus.ACTIVE && !uiState.ticketItem.barcode.isNullOrBlank()) {
        // Keyed on Unit, the effect starts once when the condition first holds and is cancelled
        // when the condition turns false and this branch leaves composition; a later return to
        // active starts a fresh loop.
        LaunchedEffect(Unit) {
            while (true) {
                // 24-hour format from the device's default time zone, e.g. 2:05:09 pm becomes
                // "14:05:09"; the text stays empty until this first runs.
                currentTime = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
                // delay suspends and can be cancelled, so the infinite loop ends as soon as the
                // effect is cancelled.
                delay(1000L)
            }
        }
    }

    Text(
        text = currentTime,
        modifier = modifier.padding(vertical = SpacingTokens.spacing02),
        color = AppColorTokens.TextColor.brand01,
        style = TypographyTokens.Body.Regular.body03
    )
}

/**
 * Shows the ticket QR code when the barcode is active, otherwise a dashed placeholder
 * with a status message.
 */
@Composable
fun TicketQRSection(uiState: TicketUiState, modifier: Modifier = Modifier) {
    // Computed once per composition and used both to choose the QR layout and to decide whether
    // the barcode string is shown.
    val active = uiState.barcodeStatus == BarcodeStatus.ACTIVE

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Placed for every status so the layout above the QR area stays the same; ClockText itself
        // decides whether to tick.
        ClockText(uiState = uiState)

        if (active) {
            // ACTIVE: Render QR image and bouncing ball loader directly inside the parent Column
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // qr is the reference the loader centers on; both references live only inside this
                // ConstraintLayout.
                val (qr, loader) = createRefs()

                // QR image when there's a barcode and a bitmap
                if (!uiState.ticketItem.barcode.isNullOrBlank()) {
                    // Converts the stored bitmap for Compose; if qrBitmap is null, nothing is
                    // drawn in the QR slot even though a barcode exists.
                    val bitmap = uiState.qrBitmap?.asImageBitmap()
                    bitmap?.let {
                        Image(
                            bitmap = it,
                            contentDescription = null,
                            modifier = Modifier
                                .size(SizeTokens.size200)
                                .constrainAs(qr) {},
                            contentScale = ContentScale.FillBounds,
                        )
                    }
                } else {
                    // No barcode: message shown inside the QR box
                    Box(Modifier.size(SizeTokens.size200).constrainAs(qr) {}, contentAlignment = Alignment.Center) {
                        // A message from the state takes priority; only when it is null does the
                        // resale string resource appear.
                        RichTextStyle(
                            modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                            htmlText = uiState.message ?: stringResource(id = R.string.feature_tickets_qr_resale),
                            styles = TextStyles.CommonRichText,
                        )
                    }
                }

                // Bouncing ball loader centered over the QR area
                SecurityTicketLoader(
                    modifier = Modifier
                        .size(width = SizeTokens.size32, height = SizeTokens.size90)
                        .constrainAs(loader) {
                            // Centers the loader on whichever element holds the qr reference, the
                            // QR image or the message box.
                            centerTo(qr)
                        },
                    iconRes = IconsLibrary.bouncingBall,
                )

            }
        } else {
            // Placeholder for UPCOMING or EXPIRED status
            // Draw dashed border box placeholder
            val stroke = Stroke(
                width = 4f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 10f))
            )
            // Same size as the QR image, so switching between active and inactive does not change
            // the section's size.
            val boxModifier = Modifier
                .size(SizeTokens.size200)
                .drawBehind {
                    // Drawn behind the content, so the centered message sits over the dashed
                    // outline.
                    drawRoundRect(
                        color = Color.LightGray.copy(alpha = 1f),
                        style = stroke,
                    )
                }

            Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
                // Written as an exhaustive when over the status; ACTIVE cannot reach this branch
                // because it runs only when not active, so that case just yields null.
                val messageText = when (uiState.barcodeStatus) {
                    BarcodeStatus.UPCOMING -> uiState.message ?: stringResource(id = R.string.feature_tickets_qr_upcoming)
                    BarcodeStatus.EXPIRED -> uiState.message ?: stringResource(id = R.string.feature_tickets_qr_expired)
                    BarcodeStatus.ACTIVE -> null
                }
                // Skips the Text entirely when no message is chosen instead of drawing an empty
                // one.
                if (messageText != null) {
                    Text(
                        text = messageText,
                        modifier = Modifier.padding(horizontal = SpacingTokens.spacing06),
                        color = AppColorTokens.TextColor.secondary,
                        style = TypographyTokens.Body.Regular.body03,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        // Barcode string shown below the QR code; empty unless active
        val barcode = uiState.ticketItem.barcode
        // Shows the barcode only when it is non-null and the status is active; e.g. barcode "123"
        // with EXPIRED gives "", and a null barcode gives "" for any status.
        val displayBarcode = if (barcode != null) {
            if (active) barcode else ""
        } else {
            ""
        }
        // Always composed, even with empty text, so the section keeps the same structure for every
        // status.
        Text(
            text = displayBarcode,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.spacing02),
            color = AppColorTokens.TextColor.secondary,
            style = TypographyTokens.Body.Regular.body03,
            textAlign = TextAlign.Center,
        )
    }
}
