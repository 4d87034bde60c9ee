/*
 * Shows an image stretched to the available width, then a fixed gap and, when alt text is
 * supplied, a caption in secondary colour, then closing bottom space. Both spacers are drawn
 * whether or not a caption exists, so callers get consistent spacing. A private preview renders
 * one sample inside a scrollable column.
 */
package com.ibm.events.android.wimbledon.pal.components.image

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Renders a full-width image with an optional caption/description.
 */
@Composable
fun EmbeddedImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    altText: String? = null,
    ) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        ) {

        WimAsyncImage(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = imageUrl,
            null,
            )
        // Always present, so an image without a caption still keeps this gap before the bottom
        // spacing.
        Spacer(modifier = Modifier.height(SizeTokens.size8))

        // Caption, only rendered when a text is available
        altText?.let {
            // A null altText skips only this Text; the surrounding spacers still render.
            Text(
                text = it,
                modifier = Modifier
                    .semantics{
                        // Sets the accessibility description to the same text the caption shows,
                        // reading the captured altText, which equals it here.
                        this.contentDescription = altText
                    }
                    .padding(horizontal = SizeTokens.size16),
                color = AppColorTokens.TextColor.secondary,
                style = TypographyTokens.Label.Regular.label02
            )
        }
        // Trailing space that separates this block from whatever follows in the parent layout.
        Spacer(modifier = Modifier.height(SpacingTokens.spacing09))
    }
}


@StandardPreviews
@Composable
private fun EmbeddedImagePreview() {
    // With a single child, spacedBy adds no visible spacing; the scroll keeps tall previews
    // reachable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
        horizontalAlignment = Alignment.Start
    ){
        // Passing altText exercises the caption branch in the preview.
        EmbeddedImage(imageUrl = "https://images.example/articles/image-2.jpg", altText = "Image description")
    }
}
