package com.ibm.events.android.wimbledon.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * [DividerHorizontal] is a composable function that creates a horizontal line divider in the UI.
 *
 * @param modifier Modifier to be applied to the divider.
 * @param thickness Thickness of the divider line.
 * @param color Color of the divider line.
 */
@Composable
fun DividerHorizontal(
    modifier: Modifier = Modifier,
    thickness: Dp = SizeTokens.size1,
    color: Color = AppColorTokens.Border.strong,
) {
    // fillMaxWidth comes after the caller's modifier. Inside a Row with weight(1f), the line fills
    // only its weighted share, not the whole row.
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        thickness = thickness,
        color = color,
    )
}

/**
 * [DividerIcon] is a composable function that creates a horizontal line divider in the UI with an icon.
 *
 * @param withDividers Boolean to enable or disable dividers.
 * @param icon Int value for the icon to displayed.
 * @param padding Padding value for the composable.
 * @param color Color of the divider line.
 */
@Composable
fun DividerIcon(
    withDividers: Boolean,
    @DrawableRes icon: Int = IconsLibrary.florette,
    padding: Dp = SpacingTokens.spacing05,
    color: Color = AppColorTokens.Icon.primary,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Without lines, the icon gets no horizontal spacing. Arrangement.Center alone places it
        // in the middle of the padded row.
        if (withDividers) {
            // Both lines get weight 1f, so they split the width left after the icon equally. This
            // keeps the icon centred and the lines the same length.
            DividerHorizontal(Modifier.weight(1f))
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing03),
                tint = color,
            )
            DividerHorizontal(Modifier.weight(1f))
        } else {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = color,
            )
        }
    }
}

/**
 * This preview shows all four variants stacked, for visual comparison only.
 */
@StandardPreviews
@Composable
private fun DividerPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        DividerIcon(false)
        DividerHorizontal()
        DividerText(text = "This is Divider")
        DividerIcon(true)
    }
}

/**
 * [DividerText] is a composable function that creates a horizontal line divider in the UI with the text in between.
 *
 * @param text Text to be displayed in between.
 * @param modifier Modifier to be applied to the divider.
 * @param padding Padding value for the composable.
 */
@Composable
fun DividerText(
    text: String,
    modifier: Modifier = Modifier,
    padding: Dp = SpacingTokens.spacing05,
) {
    Row(
        modifier =
            modifier
                .padding(horizontal = padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Equal weights on both lines keep the text centred, however long it is, between lines of
        // matching length.
        DividerHorizontal(Modifier.weight(1f))
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
            color = AppColorTokens.TextColor.secondary,
            style = TypographyTokens.Heading.Medium.heading13,
        )
        DividerHorizontal(Modifier.weight(1f))
    }
}
