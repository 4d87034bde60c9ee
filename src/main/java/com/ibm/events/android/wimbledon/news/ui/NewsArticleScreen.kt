package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

// Body-item type tags.
private const val RICH_TEXT = "richText"
private const val IMAGE_EMBED = "imageEmbed"
private const val SOCIAL_EMBED = "socialEmbed"
private const val VIDEO_EMBED = "videoEmbed"
private const val QUOTE_EMBED = "quoteEmbed"
private const val DIVIDER_EMBED = "dividerEmbed"
private const val STANDARD_ACCORDION = "standardAccordion"
private const val IMAGE_CAROUSEL = "imageCarousel"
private const val MARKETING_BANNER = "marketingBanner"
private const val RESULT_SCORE_CARD = "resultScorecard"
private const val EDITORIAL_LIST = "editorialList"

// Body entrance reveal: each item fades in and lifts into place over BodyEnterDuration ms.
private const val BodyEnterDuration = 800
private val BodyEasing = FastOutSlowInEasing

@Composable
private fun AnimatedBodyItem(content: @Composable () -> Unit) {
    // Saveable, so an item that already revealed stays shown after recreation instead of fading in
    // again.
    var revealed by rememberSaveable { mutableStateOf(false) }
    // Runs once on first composition, so the animation plays from 0 to 1.
    LaunchedEffect(Unit) { revealed = true }
    val transition = animateFloatAsState(
        targetValue = if (revealed) 1f else 0f,
        animationSpec = tween(
            durationMillis = BodyEnterDuration,
            delayMillis = 0,
            easing = BodyEasing,
        ),
        label = "bodyItemEntrance",
    )
    val density = LocalDensity.current
    // Keyed on density, so the lift is converted again if density changes.
    val liftPx = remember(density) { with(density) { SpacingTokens.Spacing09.toPx() } }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                // Reading the value inside the layer block means frames only redraw and do not
                // recompose.
                alpha = transition.value
                // Offset runs from liftPx below at value 0 to none at 1. At 0.5 the item sits half
                // of liftPx low and is half transparent.
                translationY = (1f - transition.value) * liftPx
            },
    ) { content() }
}
