package com.ibm.events.android.wimbledon.tickets.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.graphics.createBitmap
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.SecureScreen
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsViewModel

@Preview
@Composable
private fun TicketsDetailScreenPreviewLoading() {
    WimbledonTheme {
        previewLoadingDetailScreen()
    }
}

@Preview
@Composable
private fun TicketsDetailScreenPreviewSuccess() {
    WimbledonTheme {
        previewSuccessDetailScreen()
    }
}

@Preview
@Composable
private fun TicketsDetailScreenPreviewSuccessModal() {
    WimbledonTheme {
        previewModalDetailScreen()
    }
}


@Composable
fun TicketsDetailScreenRoute(
    onBackPressed: () -> Unit,
    onReloadClick: () -> Unit,
    onTicketInfoItemClick: (String) -> Unit,
    openUrl: Boolean,
    modifier: Modifier = Modifier,
    model: TicketsViewModel = hiltViewModel(),
) {
    TrackScreenView(
        screenName = "Tickets",
        pageData = appendTag("My Tickets", "Full Ticket"),
        trackOnResume = true,
    )

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val ticketsUiState = model.ticketsUiState.collectAsStateWithLifecycle()

    // The ticket details are shown inside a secure screen
    SecureScreen {
        TicketsDetailScreen(
            ticketsUiState = ticketsUiState.value,
            onBackPressed = onBackPressed,
            onReloadClick = onReloadClick,
            onTicketInfoItemClick = onTicketInfoItemClick,
            openUrl = openUrl,
            modifier = modifier,
        )
    }
}

private fun createPreviewQRBitmap(): Bitmap {
    val bitmap = createBitmap(200, 200)
    val canvas = Canvas(bitmap)
    val paint = Paint()

    // White background with a black border
    paint.color = Color.WHITE
    canvas.drawRect(0f, 0f, 200f, 200f, paint)

    paint.color = Color.BLACK
    // The same Paint is reused for every draw, so its style must be set back to FILL before the
    // text is drawn.
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = 1f
    // The border is drawn after the fill so it stays on top. A 1px stroke is centred on the bitmap
    // edge, so part of it falls outside and is clipped.
    canvas.drawRect(0f, 0f, 200f, 200f, paint)

    // Placeholder label centred in the square
    paint.style = Paint.Style.FILL
    paint.textSize = 24f
    paint.textAlign = Paint.Align.CENTER
    // The baseline sits below centre by half of ascent plus descent, where ascent is negative and
    // descent positive. With ascent -22 and descent 6, y = 100 - (-16 / 2) = 108, which puts the
    // glyphs' middle at 100.
    canvas.drawText("QR Code", 100f, 100 - (paint.ascent() + paint.descent()) / 2, paint)

    return bitmap
}
