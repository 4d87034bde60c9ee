/*
 * Renders a card-shaped inline notification with a leading icon, a title with an optional message,
 * and an optional trailing close icon, link or tagged link. The caller picks an InLineMessageStyle
 * and an InLineMessageVariant. getBackgroundColors combines them into one InLineMessageColors set,
 * and InLineMessage reads every color it paints from that set. The style alone decides the border
 * width and whether the leading accent bar is drawn. The trailing area comes from matching on the
 * sealed InLineMessageAction, and the four variant-specific functions only fix the variant before
 * delegating to InLineMessage.
 */
package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.Link
import com.ibm.events.android.wimbledon.designsystem.components.LinkVariant
import com.ibm.events.android.wimbledon.designsystem.components.tag.LiveTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Inline message colors
 */
data class InLineMessageColors(
    val backgroundColor: Color,
    val borderColor: Color,
    val leadingBarColor: Color,
    val titleColor: Color,
    val messageColor: Color,
    val actionColor: Color,
    val leadingIconTint: Color,
)

/**
 * Available in-line message styles.
 */
enum class InLineMessageStyle {
    /**
     * FILLED paints the variant's solid background with no leading bar and a SizeTokens.size0
     * border width. OUTLINED draws a SizeTokens.size1 border in borderColor plus the leading
     * accent bar.
     */
    FILLED,
    OUTLINED,
}

/**
 * Built-in in-line message variants.
 */
sealed interface InLineMessageVariant {
    /**
     * Must name a drawable, because InLineMessage passes it straight to painterResource for the
     * leading icon.
     */
    val leadingIconRes: Int
    /**
     * Color set used when the style is FILLED. getBackgroundColors is the only reader of it in
     * this file.
     */
    val filledColors: InLineMessageColors
    /**
     * Color set used when the style is OUTLINED, read only through getBackgroundColors.
     */
    val outlinedColors: InLineMessageColors

    /**
     * Each built-in variant builds both color sets once, as object properties. The filled set uses
     * the variant's support color as the background with on-color text, link and icon. It sets
     * border and bar to transparent.
     */
    data object Success : InLineMessageVariant {
        override val leadingIconRes: Int = IconsLibrary.checkmarkOutline
        override val filledColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Support.success,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionColor = AppColorTokens.Link.onColour,
            leadingIconTint = AppColorTokens.Icon.onColour,
        )
        /**
         * The outlined set uses the variant's notification background and border tokens. It reuses
         * the support color, which the filled set uses as its background, for the leading bar.
         * Text, link and icon switch to the primary tokens.
         */
        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Notification.successBackground,
            borderColor = AppColorTokens.Notification.successBorder,
            leadingBarColor = AppColorTokens.Support.success,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionColor = AppColorTokens.Link.primary,
            leadingIconTint = AppColorTokens.Icon.primary,
        )
    }

    /**
     * Same arrangement of tokens as Success, built from the error support and notification tokens.
     */
    data object Error : InLineMessageVariant {
        override val leadingIconRes: Int = IconsLibrary.error
        override val filledColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Support.error,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionColor = AppColorTokens.Link.onColour,
            leadingIconTint = AppColorTokens.Icon.onColour,
        )
        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Notification.errorBackground,
            borderColor = AppColorTokens.Notification.errorBorder,
            leadingBarColor = AppColorTokens.Support.error,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionColor = AppColorTokens.Link.primary,
            leadingIconTint = AppColorTokens.Icon.primary,
        )
    }

    /**
     * Same arrangement as Success, built from the warning support and notification tokens.
     */
    data object Warning : InLineMessageVariant {
        override val leadingIconRes: Int = IconsLibrary.warningAlt
        override val filledColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Support.warning,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionColor = AppColorTokens.Link.onColour,
            leadingIconTint = AppColorTokens.Icon.onColour,
        )
        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Notification.warningBackground,
            borderColor = AppColorTokens.Notification.warningBorder,
            leadingBarColor = AppColorTokens.Support.warning,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionColor = AppColorTokens.Link.primary,
            leadingIconTint = AppColorTokens.Icon.primary,
        )
    }

    /**
     * Info's filled set uses exactly the tokens of DEFAULT_FILLED_COLORS, so a Custom variant with
     * a null filled set looks like Info when FILLED.
     */
    data object Info : InLineMessageVariant {
        override val leadingIconRes: Int = IconsLibrary.information
        override val filledColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Support.info,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionColor = AppColorTokens.Link.onColour,
            leadingIconTint = AppColorTokens.Icon.onColour,
        )
        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Notification.infoBackground,
            borderColor = AppColorTokens.Notification.infoBorder,
            leadingBarColor = AppColorTokens.Support.info,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionColor = AppColorTokens.Link.primary,
            leadingIconTint = AppColorTokens.Icon.primary,
        )
    }

    /**
     * Custom in-line message styling. Colors left null fall back to the default colors of the style.
     */
    data class Custom(
        @param:DrawableRes override val leadingIconRes: Int,
        private val customFilledColors: InLineMessageColors?,
        private val customOutlinedColors: InLineMessageColors?,
    ) : InLineMessageVariant {
        /**
         * A getter, not a stored value: each read resolves the fallback, so a null
         * customFilledColors yields DEFAULT_FILLED_COLORS whenever the style is FILLED. As a data
         * class, two Custom values with the same icon and the same two sets compare equal.
         */
        override val filledColors: InLineMessageColors
            get() = customFilledColors ?: DEFAULT_FILLED_COLORS
        /**
         * Same fallback for OUTLINED. A Custom that supplies only one set still renders in the
         * other style, using the defaults.
         */
        override val outlinedColors: InLineMessageColors
            get() = customOutlinedColors ?: DEFAULT_OUTLINED_COLORS
    }
}

/**
 * In-line message trailing action.
 */
sealed interface InLineMessageAction {
    /**
     * Nothing is placed after the text column, so the column's own end padding becomes the gap to
     * the card edge.
     */
    data object NoAction : InLineMessageAction
    /**
     * Clicking only calls onClick. The component keeps no visibility state, so the caller must
     * stop emitting it to dismiss it.
     */
    data class Close(val onClick: () -> Unit) : InLineMessageAction
    /**
     * Trailing text link. The text is shown as given and onClick runs when the link is clicked.
     */
    data class Link(val text: String, val onClick: () -> Unit) : InLineMessageAction
    /**
     * Behaves like Link but is preceded by a LiveTag whose colors are fixed.
     */
    data class LinkWithTag(val text: String, val onClick: () -> Unit) : InLineMessageAction
}

/**
 * Fallback for Custom variants with no filled set. It holds the same tokens as Info's filled set.
 */
private val DEFAULT_FILLED_COLORS = InLineMessageColors(
    backgroundColor = AppColorTokens.Support.info,
    borderColor = Color.Transparent,
    leadingBarColor = Color.Transparent,
    titleColor = AppColorTokens.TextColor.onColor,
    messageColor = AppColorTokens.TextColor.onColor,
    actionColor = AppColorTokens.Link.onColour,
    leadingIconTint = AppColorTokens.Icon.onColour,
)

/**
 * Fallback for Custom variants with no outlined set, built on the info notification and support
 * tokens. As private top-level values, both defaults are created once and shared by every Custom
 * instance.
 */
private val DEFAULT_OUTLINED_COLORS = InLineMessageColors(
    backgroundColor = AppColorTokens.Notification.infoBackground,
    borderColor = AppColorTokens.Notification.infoBorder,
    leadingBarColor = AppColorTokens.Support.info,
    titleColor = AppColorTokens.TextColor.primary,
    messageColor = AppColorTokens.TextColor.primary,
    actionColor = AppColorTokens.Icon.primary,
    leadingIconTint = AppColorTokens.Icon.primary,
)

/**
 * Filled and Outlined In-line message, displayed for messages across the page.
 *
 * @param style Filled/Outlined
 * @param action NoAction/Close/Link/LinkWithTag
 * @param variant Info, Error, Warning, Success or Custom
 *
 * @see InLineMessageVariant
 * @see InLineMessageAction
 */
@Composable
fun InLineMessage(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    style: InLineMessageStyle,
    variant: InLineMessageVariant,
    action: InLineMessageAction,
) {
    // This one lookup supplies every color below, so no later step checks style or variant to pick
    // a color.
    val colors = getBackgroundColors(style, variant)
    // The width depends on style alone: OUTLINED gets SizeTokens.size1 and FILLED gets
    // SizeTokens.size0. A Custom filled set's borderColor is therefore only ever drawn at size0.
    val borderWidth = if (style == InLineMessageStyle.OUTLINED) {
        SizeTokens.size1
    } else {
        SizeTokens.size0
    }

    // The caller's modifier comes first, so any padding it adds lands outside the border. The
    // border uses the same ShapeTokens.roundedMedium as the Card, so the stroke follows the card's
    // rounded corners. The shadow uses zero-token elevation and transparent ambient and spot
    // colors, so it adds no colored shadow.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = borderWidth,
                color = colors.borderColor,
                shape = ShapeTokens.roundedMedium
            )
            .shadow(
                elevation = SizeTokens.size0,
                ambientColor = Color.Transparent,
                spotColor = Color.Transparent
            ),
        shape = ShapeTokens.roundedMedium,
    ) {
        // IntrinsicSize.Min fixes the row height to its children's minimum intrinsic height. This
        // lets the accent bar's fillMaxHeight match the height of the text column. The row
        // background covers the Card's content area with the chosen color set's background.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .background(colors.backgroundColor),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Leading accent bar
            if (style == InLineMessageStyle.OUTLINED) {
                // Drawn only for OUTLINED. The offset shifts the bar half a dp at draw time
                // without changing its measured width. The clip rounds only the start corners with
                // RadiusTokens.medium and leaves square end corners where the bar meets the
                // content.
                Box(
                    modifier = Modifier
                        .offset(x = 0.5.dp)
                        .width(SizeTokens.size4)
                        .fillMaxHeight()
                        .clip(
                            RoundedCornerShape(
                                topStart = RadiusTokens.medium,
                                topEnd = SizeTokens.size0,
                                bottomEnd = SizeTokens.size0,
                                bottomStart = RadiusTokens.medium,
                            )
                        )
                        .background(colors.leadingBarColor)
                )
            }

            // The icon is decorative: its contentDescription is null, so accessibility services
            // skip it and rely on the title. Its start padding is SpacingTokens.spacing04 when the
            // bar precedes it and SpacingTokens.spacing05 otherwise. It has no end padding; the
            // column's start padding provides that gap.
            Icon(
                painter = painterResource(variant.leadingIconRes),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = if (style == InLineMessageStyle.OUTLINED) SpacingTokens.spacing04 else SpacingTokens.spacing05,
                    top = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing05,
                ),
                tint = colors.leadingIconTint,
            )

            // The weighted column is measured after the icon and the trailing action, so it takes
            // all the width left over. This makes the Row span the card and pushes the action to
            // the end edge. Long titles wrap here instead of squeezing the action.
            Column(
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.spacing05, vertical = SpacingTokens.spacing05)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(SizeTokens.size6),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = colors.titleColor,
                    style = TypographyTokens.Heading.Medium.heading12
                )
                // Only a null message drops the second Text. An empty string still adds a Text,
                // the SizeTokens.size6 spacing and its spacing01 top padding.
                if (message != null) {
                    // The gap between title and message is the column's SizeTokens.size6 spacing
                    // plus this SpacingTokens.spacing01 top padding.
                    Text(
                        text = message,
                        modifier = Modifier.padding(top = SpacingTokens.spacing01),
                        color = colors.messageColor,
                        style = TypographyTokens.Body.Regular.body03
                    )
                }
            }

            // Exhaustive over the sealed InLineMessageAction, so adding an action type fails
            // compilation until a branch is added here.
            when (action) {
                is InLineMessageAction.Close -> {
                    // The accessibility label depends on the variant, and Custom gets a generic
                    // one. The when is exhaustive over InLineMessageVariant, so a new variant
                    // needs a label here.
                    val closeContentDescription = when (variant) {
                        is InLineMessageVariant.Success -> "Close success message"
                        is InLineMessageVariant.Error -> "Close error message"
                        is InLineMessageVariant.Warning -> "Close warning message"
                        is InLineMessageVariant.Info -> "Close info message"
                        is InLineMessageVariant.Custom -> "Close message"
                    }
                    // Modifier order sets the tap area. Padding is applied first, then
                    // size(SizeTokens.size20), then clickable, so only the size20 icon box reacts
                    // to taps, not the padding around it. The icon is tinted with actionColor, the
                    // same color the links use.
                    Icon(
                        painter = painterResource(IconsLibrary.closeLarge),
                        contentDescription = closeContentDescription,
                        modifier = Modifier
                            .padding(
                                top = SpacingTokens.spacing05,
                                end = SpacingTokens.spacing05,
                                bottom = SpacingTokens.spacing05,
                            )
                            .size(SizeTokens.size20)
                            .clickable(onClick = { action.onClick() }),
                        tint = colors.actionColor,
                    )
                }

                is InLineMessageAction.Link -> {
                    // This padding matches the close icon's top, end and bottom spacing, so both
                    // action kinds sit the same distance from the card edges.
                    Link(
                        modifier = Modifier.padding(
                            top = SpacingTokens.spacing05,
                            end = SpacingTokens.spacing05,
                            bottom = SpacingTokens.spacing05,
                        ),
                        text = action.text,
                        variant = LinkVariant.MEDIUM,
                        color = colors.actionColor,
                        onLinkClick = { action.onClick() },
                    )
                }

                is InLineMessageAction.LinkWithTag -> {
                    // Unlike the plain Link, this row has only an end padding of SizeTokens.size14
                    // and no top or bottom padding. Its height therefore comes from the tag and
                    // link inside it.
                    Row(
                        modifier = Modifier.padding(end = SizeTokens.size14),
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The tag uses fixed brand and highlight tokens that ignore both style and
                        // variant, so it looks the same on every message.
                        LiveTag(
                            tagVariant = TagVariant.X_SMALL,
                            colors = TagColors.Custom(
                                customBackgroundColor = AppColorTokens.Background.brand01,
                                customContentColor = AppColorTokens.TextColor.highlight,
                            )
                        )

                        // Takes actionColor from the chosen color set and forwards clicks to the
                        // action's onClick.
                        Link(
                            text = action.text,
                            variant = LinkVariant.MEDIUM,
                            color = colors.actionColor,
                            onLinkClick = { action.onClick() },
                        )
                    }
                }

                is InLineMessageAction.NoAction -> Unit
            }
        }
    }
}

/**
 * Delegates to InLineMessage with Success fixed. The other parameters and their defaults match
 * InLineMessage.
 */
@Composable
fun InLineMessageSuccess(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    style: InLineMessageStyle,
    action: InLineMessageAction,
) = InLineMessage(
    modifier = modifier,
    title = title,
    message = message,
    style = style,
    variant = InLineMessageVariant.Success,
    action = action,
)

/**
 * Same delegation with the Error variant fixed.
 */
@Composable
fun InLineMessageError(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    style: InLineMessageStyle,
    action: InLineMessageAction,
) = InLineMessage(
    modifier = modifier,
    title = title,
    message = message,
    style = style,
    variant = InLineMessageVariant.Error,
    action = action,
)

/**
 * Same delegation with the Warning variant fixed.
 */
@Composable
fun InLineMessageWarning(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    style: InLineMessageStyle,
    action: InLineMessageAction,
) = InLineMessage(
    modifier = modifier,
    title = title,
    message = message,
    style = style,
    variant = InLineMessageVariant.Warning,
    action = action,
)

/**
 * Same delegation with the Info variant fixed.
 */
@Composable
fun InLineMessageInfo(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    style: InLineMessageStyle,
    action: InLineMessageAction,
) = InLineMessage(
    modifier = modifier,
    title = title,
    message = message,
    style = style,
    variant = InLineMessageVariant.Info,
    action = action,
)



/**
 * Returns the whole color set for the style, not only the background. For a Custom variant, the
 * null fallback is resolved at this read. The when is exhaustive over the enum, so a new style
 * must be added here.
 */
@Composable
private fun getBackgroundColors(
    style: InLineMessageStyle,
    variant: InLineMessageVariant,
): InLineMessageColors = when (style) {
    InLineMessageStyle.FILLED -> variant.filledColors
    InLineMessageStyle.OUTLINED -> variant.outlinedColors
}

/**
 * Preview stacking every built-in variant in FILLED style, some with a close action and some with
 * a link, followed by two Custom variants.
 */
@StandardPreviews
@Composable
private fun InLineMessageFilledPreviews() {
    Column(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.spacing05)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InLineMessageInfo(
            title = "This is simple Info Message",
            message = "Info Message Lorem Ipsum",
            style = InLineMessageStyle.FILLED,
            action = InLineMessageAction.Close({})
        )
        InLineMessageWarning(
            title = "This is simple Warning Message",
            message = "Warning Message Lorem Ipsum",
            style = InLineMessageStyle.FILLED,
            action = InLineMessageAction.Link("Action", {})
        )
        InLineMessageSuccess(
            title = "This is simple Success Message",
            message = "Success Message Lorem Ipsum",
            style = InLineMessageStyle.FILLED,
            action = InLineMessageAction.Link("Action", {})
        )

        InLineMessageError(
            title = "This is simple Success Message",
            message = "Success Message Lorem Ipsum",
            style = InLineMessageStyle.FILLED,
            action = InLineMessageAction.Close({})
        )
        // A Custom variant with only a filled set. Under FILLED the bar is skipped and the border
        // width is SizeTokens.size0, so its leadingBarColor is never painted. Its null outlined
        // set is never read in this style.
        InLineMessage(
            title = "This is Custom Message",
            message = "Custom Message Lorem Ipsum",
            style = InLineMessageStyle.FILLED,
            variant = InLineMessageVariant.Custom(
                leadingIconRes = R.drawable.ic_tennis_white,
                customFilledColors = InLineMessageColors(
                    backgroundColor = AppColorTokens.Background.brand02,
                    borderColor = AppColorTokens.Background.brand02,
                    leadingBarColor = AppColorTokens.Background.brand02,
                    titleColor = AppColorTokens.TextColor.onColor,
                    messageColor = AppColorTokens.TextColor.onColor,
                    actionColor = AppColorTokens.Icon.onColour,
                    leadingIconTint = AppColorTokens.Icon.onColour
                ),
                customOutlinedColors = null
            ),
            action = InLineMessageAction.Close({})
        )
        // Same pattern, built on the notification brand tokens, with a link action instead of
        // close.
        InLineMessage(
            title = "This is Brand Message",
            message = "Brand Message Lorem Ipsum",
            style = InLineMessageStyle.FILLED,
            variant = InLineMessageVariant.Custom(
                leadingIconRes = R.drawable.ic_tennis_white,
                customFilledColors = InLineMessageColors(
                    backgroundColor = AppColorTokens.Notification.brand01,
                    borderColor = AppColorTokens.Notification.brand01,
                    leadingBarColor = AppColorTokens.Notification.brand01,
                    titleColor = AppColorTokens.TextColor.onColor,
                    messageColor = AppColorTokens.TextColor.onColor,
                    actionColor = AppColorTokens.Icon.onColour,
                    leadingIconTint = AppColorTokens.Icon.onColour
                ),
                customOutlinedColors = null
            ),
            action = InLineMessageAction.Link("Action", {})
        )
    }
}


/**
 * Preview of OUTLINED messages: the four built-in variants, a Custom variant with only an outlined
 * set, and title-only error messages that show long titles wrapping.
 */
@StandardPreviews
@Composable
private fun InLineMessageOutlinedPreviews() {
    Column(
        modifier = Modifier
            .padding(SpacingTokens.spacing05)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InLineMessageWarning(
            title = "This is simple Warning Message",
            message = "Warning Message Lorem Ipsum",
            style = InLineMessageStyle.OUTLINED,
            action = InLineMessageAction.Close({})
        )
        InLineMessageSuccess(
            title = "This is simple Success Message",
            message = "Success Message Lorem Ipsum",
            style = InLineMessageStyle.OUTLINED,
            action = InLineMessageAction.Link("Action", {})
        )
        InLineMessageError(
            title = "This is simple Success Message",
            message = "Success Message Lorem Ipsum",
            style = InLineMessageStyle.OUTLINED,
            action = InLineMessageAction.Link("Action", {})
        )
        InLineMessageInfo(
            title = "This is simple Info Message",
            message = "Info Message Lorem Ipsum",
            style = InLineMessageStyle.OUTLINED,
            action = InLineMessageAction.Close({})
        )

        // customFilledColors is null, so this same variant shown FILLED would fall back to
        // DEFAULT_FILLED_COLORS.
        InLineMessage(
            title = "This is Brand Normal Message",
            message = "Brand Message Lorem Ipsum",
            style = InLineMessageStyle.OUTLINED,
            variant = InLineMessageVariant.Custom(
                leadingIconRes = R.drawable.ic_tennis_white,
                customFilledColors = null,
                customOutlinedColors = InLineMessageColors(
                    backgroundColor = AppColorTokens.Layer.layer01,
                    borderColor = AppColorTokens.Border.strong,
                    leadingBarColor = AppColorTokens.Border.brand01,
                    titleColor = AppColorTokens.TextColor.primary,
                    messageColor = AppColorTokens.TextColor.primary,
                    actionColor = AppColorTokens.Link.primary,
                    leadingIconTint = AppColorTokens.Icon.primary
                )
            ),
            action = InLineMessageAction.Link("Action", {})
        )
        // message is omitted, so only the title Text renders and the column holds a single child.
        InLineMessageError(
            title = "This is simple Success Message",
            style = InLineMessageStyle.OUTLINED,
            action = InLineMessageAction.NoAction
        )
        // Long title with NoAction. The weighted column gets all the width after the icon, so
        // wrapping starts only at the column's end padding.
        InLineMessageError(
            title = "This is simple Success Message Lorem Ipsum 2 lines in Lorem Ipsum Lorem Ipsum etc",
            style = InLineMessageStyle.OUTLINED,
            action = InLineMessageAction.NoAction
        )
        // Same long title with a Link. The link is measured before the weighted column, so the
        // title wraps within the narrower space left over.
        InLineMessageError(
            title = "This is simple Success Message Lorem Ipsum 2 lines in Lorem Ipsum Lorem Ipsum etc",
            style = InLineMessageStyle.OUTLINED,
            action = InLineMessageAction.Link("Link", {})
        )
    }
}
