/*
 * Shows a nearly screen-height modal bottom sheet with a QR code built from a user ID, a ticking
 * clock and a loader. MyWimQRBottomSheet returns early when show is false; otherwise it holds the
 * window at full brightness and hosts MyWimbledonIdContent. The content generates the bitmap after
 * a half-second delay, once per userId, and refreshes an HH:mm:ss string every second. Both run in
 * LaunchedEffect coroutines that are cancelled when the content leaves composition. Swipe, back
 * press and the top bar's nav click all end in onDismiss.
 */
package com.ibm.events.android.wimbledon.designsystem.components.qrcode

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ibm.events.android.core.utils.QRCodeGenerator
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.loader.SecurityTicketLoader
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
fun MyWimQRBottomSheet(
    show: Boolean,
    userId: String,
    onDismiss: () -> Unit
) {
    // Returning here means no sheet state or brightness effect exists while hidden, and switching
    // show to false disposes the effect below, which resets brightness.
    if (!show) return

    val context = LocalContext.current
    // The safe cast gives null when the context is not an Activity, and then both brightness steps
    // are skipped.
    val activity = context as? Activity
    val configuration = LocalConfiguration.current
    // The sheet body is the screen height minus spacing11, which leaves a strip of scrim visible
    // above the sheet.
    val screenHeight = configuration.screenHeightDp.dp - SpacingTokens.spacing11

    // Skipping the partial state makes the sheet open straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Forces maximum screen brightness while the sheet is shown and
    // restores the system default when it is disposed.
    DisposableEffect(show) {
        if (show && activity != null) {
            val window = activity.window
            // The attributes object is changed and then assigned back, because the window applies
            // the new brightness only on that assignment.
            val layoutParams = window.attributes
            layoutParams.screenBrightness = 1f
            window.attributes = layoutParams
        }
        onDispose {
            if (activity != null) {
                val window = activity.window
                val layoutParams = window.attributes
                // A value of -1 clears the override, so the brightness no longer depends on this
                // sheet.
                layoutParams.screenBrightness = -1f
                window.attributes = layoutParams
            }}
    }

    // Brightness is reset only when show turns false or this composable leaves composition, so the
    // caller's onDismiss is where the sheet should be hidden.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = ShapeTokens.topRoundedLarge,
        containerColor = AppColorTokens.Layer.layer01,
        scrimColor = AppColorTokens.Miscellaneous.overlayMedium,
        dragHandle = null,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = true)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(screenHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // The close action calls onDismiss directly, without first animating the sheet state
            // closed.
            MyWimbledonIdContent(userId = userId, onClose = onDismiss)
        }
    }
}

@StandardPreviews
@Composable
private fun MyWimbledonIdBottomSheetPreview() {
    WimbledonTheme {
        MyWimQRBottomSheet(
            show = true,
            userId = "mywimbledon-sample-user",
            onDismiss = {}
        )
    }
}

@Composable
private fun MyWimbledonIdContent(userId: String, onClose: () -> Unit) {
    // Stays null until generation finishes, and the image is composed only after that.
    var qrCodeBitmap by remember { mutableStateOf<Bitmap?>(null) }

    var isLoading by remember { mutableStateOf(true) }

    // Keyed on userId, so a new ID waits 500 ms again and regenerates while the old bitmap stays
    // visible. The generator runs in the composition's coroutine context, with no switch of
    // dispatcher.
    LaunchedEffect(userId) {

        delay(500L)

        val bitmap = QRCodeGenerator.generateQRCode(userId, 512)
        qrCodeBitmap = bitmap
        isLoading = false
    }

    // Computed on first composition so a time shows at once, before the ticker starts.
    var currentTime by remember {
        mutableStateOf(getCurrentTime())
    }

    // Keyed on Unit, so it starts once and loops until cancellation. Ticks are one second apart
    // from composition and are not aligned to the clock, so the shown seconds can trail by nearly
    // a second.
    LaunchedEffect(Unit) {
        delay(1000L)
        while (true) {
            currentTime = getCurrentTime()
            delay(1000L)
        }
    }

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Half the screen width, so a 400dp-wide screen gives a 200dp square QR image, since
    // aspectRatio is 1.
    val qrCodeSize = screenWidth / 2

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppColorTokens.Layer.layer01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyWimQRTopBar(onNavClick = onClose)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing05)
                .padding(bottom = SpacingTokens.spacing06),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(SpacingTokens.spacing09))

            Text(
                text = "Your unique myWimbledon ID:",
                color = AppColorTokens.TextColor.primary,
                textAlign = TextAlign.Center,
                style = TypographyTokens.Heading.Medium.heading10SentenceCase
            )

            Text(
                text = currentTime,
                modifier = Modifier
                    .padding(top = SpacingTokens.spacing02, bottom = SizeTokens.size40),
                color = AppColorTokens.TextColor.brand01,
                textAlign = TextAlign.Center,
                style = TypographyTokens.Body.Regular.body03
            )

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                if (qrCodeBitmap != null) {
                    Image(
                        bitmap = qrCodeBitmap!!.asImageBitmap(),
                        contentDescription = "myWimbledon ID QR Code",
                        modifier = Modifier
                            .width(qrCodeSize)
                            .aspectRatio(1f)
                    )
                }

                // The loader is composed whether or not the bitmap exists. Its x offset is
                // -qrCodeSize/2 - screenWidth/8, which is -3/8 of the width: on 400dp that is -100
                // - 50 = -150dp from bottom centre, left of the QR.
                SecurityTicketLoader(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(
                            x = -qrCodeSize / 2f - screenWidth / 4f / 2f,
                            y = -SizeTokens.size5
                        ),
                    iconRes = R.drawable.ic_bouncing_ball
                )
            }
        }
    }
}

private fun getCurrentTime(): String {
    // A new formatter is built on every call, so no SimpleDateFormat instance is shared. HH gives
    // 24-hour time, and the default locale sets the digits.
    val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    return formatter.format(Date())
}
