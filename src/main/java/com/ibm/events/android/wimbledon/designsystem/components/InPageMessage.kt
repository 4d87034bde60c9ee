/*
 * Renders a centred in-page status message as a column: an optional tinted leading icon, a
 * one-line title, optional body and helper text, and an optional pill-shaped button.
 * InPageErrorMessage, InPageSuccessMessage, InPageInformationMessage and InPageHelperMessage each
 * fix the leading icon and accent color, then delegate to InPageMessage, which does all the
 * layout. In every wrapper the caller's `icon` argument becomes the trailing icon inside the
 * button, not the leading icon. The accent color tints only the leading icon and the title.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Both buttonText and onButtonClick are required here, so the error variant always shows a button,
 * led by the warning icon in the error color.
 */
@Composable
fun InPageErrorMessage(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    buttonText: String,
    @DrawableRes icon: Int? = null,
    onButtonClick: () -> Unit,
) {
    InPageMessage(
        modifier = modifier,
        title = title,
        message = message,
        buttonText = buttonText,
        icon = IconsLibrary.warning,
        buttonIcon = icon,
        onClick = onButtonClick,
        color = AppColorTokens.Support.error,
    )
}

/**
 * buttonText is optional but onButtonClick is not, so a success message with no buttonText still
 * takes a click handler that nothing can call.
 */
@Composable
fun InPageSuccessMessage(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    buttonText: String? = null,
    @DrawableRes icon: Int? = null,
    onButtonClick: () -> Unit,
) {
    InPageMessage(
        modifier = modifier,
        title = title,
        message = message,
        buttonText = buttonText,
        icon = IconsLibrary.checkmarkOutline,
        buttonIcon = icon,
        onClick = onButtonClick,
        color = AppColorTokens.Support.success,
    )
}

/**
 * The information icon appears only when showIcon is true; with all defaults, for example
 * InPageInformationMessage(title = "x"), only the title and a trailing spacer render, because
 * InPageMessage draws no button when buttonText is null.
 */
@Composable
fun InPageInformationMessage(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    showIcon: Boolean = false,
    buttonText: String? = null,
    @DrawableRes icon: Int? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    // Title and icon use the primary text color rather than a support color, so this variant reads
    // as neutral.
    InPageMessage(
        modifier = modifier,
        title = title,
        color = AppColorTokens.TextColor.primary,
        message = message,
        icon = if (showIcon) IconsLibrary.information else null,
        buttonText = buttonText,
        buttonIcon = icon,
        onClick = onButtonClick,
    )
}

/**
 * Unlike the information variant, the information icon is always shown here and helperText is
 * mandatory.
 */
@Composable
fun InPageHelperMessage(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    helperText: String,
    buttonText: String,
    @DrawableRes icon: Int? = null,
    onButtonClick: () -> Unit,
) {
    InPageMessage(
        modifier = modifier,
        title = title,
        color = AppColorTokens.TextColor.primary,
        message = message,
        helperText = helperText,
        buttonText = buttonText,
        icon = IconsLibrary.information,
        buttonIcon = icon,
        onClick = onButtonClick,
    )
}

/**
 * Each optional part is drawn only when its argument is non-null, and the parts keep a fixed
 * top-to-bottom order.
 */
@Composable
fun InPageMessage(
    modifier: Modifier = Modifier,
    title: String,
    color: Color,
    message: String? = null,
    helperText: String? = null,
    buttonText: String? = null,
    @DrawableRes icon: Int? = null,
    @DrawableRes buttonIcon: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing07),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacer sits inside this block, so the gap above the title exists only when an icon
        // is shown.
        icon?.run {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(SizeTokens.size32),
                tint = color,
            )
            Spacer(modifier = Modifier.height(SpacingTokens.spacing05))
        }
        // maxLines = 1 with Ellipsis truncates long titles instead of wrapping them.
        Text(
            text = title,
            style = TypographyTokens.Heading.Medium.heading10SentenceCase,
            color = color,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Message text always uses the primary text color, whatever the accent color, and is cut
        // to two lines.
        message?.run {
            Text(
                text = message,
                modifier = Modifier.padding(top = SpacingTokens.spacing03),
                style = TypographyTokens.Body.Regular.body03,
                color = AppColorTokens.TextColor.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // No maxLines is set, so helper text wraps freely, unlike the title and message.
        helperText?.run {
            Text(
                text = helperText,
                modifier = Modifier.padding(top = SpacingTokens.spacing02),
                style = TypographyTokens.HelperText.helperText01,
                color = AppColorTokens.TextColor.secondaryDark,
            )
        }
        // This gap is added unconditionally, so the column ends with spacing even when no button
        // follows.
        Spacer(modifier = Modifier.height(SpacingTokens.spacing05))
        // buttonText alone decides whether the button exists; a non-null onClick with a null
        // buttonText renders nothing clickable.
        buttonText?.run {
            // Modifier order matters: background and padding come before clickable, so the pill
            // covers the padded area while the click target is the content inside the padding. A
            // null onClick leaves the row clickable but invoking nothing.
            Row(
                modifier = Modifier
                    .background(color = AppColorTokens.Button.secondary, shape = ShapeTokens.roundedMedium)
                    .padding(horizontal = SpacingTokens.spacing05, vertical = SpacingTokens.spacing04)
                    .clickable { onClick?.invoke() },
                horizontalArrangement = Arrangement.spacedBy(space = SpacingTokens.spacing03),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = buttonText,
                    color = AppColorTokens.TextColor.primary,
                    style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                )
                // The trailing icon is shown only with a button, spaced from the label by
                // spacedBy.
                buttonIcon?.run {
                    Icon(
                        painter = painterResource(id = buttonIcon),
                        contentDescription = null,
                        tint = AppColorTokens.Icon.primary,
                    )
                }
            }
        }
    }
}

/**
 * Stacks the error, success and helper variants in one column, each with the same sample drawable
 * as its button icon and no-op click handlers.
 */
@StandardPreviews
@Composable
private fun InPageMessagePreviews() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        InPageErrorMessage(
            title = "Error",
            message = "Lorem Ipsum Error Message",
            buttonText = "Button",
            icon = R.drawable.ic_tennis_white,
            onButtonClick = { },
        )
        InPageSuccessMessage(
            title = "Success",
            message = "Lorem Ipsum Success Message",
            buttonText = "Continue",
            icon = R.drawable.ic_tennis_white,
            onButtonClick = { },
        )
        InPageHelperMessage(
            title = "Helper",
            message = "Lorem Ipsum Helper Message",
            helperText = "This is helper message",
            buttonText = "Continue",
            icon = R.drawable.ic_tennis_white,
            onButtonClick = { },
        )
    }
}
