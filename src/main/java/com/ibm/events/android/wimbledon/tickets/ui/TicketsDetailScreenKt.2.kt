package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.tickets.model.BarcodeStatus
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState
import com.ibm.events.android.wimbledon.tickets.R

/**
 * Shows the ticket QR code when the barcode is active, otherwise a dashed placeholder
 * with a status message.
 */
@Composable
fun TicketQRSection(uiState: TicketUiState, modifier: Modifier = Modifier) {
    // Computed once so the QR branch and the barcode text below use the same status check.
    val active = uiState.barcodeStatus == BarcodeStatus.ACTIVE

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The clock is shown for every barcode status, above the QR area or its placeholder.
        ClockText(uiState = uiState)

        if (active) {
            // ACTIVE: Render QR image and bouncing ball loader directly inside the parent Column
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (qr, loader) = createRefs()

                // QR image when there's a barcode and a bitmap
                if (!uiState.ticketItem.barcode.isNullOrBlank()) {
                    // A non-blank barcode with a null qrBitmap draws no image here.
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
                        RichTextStyle(
                            modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                            text = uiState.message ?: stringResource(id = R.string.feature_tickets_qr_resale),
                            textStyle = TextStyles.CommonRichText,
                        )
                    }
                }

                // Bouncing ball loader centered over the QR area
                SecurityTicketLoader(
                    modifier = Modifier
                        .size(width = SizeTokens.size32, height = SizeTokens.size90)
                        .constrainAs(loader) {
                            // Keeps the 32 by 90 loader centred on the 200 QR box in both
                            // branches.
                            centerTo(qr)
                        },
                    icon = IconsLibrary.bouncingBall,
                )

            }
        } else {
            // Placeholder for UPCOMING or EXPIRED status
            // Draw dashed border box placeholder
            val stroke = Stroke(
                width = 4f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 10f))
            )
            val boxModifier = Modifier
                .size(SizeTokens.size200)
                .drawBehind {
                    // The 4px stroke is centred on the box edge, so half of it falls outside the
                    // 200 bounds; the dash pattern is 20px drawn, then 10px gap.
                    drawRoundRect(
                        color = Color.LightGray.copy(alpha = 1f),
                        style = stroke,
                    )
                }

            Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
                val messageText = when (uiState.barcodeStatus) {
                    // As in the active branch, uiState.message overrides the default text for each
                    // status.
                    BarcodeStatus.UPCOMING -> uiState.message ?: stringResource(id = R.string.feature_tickets_qr_upcoming)
                    BarcodeStatus.EXPIRED -> uiState.message ?: stringResource(id = R.string.feature_tickets_qr_expired)
                    // This case cannot occur inside the non-active branch, but the when must cover
                    // every status; null skips the Text below.
                    BarcodeStatus.ACTIVE -> null
                }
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
        // A null barcode and any non-active status both give an empty string, so the Text below is
        // still composed in every state.
        val displayBarcode = if (barcode != null) {
            if (active) barcode else ""
        } else {
            ""
        }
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
