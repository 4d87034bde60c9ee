/*
 * Shows in-app toast notifications built on Material 3's snackbar machinery. A caller suspends on
 * the SnackbarHostState.showToast extension, which wraps its arguments in ToastVisuals. ToastHost
 * renders each current snackbar whose visuals are ToastVisuals through AnimatedToast, which slides
 * the card in and owns the exit animation. ToastView wraps the visuals' action so that a click
 * starts the exit, runs the caller's handler, and only after a 250 ms delay reports performAction
 * or dismiss back to the host state, which resumes showToast. ToastMessage draws the card: a
 * blurred shadow, a rounded background, a leading bar for the outlined style, an icon, title and
 * message, and a link or close button.
 */
package com.ibm.events.android.wimbledon.designsystem.components.notification

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.Link
import com.ibm.events.android.wimbledon.designsystem.components.LinkVariant
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonColors
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BlurTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

import timber.log.Timber

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Animated wrapper for ToastView
 */
@Composable
fun AnimatedToast(
    snackbarData: SnackbarData,
    style: ToastStyle,
    variant: ToastVariant,
) {
    // Starts false and is set to true only after the first composition. AnimatedVisibility
    // therefore sees a false-to-true change and plays the enter transition; starting at true would
    // show the toast with no entry animation.
    var visible by remember { mutableStateOf(false) }
    // Tied to this composable, so a dismiss coroutine launched here is cancelled if the toast
    // leaves composition, and its end action then never runs.
    val scope = rememberCoroutineScope()

    // The Unit key runs this once each time the toast enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        visible = true
    }

    // Hides the toast and invokes the end action once the exit animation has finished
    val onRequestDismiss: (() -> Unit) -> Unit = { endAction ->
        scope.launch {
            // Setting false starts the exit transition, but the snackbar stays current in the host
            // until endAction reports back.
            visible = false
            // This wait is a fixed 250 ms and is not derived from the exit specs below, so
            // changing those specs does not change it.
            delay(250)
            // endAction is performAction or dismiss from ToastView; either one resumes the
            // suspended showSnackbar call with its result.
            endAction()
        }
    }

    // The offset lambdas return the toast's full height, so it enters from one whole height below
    // its slot and leaves the same way, fading at the same time.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { it },
        ) + fadeIn(),
        exit = slideOutVertically(
            targetOffsetY = { it },
        ) + fadeOut(),
    ) {
        // Only onRequestDismiss is passed down, so ToastView reaches the snackbar state only
        // through this delayed path.
        ToastView(
            snackbarData = snackbarData,
            style = style,
            variant = variant,
            onRequestDismiss = onRequestDismiss,
        )
    }
}

/**
 * Default color tokens for filled toast style.
 */
internal val DEFAULT_TOAST_FILLED_COLORS = ToastColors(
    AppColorTokens.Support.info,
    Color.Transparent,
    Color.Transparent,
    AppColorTokens.TextColor.onColor,
    AppColorTokens.TextColor.onColor,
    AppColorTokens.Link.onColour,
    AppColorTokens.Icon.onColour,
)

/**
 * Default color tokens for outlined toast style.
 */
internal val DEFAULT_TOAST_OUTLINED_COLORS = ToastColors(
    AppColorTokens.Notification.infoBackground,
    AppColorTokens.Notification.infoBorder,
    AppColorTokens.Support.info,
    AppColorTokens.TextColor.primary,
    AppColorTokens.TextColor.primary,
    AppColorTokens.Icon.primary,
    AppColorTokens.Icon.primary,
)

/**
 * A SnackbarHost for displaying ToastMessages
 */
@Composable
fun ToastHost(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
) {
    // SnackbarHost shows one snackbar at a time from the host state's queue and calls this lambda
    // with it. Because of the cast below, a snackbar whose visuals are not ToastVisuals draws
    // nothing while it is current.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier,
    ) { data ->
        val visuals = data.visuals as? ToastVisuals ?: return@SnackbarHost
        // Style and variant come from the visuals here, while ToastView reads the title, message
        // and action from the same visuals through snackbarData.
        AnimatedToast(
            snackbarData = data,
            style = visuals.style,
            variant = visuals.variant,
        )
    }
}

/**
 * A message with style variant and an action
 */
@Composable
fun ToastMessage(
    modifier: Modifier = Modifier,
    title: String?,
    message: String?,
    style: ToastStyle,
    variant: ToastVariant,
    action: ToastAction,
) {
    // Returns the whole ToastColors set for this style and variant, not only the background. Every
    // color below comes from it except the shadow and the close-icon override.
    val colors = getBackgroundColorsForToast(style, variant)

    // Shadow paint
    val shadowPaint = remember {
        // Remembered so the draw lambda reuses one Paint across frames; its color and mask filter
        // are set again on every draw.
        Paint().apply {
            isAntiAlias = true
        }
    }

    // Used inside drawBehind to turn the radius and shadow-offset tokens from dp into pixels.
    val density = LocalDensity.current

    // Order matters here: drawBehind and border come before clip, so the shadow that spills below
    // the row is not clipped, while the row's content is clipped to the rounded shape.
    // IntrinsicSize.Min sizes the row to its content's minimum intrinsic height, which gives the
    // leading bar's fillMaxHeight a bounded height to fill.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                val width = size.width
                val height = size.height
                // Skips drawing while the row has no measured area.
                if (width > 0f && height > 0f) {
                    val radius = with(density) { RadiusTokens.medium.toPx() }
                    // The shadow rect is the card's size shifted down by this offset. For example,
                    // a 2 dp offset at density 3 gives a rect from y = 6 px to height + 6 px.
                    val y = with(density) { ShadowTokens.offsetY.toPx() }
                    shadowPaint.color = ShadowTokens.ambientColor.toArgb()
                    // The blur is set on an android.graphics.Paint, so the shadow is drawn through
                    // the native canvas rather than a DrawScope call.
                    shadowPaint.maskFilter = BlurMaskFilter(BlurTokens.blur5, BlurMaskFilter.Blur.NORMAL)
                    drawContext.canvas.nativeCanvas.drawRoundRect(
                        RectF(0f, y, width, height + y),
                        radius,
                        radius,
                        shadowPaint,
                    )
                    // Filled after the shadow, so the background covers the part of the shadow
                    // under the card and only the offset strip and blur stay visible. It uses the
                    // same corner radius as the shadow.
                    drawRoundRect(
                        color = colors.backgroundColor,
                        topLeft = Offset(0f, 0f),
                        size = size,
                        cornerRadius = CornerRadius(radius),
                    )
                }
            }
            .border(
                width = if (style == ToastStyle.OUTLINED) SizeTokens.size1 else SizeTokens.size0,
                color = colors.borderColor,
                shape = ShapeTokens.roundedMedium,
            )
            .clip(ShapeTokens.roundedMedium)
            .height(IntrinsicSize.Min),
    ) {
        // draw leading bar for outline style
        if (style == ToastStyle.OUTLINED) {
            // A fixed-width bar stretched to the row's height, with only its start corners rounded
            // so it follows the card's rounded start edge.
            Box(
                modifier = Modifier
                    .offset(x = SizeTokens.size0_5)
                    .width(SizeTokens.size4)
                    .fillMaxHeight()
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = RadiusTokens.medium,
                            topEnd = SizeTokens.size0,
                            bottomEnd = SizeTokens.size0,
                            bottomStart = RadiusTokens.medium,
                        ),
                    )
                    .background(colors.leadingBarColor),
            )
        }
        // draw start icon
        Icon(
            painter = painterResource(variant.leadingIconRes),
            contentDescription = null,
            tint = colors.leadingIconTint,
            modifier = Modifier
                .padding(
                    start = if (style == ToastStyle.OUTLINED) SpacingTokens.spacing04 else SpacingTokens.spacing05,
                    top = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing05,
                )
                .size(SizeTokens.size16),
        )
        // draw column
        Column(
            verticalArrangement = if (title.isNullOrBlank()) Arrangement.Center else Arrangement.spacedBy(SizeTokens.size6),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    horizontal = SpacingTokens.spacing05,
                    vertical = SpacingTokens.spacing05,
                )
                .weight(1f),
        ) {
            // draw title
            if (!title.isNullOrBlank()) {
                // The title is kept to one line with an ellipsis. A null or blank title is
                // skipped, and the column then centers the message instead of spacing its
                // children.
                Text(
                    text = title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TypographyTokens.Heading.Medium.heading12.copy(
                        letterSpacing = negative2PercentLetterSpacing(),
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                    color = colors.titleColor,
                    modifier = Modifier.offset(y = SizeTokens.size1),
                )
            }
            // draw message
            if (!message.isNullOrBlank()) {
                // The message has no line limit, so long text makes the card taller, and the
                // intrinsic-height row makes the leading bar grow with it.
                Text(
                    text = message,
                    style = TypographyTokens.Body.Regular.body03.copy(
                        letterSpacing = negative2PercentLetterSpacing(),
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                    color = colors.messageColor,
                    modifier = Modifier.offset(y = SizeTokens.size1),
                )
            }
        }
        // draw action
        when (action) {
            is ToastAction.TextAction -> {
                // Its click calls the wrapped handler built in ToastView, which also starts the
                // exit animation.
                Link(
                    text = action.text,
                    onLinkClick = { action.onClick() },
                    color = colors.actionColor,
                    variant = LinkVariant.MEDIUM,
                    modifier = Modifier
                        .offset(x = SizeTokens.size2, y = SizeTokens.size1)
                        .padding(
                            top = SpacingTokens.spacing05,
                            bottom = SpacingTokens.spacing05,
                            end = SpacingTokens.spacing05,
                        ),
                )
            }

            is ToastAction.Close -> {
                // Starts from the style's action color and is replaced only in the case below.
                var iconColor = colors.actionColor
                // Only outlined Info and Warning toasts switch the close icon to the primary icon
                // color. For example, an outlined Success toast or a filled Warning toast keeps
                // actionColor.
                if (variant is ToastVariant.Warning || variant is ToastVariant.Info) {
                    if (style == ToastStyle.OUTLINED) {
                        iconColor = AppColorTokens.Icon.primary
                    }
                }
                // Ghost theme with a transparent background, so only the icon shows; the negative
                // offset shifts the button slightly left and up.
                UtilityButton(
                    iconRes = IconsLibrary.closeLarge,
                    contentDesc = stringResource(R.string.nav_icon_close_description),
                    theme = UtilityButtonTheme.GHOST,
                    colors = UtilityButtonColors(
                        backgroundColor = AppColorTokens.Background.transparent,
                        iconTint = iconColor,
                    ),
                    onClick = { action.onClick() },
                    modifier = Modifier
                        .offset(x = -SizeTokens.size2, y = -SizeTokens.size1)
                        .padding(
                            top = SpacingTokens.spacing05,
                            bottom = SpacingTokens.spacing05,
                        ),
                )
            }
        }
    }
}

// Method to get background colors based on toast variant and style
private fun getBackgroundColorsForToast(style: ToastStyle, variant: ToastVariant) = when (style) {
    // This when is used as a value, so it must cover every ToastStyle; adding a style stops it
    // compiling until that style is handled here.
    ToastStyle.FILLED -> variant.filledColors
    ToastStyle.OUTLINED -> variant.outlinedColors
}

/**
 * Turns snackbar data into a ToastMessage. The style and variant arguments are used as given
 * rather than read again from the visuals.
 */
@Composable
fun ToastView(
    modifier: Modifier = Modifier,
    snackbarData: SnackbarData,
    style: ToastStyle,
    variant: ToastVariant,
    onRequestDismiss: (() -> Unit) -> Unit,
) {
    // A safe cast: for data whose visuals are not ToastVisuals, the title, message and action
    // below are all null.
    val toastVisuals = snackbarData.visuals as? ToastVisuals
    val originalAction = toastVisuals?.action
    // Apply actions directly to the toast, runs before dismiss
    val toastAction = when (originalAction) {
        is ToastAction.TextAction -> ToastAction.TextAction(
            text = originalAction.text,
            onClick = {
                onRequestDismiss { snackbarData.performAction() }
                try {
                    // onRequestDismiss only launches a coroutine and returns, so the caller's
                    // handler runs here while performAction waits behind the 250 ms delay.
                    // showSnackbar therefore resumes with ActionPerformed only after this handler
                    // has run.
                    originalAction.onClick.invoke()
                } catch (t: Throwable) {
                    // Any throwable from the caller's handler is logged and swallowed. Dismissal
                    // was already requested above, so the toast still leaves.
                    Timber.tag("ToastView").e(t, "Error in TextAction.onClick")
                }
            },
        )

        is ToastAction.Close -> ToastAction.Close(
            onClick = {
                onRequestDismiss { snackbarData.dismiss() }
                try {
                    // Same order as the text action, but the end action is dismiss, so
                    // showSnackbar resumes with Dismissed.
                    originalAction.onClick.invoke()
                } catch (t: Throwable) {
                    Timber.tag("ToastView").e(t, "Error in Close.onClick")
                }
            },
        )

        // ToastMessage requires an action, so a missing one becomes a Close with an empty handler.
        null -> ToastAction.Close {}
    }
    val toastTitle = toastVisuals?.title
    // Either text may be null or blank; ToastMessage skips such text rather than drawing an empty
    // line.
    val toastMessage = toastVisuals?.messageOrNull

    // fillMaxWidth with wrapContentHeight lets the card span the host's width and take its height
    // from its text.
    ToastMessage(
        title = toastTitle,
        message = toastMessage,
        style = style,
        variant = variant,
        action = toastAction,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    )
}

/**
 * Renders Info, Warning, Success and Error in both styles with both action kinds, plus buttons
 * that queue toasts through a live host.
 */
@StandardPreviews
@Composable
private fun ToastPreview() {
    // Remembered, so toasts queued by the buttons survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // showToast suspends until the toast is dismissed or its action is performed, so each button
    // launches it in this scope instead of calling it from onClick.
    val scope = rememberCoroutineScope()
    // A fixed width, so every card lays out as it would on a narrow phone.
    val previewWidth = 375.dp

    Scaffold(
        modifier = Modifier.width(previewWidth),
        snackbarHost = {
            ToastHost(snackbarHostState = snackbarHostState)
        },
    ) { innerPadding ->
        Column(
            verticalArrangement = Arrangement.spacedBy(SizeTokens.size16),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .width(previewWidth)
                .padding(innerPadding)
                .padding(SizeTokens.size16)
                .background(AppColorTokens.Background.grey)
                .verticalScroll(rememberScrollState()),
        ) {
            // filled toasts
            Column(
                verticalArrangement = Arrangement.spacedBy(SizeTokens.size12),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // These toasts use mockToastData, whose performAction and dismiss do nothing.
                // Clicking an action plays the exit animation and the toast then stays hidden,
                // with no host involved.
                AnimatedToast(
                    mockToastData("Info Title", "This is an info message", ToastStyle.FILLED, ToastVariant.Info, ToastAction.TextAction("Action") {}),
                    ToastStyle.FILLED,
                    ToastVariant.Info,
                )
                AnimatedToast(
                    mockToastData("Info Title", "This is an info message", ToastStyle.FILLED, ToastVariant.Info, ToastAction.Close {}),
                    ToastStyle.FILLED,
                    ToastVariant.Info,
                )
                AnimatedToast(
                    mockToastData("Warning Title", "This is a warning message", ToastStyle.FILLED, ToastVariant.Warning, ToastAction.TextAction("Action") {}),
                    ToastStyle.FILLED,
                    ToastVariant.Warning,
                )
                AnimatedToast(
                    mockToastData("Warning Title", "This is a warning message", ToastStyle.FILLED, ToastVariant.Warning, ToastAction.Close {}),
                    ToastStyle.FILLED,
                    ToastVariant.Warning,
                )
                AnimatedToast(
                    mockToastData("Success Title", "This is a success message", ToastStyle.FILLED, ToastVariant.Success, ToastAction.TextAction("Action") {}),
                    ToastStyle.FILLED,
                    ToastVariant.Success,
                )
                AnimatedToast(
                    mockToastData("Success Title", "This is a success message", ToastStyle.FILLED, ToastVariant.Success, ToastAction.Close {}),
                    ToastStyle.FILLED,
                    ToastVariant.Success,
                )
                AnimatedToast(
                    mockToastData("Error Title", "This is an error message", ToastStyle.FILLED, ToastVariant.Error, ToastAction.TextAction("Action") {}),
                    ToastStyle.FILLED,
                    ToastVariant.Error,
                )
                AnimatedToast(
                    mockToastData("Error Title", "This is an error message", ToastStyle.FILLED, ToastVariant.Error, ToastAction.Close {}),
                    ToastStyle.FILLED,
                    ToastVariant.Error,
                )
            }
            // outlined toasts
            Column(
                verticalArrangement = Arrangement.spacedBy(SizeTokens.size12),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Mirrors the filled set above, so the border, leading bar, narrower icon padding
                // and close-icon override can be compared side by side.
                AnimatedToast(
                    mockToastData("Info Title", "This is an info message", ToastStyle.OUTLINED, ToastVariant.Info, ToastAction.TextAction("Action") {}),
                    ToastStyle.OUTLINED,
                    ToastVariant.Info,
                )
                AnimatedToast(
                    mockToastData("Info Title", "This is an info message", ToastStyle.OUTLINED, ToastVariant.Info, ToastAction.Close {}),
                    ToastStyle.OUTLINED,
                    ToastVariant.Info,
                )
                AnimatedToast(
                    mockToastData("Warning Title", "This is a warning message", ToastStyle.OUTLINED, ToastVariant.Warning, ToastAction.TextAction("Action") {}),
                    ToastStyle.OUTLINED,
                    ToastVariant.Warning,
                )
                AnimatedToast(
                    mockToastData("Warning Title", "This is a warning message", ToastStyle.OUTLINED, ToastVariant.Warning, ToastAction.Close {}),
                    ToastStyle.OUTLINED,
                    ToastVariant.Warning,
                )
                AnimatedToast(
                    mockToastData("Success Title", "This is a success message", ToastStyle.OUTLINED, ToastVariant.Success, ToastAction.TextAction("Action") {}),
                    ToastStyle.OUTLINED,
                    ToastVariant.Success,
                )
                AnimatedToast(
                    mockToastData("Success Title", "This is a success message", ToastStyle.OUTLINED, ToastVariant.Success, ToastAction.Close {}),
                    ToastStyle.OUTLINED,
                    ToastVariant.Success,
                )
                AnimatedToast(
                    mockToastData("Error Title", "This is an error message", ToastStyle.OUTLINED, ToastVariant.Error, ToastAction.TextAction("Action") {}),
                    ToastStyle.OUTLINED,
                    ToastVariant.Error,
                )
                AnimatedToast(
                    mockToastData("Error Title", "This is an error message", ToastStyle.OUTLINED, ToastVariant.Error, ToastAction.Close {}),
                    ToastStyle.OUTLINED,
                    ToastVariant.Error,
                )
            }
            // buttons to show toasts through the host
            Row(
                horizontalArrangement = Arrangement.spacedBy(SizeTokens.size16),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxSize(),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(SizeTokens.size16),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.weight(1f),
                ) {
                    Text("FILLED")
                    Button(
                        onClick = {
                            scope.launch {
                                // Uses the default Close action and SnackbarDuration.Short. Since
                                // the host shows one snackbar at a time, repeated clicks queue
                                // toasts one behind another.
                                snackbarHostState.showToast(
                                    title = "Info Title",
                                    message = "This is an info message",
                                    style = ToastStyle.FILLED,
                                    variant = ToastVariant.Info,
                                )
                            }
                        },
                    ) {
                        Text("Show toast")
                    }
                    Button(
                        onClick = {
                            scope.launch {
                                // A TextAction with an empty handler; clicking it makes showToast
                                // return ActionPerformed after the exit delay.
                                snackbarHostState.showToast(
                                    title = "Info Title",
                                    message = "This is an info message",
                                    style = ToastStyle.FILLED,
                                    variant = ToastVariant.Info,
                                    action = ToastAction.TextAction("Action") {},
                                )
                            }
                        },
                    ) {
                        Text("Show toast with action")
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(SizeTokens.size12),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.weight(1f),
                ) {
                    Text("OUTLINED")
                    Button(
                        onClick = {
                            scope.launch {
                                // Same as the filled button, but the host renders the card with
                                // the outlined colors and leading bar.
                                snackbarHostState.showToast(
                                    title = "Info Title",
                                    message = "This is an info message",
                                    style = ToastStyle.OUTLINED,
                                    variant = ToastVariant.Info,
                                )
                            }
                        },
                    ) {
                        Text("Show toast")
                    }
                    Button(
                        onClick = {
                            scope.launch {
                                // Outlined toast with a text action, so the Link replaces the
                                // close button at the card's end.
                                snackbarHostState.showToast(
                                    title = "Info Title",
                                    message = "This is an info message",
                                    style = ToastStyle.OUTLINED,
                                    variant = ToastVariant.Info,
                                    action = ToastAction.TextAction("Action") {},
                                )
                            }
                        },
                    ) {
                        Text("Show toast with action")
                    }
                }
            }
        }
    }
}

/**
 * Helper function to easily show a custom Toast
 */
suspend fun SnackbarHostState.showToast(
    title: String?,
    message: String?,
    style: ToastStyle,
    variant: ToastVariant,
    action: ToastAction = ToastAction.Close {},
    duration: SnackbarDuration = SnackbarDuration.Short,
    withDismissAction: Boolean = false,
): SnackbarResult = showSnackbar(
    visuals = ToastVisuals(
        title = title,
        messageText = message,
        style = style,
        variant = variant,
        action = action,
        duration = duration,
        withDismissAction = withDismissAction,
    ),
)

/**
 * Builds a SnackbarData that belongs to no SnackbarHostState, so AnimatedToast or ToastView can be
 * shown without queuing. It has public visibility, so it is not limited to previews.
 */
fun mockToastData(
    title: String,
    message: String,
    style: ToastStyle = ToastStyle.FILLED,
    variant: ToastVariant = ToastVariant.Info,
    action: ToastAction = ToastAction.Close {},
): SnackbarData = object : SnackbarData {
    // Duration is fixed at Short with no dismiss action; only the title, message, style, variant
    // and action vary.
    override val visuals = ToastVisuals(
        title = title,
        messageText = message,
        action = action,
        duration = SnackbarDuration.Short,
        withDismissAction = false,
        style = style,
        variant = variant,
    )

    // Empty, so a text-action click on this data reports no result anywhere.
    override fun performAction() {
        // Mock implementation, does nothing
    }

    // Also empty. AnimatedToast still plays its exit animation, because that only flips its own
    // visible flag before calling this.
    override fun dismiss() {
        // Mock implementation, does nothing
    }
}
