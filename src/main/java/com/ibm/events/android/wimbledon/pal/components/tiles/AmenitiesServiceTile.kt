/*
 * Draws a clickable amenity or service row: a fixed-size image with rounded corners on the left
 * and, to its right, an optional colored tag, a title of up to two lines and an optional location
 * line with an icon looked up by name. For accessibility the row is one node: a sentence is built
 * from category, title, location and tag and set as its only content description, and the visible
 * texts are hidden. A single interaction source drives both click handling and the focus border,
 * so the border shows only while the row holds focus.
 */
package com.ibm.events.android.wimbledon.pal.components.tiles

import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import coil3.transform.RoundedCornersTransformation

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.SpaceHorizontal
import com.ibm.events.android.wimbledon.designsystem.components.SpaceVertical
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.extentions.dpToPx
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

@Composable
fun AmenitiesServiceTile(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    categoryName: String,
    title: String,
    location: String,
    iconName: String? = null,
    tagText: String? = null,
    tagColor: Color = ContentTagStyle.DEFAULT.color,
    primaryTextColor: Color = AppColorTokens.TextColor.primary,
    secondaryTextColor: Color = AppColorTokens.TextColor.secondary,
    onItemClick: () -> Unit
) {
    // The same source is passed to noRippleClickable below, so the focus interactions it emits are
    // the ones collectIsFocusedAsState observes. It is remembered so it survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // This is true while a focus interaction is active and switches the border on and off.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Construct focused content description including the tag (e.g. "Accessible")
    val contentDescription = remember(categoryName, title, location, tagText) {
        // The string is rebuilt only when one of the four keys changes. Example: category "Food",
        // title "Food Court", location "Centre Court" and no tag give "Food Court. Location:
        // Centre Court. ". The category is dropped because the title already contains it.
        buildString {
            // The category is skipped when it is empty or already a substring of the title, so it
            // is not spoken twice. The contains check is case sensitive.
            if (categoryName.isNotEmpty() && !title.contains(categoryName)) {
                append("$categoryName. ")
            }
            append("$title. ")
            // The location is left out when it is empty or contains the title. For example, title
            // "Shop" with location "Shop, Gate 3" gives only "Shop. ". This check uses isNotEmpty,
            // while the visible location row uses isNotBlank.
            if (location.isNotEmpty() && !location.contains(title)) {
                append("Location: $location. ")
            }
            // A non-blank tag is spoken as "<tag> access.", so a tag of "Accessible" reads
            // "Accessible access.".
            if (!tagText.isNullOrBlank()) {
                append("$tagText access. ")
            }
        }
    }

    // Order matters here. The border is added before the click handling, then clearAndSetSemantics
    // replaces the semantics of the whole subtree, and focusGroup comes last.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(SizeTokens.size80)
            .then(
                if (isFocused) {
                    // A size4 border in the focus color follows the roundedMedium shape. It is
                    // added only while the row is focused.
                    Modifier.border(
                        width = SizeTokens.size4,
                        color = AppColorTokens.Focus.default,
                        shape = ShapeTokens.roundedMedium
                    )
                } else {
                    Modifier
                }
            )
            .noRippleClickable(true, interactionSource, onItemClick)
            // Single accessibility unit
            .clearAndSetSemantics { 
                isTraversalGroup = true
                this.contentDescription = contentDescription
                // The accessibility action carries the label "Activate" and calls the same
                // onItemClick as a touch. Returning true reports the action as handled.
                onClick(label = "Activate") {
                    onItemClick()
                    true
                }
            }
            // Make sure nested components don't steal focus
            .focusGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Image section
        Box(
            modifier = Modifier
                .height(SizeTokens.size80)
                .width(SizeTokens.size107),
            contentAlignment = Alignment.TopStart
        ) {
            // A null imageUrl is passed as an empty string. The corner radius is given in pixels
            // because the Coil transformation works on the loaded bitmap, not in dp.
            WimAsyncImage(
                imageUrl = imageUrl.orEmpty(),
                contentDescription = title,
                modifier = Modifier.fillMaxSize(),
                transformation = RoundedCornersTransformation(radius = dpToPx(RadiusTokens.small))
            )
        }

        // This is the gap between the image and the text column. The column takes the remaining
        // width through weight(1f).
        SpaceHorizontal(width = SpacingTokens.spacing03)

        // Content section
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = SpacingTokens.spacing01),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Tag with decorative status
            if (!tagText.isNullOrBlank()) {
                // The tag appears under the same non-blank test that adds it to the spoken
                // sentence, so what is shown and what is read stay in step. It is hidden because
                // its text is already in the row's description.
                ContentTag(
                    text = tagText,
                    tagStyle = ContentTagStyle.Custom(color = tagColor),
                    modifier = Modifier.semantics { hideFromAccessibility() }
                )
                // The spacer exists only together with the tag, so no gap sits above the title
                // when there is no tag.
                SpaceVertical(height = SizeTokens.size6)
            }

            // Title with decorative status
            Text(
                text = title,
                style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                color = primaryTextColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.semantics { hideFromAccessibility() }
            )

            // This spacer is always present, so it still separates the title from the Column's
            // bottom when the location row is absent.
            SpaceVertical(height = SizeTokens.size6)

            // Location section with decorative status
            if (location.isNotBlank()) {
                // The location row is drawn only for a non-blank location.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val context = LocalContext.current
                        // getIdentifier looks up a drawable by its resource name at runtime in the
                        // app's own package. It returns 0 when no drawable has that name, and a
                        // null iconName becomes an empty name here.
                        val iconResourceId = LocalResources.current.getIdentifier(
                            iconName.orEmpty(), "drawable", context.packageName
                        )
                        // When the lookup fails, no icon is drawn and only the location text is
                        // shown.
                        if (iconResourceId != 0) {
                            Icon(
                                modifier = Modifier
                                    .size(SizeTokens.size16)
                                    .semantics { hideFromAccessibility() },
                                painter = painterResource(id = iconResourceId),
                                contentDescription = null,
                                tint = secondaryTextColor
                            )
                        }
                        // The location is cut to one line with an ellipsis, while the title allows
                        // two.
                        Text(
                            text = location,
                            style = TypographyTokens.Label.Regular.label02,
                            color = secondaryTextColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.semantics { hideFromAccessibility() }
                        )
                    }
                }
            }
        }
    }
}

@StandardPreviews
@Composable
private fun AmenitiesServiceTilePreview() {
    WimbledonTheme {
    }
}
