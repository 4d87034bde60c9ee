/*
 * Composes a ticket's QR area inside a ConstraintLayout scope and publishes the resulting
 * constraint set. If the ticket has a barcode and a bitmap exists, the bitmap is drawn centred;
 * with no barcode, a centred box shows the state's message or a resale string. A loader animation
 * sits to the left of that centred element, aligned to its bottom. After each composition is
 * applied, a copy of the scope's constraints goes into the start and end states or into the
 * channel.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.ibm.events.android.wimbledon.designsystem.components.loader.SecurityTicketLoader
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.tickets.R
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState
import kotlinx.coroutines.channels.Channel

/**
 * Invoking this content writes to the tracker, the source ref and the start and end states, all
 * passed in by the caller.
 */
internal class TicketQrContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val uiState: TicketUiState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the tracker on every run invalidates anything that reads that state.
        contentTracker.value = Unit
        // Only a source still Unknown is set to Content; any value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value =
            androidx.constraintlayout.compose.CompositionSource.Content
        with(scope) {
            // Clears the previous composition's constraints so the refs and links are rebuilt each
            // time.
            reset()
            val (qrImage, bouncingBall) = createRefs()

            val barcode = uiState.ticketItem.barcode
            // A null or blank barcode takes the fallback branch; for example, an empty string
            // shows the message box.
            if (!barcode.isNullOrBlank()) {
                val qrBitmapImage = uiState.qrBitmap?.asImageBitmap()

                // A barcode with no bitmap draws nothing for qrImage, though the loader still
                // links to it.
                qrBitmapImage?.let {
                    Image(
                        modifier = Modifier
                            .size(SizeTokens.size200)
                            .constrainAs(qrImage) {
                                centerHorizontallyTo(parent)
                                centerVerticallyTo(parent)
                            },
                        bitmap = it,
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                }
            } else {
                // Same size and centring as the image, so the loader lands in the same place in
                // both branches.
                Box(
                    modifier = Modifier
                        .size(SizeTokens.size200)
                        .constrainAs(qrImage) {
                            centerHorizontallyTo(parent)
                            centerVerticallyTo(parent)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The resale string is used only when the message is null; an empty message is
                    // rendered as it is.
                    RichTextStyle(
                        modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                        htmlText = uiState.message
                            ?: stringResource(R.string.feature_tickets_qr_resale),
                        styles = TextStyles.CommonRichText
                    )
                }
            }

            SecurityTicketLoader(
                modifier = Modifier
                    .size(SizeTokens.size32, SizeTokens.size90)
                    .constrainAs(bouncingBall) {
                        // Inside constrainAs, start and end resolve to ConstrainScope anchors, not
                        // to this class's start and end states.
                        start.linkTo(parent.start)
                        // The loader's end sits a size10 margin before the QR element's start
                        // edge.
                        end.linkTo(qrImage.start, margin = SizeTokens.size10)
                        bottom.linkTo(qrImage.bottom)
                    },
                animationAsset = IconsLibrary.bouncingBall
            )

            // The first constraint set seeds both states; later ones are sent through the channel.
            SideEffect {
                // Cloning gives the published set its own copy, separate from the container the
                // scope keeps editing.
                val state = RawConstraintSet(containerObject.clone())
                // If either state is null, both get the same snapshot, so start and end begin
                // identical.
                if (start.value == null || end.value == null) {
                    start.value = state
                    end.value = start.value
                } else {
                    // trySend never suspends; if the channel can't accept the value, this snapshot
                    // is dropped silently.
                    channel.trySend(state)
                }
            }
        }
    }
}
