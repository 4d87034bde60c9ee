/*
 * Provides seven lazy-list item lambdas, each delegating to a private composable that renders
 * either a full-width blank gap or a heading text for the live video and live radio sections.
 * Three give gaps, one spacing09 tall and two spacing04 tall, and four render headings reading
 * "Live video" or "Live radio", all with the same medium heading style and primary text color. The
 * lambdas hold no state, so the list that uses them decides their order and position.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Video and Radio list: spacing (spacing09).
 */
internal val ComposableSingletonsVideoAndRadioTabScreenKt: @Composable LazyItemScope.() -> Unit = {
    this.LargeSpacerItem()
}

/**
 * Largest gap in this group, spacing09 tall, the same height the Following tab's spacer uses.
 */
@Composable
private fun LazyItemScope.LargeSpacerItem() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(SpacingTokens.spacing09),
    )
}

/**
 * Video and Radio: "Live video" heading.
 */
internal val ComposableSingletonsVideoAndRadioTabScreenKt_1: @Composable LazyItemScope.() -> Unit = {
    this.LiveVideoHeadingItem()
}

@Composable
private fun LazyItemScope.LiveVideoHeadingItem() {
    Text(
        text = "Live video",
        style = TypographyTokens.Heading.Medium.heading11SentenceCase,
        color = AppColorTokens.TextColor.primary,
        modifier = Modifier.semantics {
            // Marks the text as a heading in the semantics tree so accessibility services can jump
            // between sections by heading.
            heading()
        },
    )
}

/**
 * Video and Radio: "Live radio" label heading.
 */
internal val ComposableSingletonsVideoAndRadioTabScreenKt_2: @Composable LazyItemScope.() -> Unit = {
    this.LiveRadioLabelItem()
}

/**
 * Same text, style and semantics as LiveRadioHeadingItem, so a change to one radio heading must be
 * repeated in the other to keep them matching.
 */
@Composable
private fun LazyItemScope.LiveRadioLabelItem() {
    Text(
        text = "Live radio",
        style = TypographyTokens.Heading.Medium.heading11SentenceCase,
        color = AppColorTokens.TextColor.primary,
        modifier = Modifier.semantics {
            heading()
        },
    )
}

/**
 * Video and Radio: spacing (spacing04).
 */
internal val ComposableSingletonsVideoAndRadioTabScreenKt_3: @Composable LazyItemScope.() -> Unit = {
    this.SmallSpacerItem()
}

/**
 * Renders exactly like SmallSpacerItemAlt, spacing04 tall; the two lambdas let the same small gap
 * appear as separate list items.
 */
@Composable
private fun LazyItemScope.SmallSpacerItem() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(SpacingTokens.spacing04),
    )
}

/**
 * Video and Radio: "Live radio" heading.
 */
internal val ComposableSingletonsVideoAndRadioTabScreenKt_4: @Composable LazyItemScope.() -> Unit = {
    this.LiveRadioHeadingItem()
}

@Composable
private fun LazyItemScope.LiveRadioHeadingItem() {
    Text(
        text = "Live radio",
        style = TypographyTokens.Heading.Medium.heading11SentenceCase,
        color = AppColorTokens.TextColor.primary,
        modifier = Modifier.semantics {
            heading()
        },
    )
}

/**
 * Video and Radio: spacing (spacing04).
 */
internal val ComposableSingletonsVideoAndRadioTabScreenKt_5: @Composable LazyItemScope.() -> Unit = {
    this.SmallSpacerItemAlt()
}

@Composable
private fun LazyItemScope.SmallSpacerItemAlt() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(SpacingTokens.spacing04),
    )
}

/**
 * Video and Radio: "Live video" title.
 */
internal val ComposableSingletonsVideoAndRadioTabScreenKt_6: @Composable LazyItemScope.() -> Unit = {
    this.LiveVideoTitleItem()
}

/**
 * Same text, style and semantics as LiveVideoHeadingItem; the text is a literal here, so any
 * wording change needs editing in both.
 */
@Composable
private fun LazyItemScope.LiveVideoTitleItem() {
    Text(
        text = "Live video",
        style = TypographyTokens.Heading.Medium.heading11SentenceCase,
        color = AppColorTokens.TextColor.primary,
        modifier = Modifier.semantics {
            heading()
        },
    )
}
