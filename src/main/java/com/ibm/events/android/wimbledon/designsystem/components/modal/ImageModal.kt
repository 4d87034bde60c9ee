/*
 * Shows a full-screen image modal that fades in and out with showModal, keeping its content
 * composed until the exit fade has finished. ImageModal handles the visibility animation, the
 * dimmed backdrop and dismissal, then passes the title, subtitle, image source and caller actions
 * to ImageModalContent. ImageModalContent stacks an image area with a close button above a column
 * of text and actions. The image is loaded from the URL when it has text, and from a drawable
 * otherwise.
 */
package com.ibm.events.android.wimbledon.designsystem.components.modal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import coil3.ColorImage
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.LocalAsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.request.ImageRequest
import coil3.request.SuccessResult

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * The caller owns visibility. The backdrop and the close button only call onDismissRequest, so the
 * modal hides only after the caller passes showModal = false.
 */
@Composable
fun ImageModal(
    modifier: Modifier = Modifier,
    modalTitle: String,
    modalSubtitle: String? = null,
    modalImageUrl: String,
    showModal: Boolean,
    imageRes: Int? = null,
    onDismissRequest: () -> Unit,
    actions: @Composable (ColumnScope.() -> Unit),
) {
    // Starts hidden and is remembered across recompositions, so animation progress survives them.
    // Even when showModal is already true on the first composition, the modal fades in rather than
    // appearing at once.
    val modalState = remember { MutableTransitionState(false) }

    // Re-runs on every change of showModal. Setting targetState moves AnimatedVisibility toward
    // shown or hidden without recreating the state.
    LaunchedEffect(showModal) {
        modalState.targetState = showModal
    }

    // Stays composed while either state is true. For example, when showModal goes from true to
    // false, the target becomes false but the current state stays true until the 600 ms fade ends,
    // so the exit animation can play. Once both are false, nothing is composed.
    if (modalState.currentState || modalState.targetState) {
        // Entry and exit use the same 600 ms EaseInOut fade.
        AnimatedVisibility(
            visibleState = modalState,
            enter = fadeIn(animationSpec = tween(600, easing = EaseInOut)),
            exit = fadeOut(animationSpec = tween(600, easing = EaseInOut)),
        ) {
            // The caller's modifier is applied to this full-screen backdrop. Any tap that reaches
            // the backdrop calls onDismissRequest.
            Box(
                modifier =
                    modifier
                        .fillMaxSize()
                        .background(color = AppColorTokens.Miscellaneous.overlayLight)
                        .clickable(onClick = onDismissRequest),
            ) {
                // The clickable is disabled and has an empty action, so taps on the content
                // surface start no dismissal.
                Surface(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clickable(enabled = false, onClick = {}),
                    color = AppColorTokens.Layer.layer01,
                ) {
                    ImageModalContent(
                        title = modalTitle,
                        subtitle = modalSubtitle,
                        imageUrl = modalImageUrl,
                        imageRes = imageRes,
                        onDismiss = onDismissRequest,
                        actions = actions,
                    )
                }
            }
        }
    }
}

/**
 * Lays out a Column in which the image area takes whatever height is left after the text and
 * actions column is measured.
 */
@Composable
private fun ImageModalContent(
    title: String,
    subtitle: String? = null,
    imageUrl: String,
    imageRes: Int? = null,
    onDismiss: () -> Unit,
    actions: @Composable (ColumnScope.() -> Unit),
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) lets the text column take its natural height first. For example, with 800 dp
        // available and a 300 dp text column, the image box gets 500 dp.
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
        ) {
            // A URL that is empty or only whitespace counts as absent and falls through to the
            // local drawable.
            if (!imageUrl.isBlank()) {
                // Crop fills the box while keeping the aspect ratio and trims any overflow. The
                // null description marks the image as decorative.
                WimAsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    imageUrl = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Uses imageRes when given, otherwise the default logo drawable.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(id = imageRes ?: R.drawable.wimbledon_logo),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
            // Declared after the image, so it is drawn on top of it. The status-bar and spacing
            // paddings come before size, so they sit outside the circle. The background and the
            // click area cover only the circle itself.
            Box(
                modifier =
                    Modifier
                        .padding(WindowInsets.statusBars.asPaddingValues())
                        .padding(SpacingTokens.spacing05)
                        .align(Alignment.TopEnd)
                        .size(SizeTokens.size44)
                        .background(
                            color = AppColorTokens.Miscellaneous.overlayMedium,
                            shape = ShapeTokens.roundedFull,
                        ).clickable(onClick = onDismiss),
                contentAlignment = Alignment.Center,
            ) {
                // Unlike the images, the close icon has a content description, so accessibility
                // services can announce it.
                Icon(
                    painter = painterResource(id = IconsLibrary.closeLarge),
                    contentDescription = stringResource(R.string.modal_close_content_description),
                    modifier = Modifier.size(IconSizeTokens.iconSize20),
                    tint = AppColorTokens.Icon.onColour,
                )
            }
        }
        // Starts spacing06 below the image, and its children are left-aligned.
        Column(
            modifier = Modifier.padding(top = SpacingTokens.spacing06).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = SpacingTokens.spacing05)
                        .fillMaxWidth(),
                text = title,
                color = AppColorTokens.TextColor.primary,
                textAlign = TextAlign.Start,
                style = TypographyTokens.Heading.Bold.heading09SentenceCase,
            )
            // A null subtitle drops the Text and its top padding. An empty string still adds a
            // padded Text.
            if (subtitle != null) {
                Text(
                    modifier =
                        Modifier
                            .padding(
                                start = SpacingTokens.spacing05,
                                top = SizeTokens.size8,
                                end = SpacingTokens.spacing05,
                            ),
                    text = subtitle,
                    color = AppColorTokens.TextColor.secondary,
                    textAlign = TextAlign.Start,
                    style = TypographyTokens.Body.Regular.body03,
                )
            }
            Spacer(Modifier.height(SpacingTokens.spacing06))
            // Caller-supplied actions
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing05),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Runs in this Column's scope, so each action is placed horizontally centred with
                // spacing03 between actions.
                actions()
            }
            // Keeps a gap under the last action at the bottom of the modal.
            Spacer(Modifier.height(SpacingTokens.spacing06))
        }
    }
}

/**
 * Renders the modal open, with a preview handler so the image area shows without any network
 * request.
 */
@StandardPreviews
@Composable
private fun ImageModalPreview() {
    // Every async image request resolves to a solid green image in the preview
    val previewHandler =
        object : AsyncImagePreviewHandler {
            // Ignores the URL and the loader and answers every request at once with a success
            // state.
            override suspend fun handle(
                imageLoader: ImageLoader,
                request: ImageRequest,
            ): AsyncImagePainter.State {
                // A solid green image built from the colour's ARGB int.
                val image = ColorImage(Color.Green.toArgb())
                return AsyncImagePainter.State.Success(
                    image.asPainter(request.context),
                    SuccessResult(image, request),
                )
            }
        }
    // Provides the handler to every Coil async image composed inside this block during the
    // preview.
    CompositionLocalProvider(LocalAsyncImagePreviewHandler provides previewHandler) {
        // showModal is true, but the transition state starts hidden, so the preview begins with
        // the fade-in.
        ImageModal(
            modalTitle = "Image Modal with scrollable content",
            modalSubtitle = null,
            modalImageUrl = "https://images.example/modal.jpg",
            showModal = true,
            onDismissRequest = {},
            actions = {
                Text(text = "What would you like to do?")
            },
        )
    }
}
