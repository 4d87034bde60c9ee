/*
 * Renders a centered quotation block with an optional attribution, drawn either plainly or over a
 * cropped background image with a tinted overlay. Quote picks the layout from imageUrl alone,
 * chooses text and divider colors for it, and passes the strings to QuoteContent. QuoteContent
 * stacks a divider, the quoted body, an optional author and a closing divider, adding extra
 * vertical spacing only in the image layout. overlayColor maps the style to an overlay token, and
 * QuotePreview shows one plain and three image-backed examples.
 */
package com.ibm.events.android.wimbledon.pal.components.quote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.DividerIcon
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Brand Quote.
 *
 *
 *
 * - [QuoteVariant.MIN] — inline Quote block rendered full-width.
 *
 * - [QuoteVariant.MAX] — background-image Quote rendered full-width.
 *
 *
 * @param modifier  Host-controlled spacing / alignment.
 *
 * @param style     Overlay style over the background image (DEFAULT, DARK, MEDIUM, LIGHT).
 *
 * @param variant   Not consulted; the variant is derived from [imageUrl].
 *
 * @param text      Quote body (required).
 *
 * @param author    Attribution row; omitted when null or blank.
 *
 * @param imageUrl  Must be non-null/non-blank for MAX to activate; otherwise downgrades to MIN.
 */
@Composable
fun Quote(
    modifier: Modifier = Modifier,
    text: String?,
    author: String?,
    imageUrl: String?,
    style: QuoteStyle = QuoteStyle.DEFAULT,
    variant: QuoteVariant = QuoteVariant.MIN,
) {
    // Null, empty or whitespace-only text emits nothing at all, including the caller's modifier
    // and the trailing spacer; for example, text = "  " renders nothing even when an image URL is
    // given.
    if (text.isNullOrBlank()) return

    // The layout depends only on imageUrl: null or "" yields MIN even when variant = MAX is
    // passed, and any non-blank URL yields MAX even when variant = MIN is passed.
    val resolvedVariant = if (!imageUrl.isNullOrBlank()) QuoteVariant.MAX else QuoteVariant.MIN

    // resolvedVariant, not variant, is what QuoteContent receives, so its extra spacing always
    // matches the layout actually drawn.
    when (resolvedVariant) {
        QuoteVariant.MAX -> {
            // The earlier isNullOrBlank check does not smart-cast imageUrl inside this branch, so
            // let unwraps it; the URL is always non-null and non-blank here.
            imageUrl?.let { url ->
                Column {
                    // The caller's modifier goes on this Box rather than the outer Column, so the
                    // trailing spacer sits outside any padding or background the caller sets.
                    Box(
                        modifier = modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Box children draw in order: the image, then the overlay, then the text
                        // on top. The image and overlay use matchParentSize, so they take no part
                        // in measuring the Box. QuoteContent alone sets the height, and the image
                        // is cropped to fill it.
                        WimAsyncImage(
                            modifier = Modifier.fillMaxWidth().matchParentSize(),
                            imageUrl = url,
                            contentScale = ContentScale.Crop,
                        )
                        // Overlay
                        Box(
                            modifier = Modifier.matchParentSize()
                                .background(overlayColor(style)),
                        )
                        // On-color tokens are used because this text sits on the tinted image
                        // rather than on the page background.
                        QuoteContent(
                            modifier = Modifier.fillMaxWidth(),
                            text = text,
                            author = author,
                            titleColor = AppColorTokens.TextColor.onColor,
                            authorColor = AppColorTokens.TextColor.onColor,
                            dividerColor = AppColorTokens.Icon.onColour,
                            variant = resolvedVariant,
                        )
                    }
                    // Both branches end with the same spacing09 gap below the block.
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing09))
                }
            }
        }
        // Here the caller's modifier is applied to QuoteContent itself. Primary and secondary
        // colors are used because there is no image beneath the text.
        QuoteVariant.MIN -> {
            Column {
                QuoteContent(
                    modifier = modifier.fillMaxWidth(),
                    text = text,
                    author = author,
                    titleColor = AppColorTokens.TextColor.primary,
                    authorColor = AppColorTokens.TextColor.secondary,
                    dividerColor = AppColorTokens.Icon.primary,
                    variant = resolvedVariant,
                )
                Spacer(modifier = Modifier.height(SpacingTokens.spacing09))

            }
        }
    }
}

/**
 * Expects text that is already non-blank. In MAX it adds spacing08 above the first divider and
 * below the last, and size2 under the author, keeping the text clear of the image edges. In MIN
 * the dividers sit flush with the block's top and bottom.
 */
@Composable
private fun QuoteContent(
    modifier: Modifier = Modifier,
    text: String,
    author: String?,
    titleColor: Color,
    authorColor: Color,
    dividerColor: Color,
    variant: QuoteVariant,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        if (variant == QuoteVariant.MAX) {
            Spacer(modifier = Modifier.height(SpacingTokens.spacing08))
        }
        DividerIcon(false, color = dividerColor)

        Spacer(Modifier.height(SizeTokens.size7))
        // Quote body — heading03, Center.
        Text(
            text = "“$text”",
            style = TypographyTokens.Heading.Expressive.heading03,
            color = titleColor,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // The semantics description is the bare text, without the curly quotation
                    // marks wrapped around the displayed string.
                    contentDescription = text
                }
                .padding(horizontal = SpacingTokens.spacing07, vertical = SpacingTokens.spacing08),

            )

        // Author
        if (!author.isNullOrBlank()) {
            // This part runs only for a non-blank author; a blank or null author leaves just the
            // body between the two dividers.
            Spacer(modifier = Modifier.height(SizeTokens.size7))
            Text(
                text = author,
                style = TypographyTokens.Label.Regular.label01,
                color = authorColor,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .semantics {
                        // author is smart-cast to non-null here by the isNullOrBlank check around
                        // this block.
                        contentDescription = author
                    }
                    .fillMaxWidth()
                    .padding(
                        start = SpacingTokens.spacing07,
                        end = SpacingTokens.spacing07,
                        bottom = SpacingTokens.spacing08,
                    ),
            )
            // In MAX, the extra size2 gap before the closing divider appears only when an author
            // row is shown.
            if (variant == QuoteVariant.MAX)
                Spacer(modifier = Modifier.height(SizeTokens.size2))
        }
        // The closing divider is drawn whether or not an author is present.
        DividerIcon(false, color = dividerColor)
        if (variant == QuoteVariant.MAX)
            Spacer(modifier = Modifier.height(SpacingTokens.spacing08))
    }
}

/**
 * The when is exhaustive over QuoteStyle, so adding a style needs a matching case here. DEFAULT
 * maps to the transparent overlay token.
 */
private fun overlayColor(style: QuoteStyle): Color {
    return when (style) {
        QuoteStyle.DEFAULT -> AppColorTokens.Miscellaneous.overlayTransparent
        QuoteStyle.DARK -> AppColorTokens.Miscellaneous.overlayStrong
        QuoteStyle.MEDIUM -> AppColorTokens.Miscellaneous.overlayMedium
        QuoteStyle.LIGHT -> AppColorTokens.Miscellaneous.overlayLight
    }
}

/**
 * Stacks labelled examples in a vertically scrolling, padded column, separated by spacing06.
 */
@StandardPreviews
@Composable
private fun QuotePreview() {
    val longText =
        "The day-to-day operations of The Championships are led and conducted by the Example Club."

    val sampleImage =
        "https://images.unsplash.com/photo-1685495856559-5d96a0e51acb?q=80&w=687&auto=format&fit=crop&ixlib=rb-4.1.0&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D"

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = SizeTokens.size16)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
    ) {
        // ── MIN: default style,  text only, no background image ─────────────────────
        Text(
            text = "Quote – MIN variant (text only)",
            style = TypographyTokens.Heading.Medium.heading09,
            color = AppColorTokens.TextColor.primary,
        )

        // Passing imageUrl = null is what selects the plain layout here; the variant argument
        // agrees with it but is not what decides it.
        Quote(
            text = longText,
            author = "- Author -",
            style = QuoteStyle.DEFAULT,
            variant = QuoteVariant.MIN,
            imageUrl = null,
        )

        // ── MAX: Dark style ─────────────────────────────
        Text(
            text = "Quote – MAX variant (image background, Dark style)",
            style = TypographyTokens.Heading.Medium.heading09,
            color = AppColorTokens.TextColor.primary,
        )

        // This call and the two below differ only in style, so they show each overlay token over
        // the same image.
        Quote(
            text = longText,
            author = "- Author -",
            style = QuoteStyle.DARK,
            variant = QuoteVariant.MAX,
            imageUrl = sampleImage,
        )

        // ── MAX: Medium style ─────────────────────────────
        Text(
            text = "Quote – MAX variant (image background, Medium style",
            style = TypographyTokens.Heading.Medium.heading09,
            color = AppColorTokens.TextColor.primary,
        )

        //  content height drives Box height; image scales to fit via matchParentSize()
        Quote(
            text = longText,
            author = "- Author -",
            style = QuoteStyle.MEDIUM,
            variant = QuoteVariant.MAX,
            imageUrl = sampleImage,
        )

        // ── MAX: Light style – image ─────────────────────────────
        Text(
            text = "Quote – MAX variant (image background, Light style",
            style = TypographyTokens.Heading.Medium.heading09,
            color = AppColorTokens.TextColor.primary,
        )
        // LIGHT maps to the overlayLight token in overlayColor.
        Quote(
            text = longText,
            author = "- Author -",
            style = QuoteStyle.LIGHT,
            variant = QuoteVariant.MAX,
            imageUrl = sampleImage,
        )
    }
}
