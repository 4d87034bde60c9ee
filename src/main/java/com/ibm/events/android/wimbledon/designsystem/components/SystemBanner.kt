/*
 * Draws a full-width horizontal banner. Its background, content color and optional leading icon
 * all come from a SystemBannerVariant. The banner shows a one-line title, a message of up to two
 * lines, and a caller-supplied action slot that is wrapped in a click handler. Each of the four
 * typed wrappers fixes the variant and passes every other argument straight to SystemBanner. The
 * wrappers give no default for the action, so their callers must always supply one. A private
 * preview stacks each variant, including a Custom one built from a background color, a content
 * color and a drawable.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/***********************************************************************************************************************
 *  ~ SystemBanner
 **********************************************************************************************************************/

@Composable
fun SystemBanner(
    modifier: Modifier = Modifier,
    bannerTitle: String,
    bannerMessage: String,
    variant: SystemBannerVariant = SystemBannerVariant.Success,
    bannerAction: @Composable () -> Unit = SystemBannerActions.close(),
    onBannerActionClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so anything it adds applies outside
    // fillMaxWidth and the background. Background is applied before padding, so the color also
    // fills the spacing05 inset around the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = variant.backgroundColor)
            .padding(all = SpacingTokens.spacing05),
        horizontalArrangement = Arrangement.spacedBy(space = SpacingTokens.spacing05),
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // When the variant has no leading icon, nothing is emitted here. spacedBy only inserts
        // gaps between children that exist, so the text column then starts right at the edge
        // padding. The icon has a null contentDescription and is tinted with the variant's content
        // color, like the text.
        variant.leadingIcon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                tint = variant.contentColor
            )
        }

        // weight(1f) gives the text column all the width left after the icon and the action slot.
        // This pushes the action to the far end; without it, the action would sit directly after
        // the text.
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.spacedBy(space = SizeTokens.size6),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is capped at one line, and any overflow is cut with an ellipsis rather
            // than wrapping.
            Text(
                text = bannerTitle,
                color = variant.contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyTokens.Heading.Medium.heading12
            )

            // The message may wrap onto a second line before it is ellipsized. The longer preview
            // messages below exercise this limit.
            Text(
                text = bannerMessage,
                color = variant.contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyTokens.Body.Regular.body03
            )
        }

        // Only this box is clickable, not the whole banner. Whatever bannerAction draws, a tap on
        // the box calls onBannerActionClick. The box sizes itself to the action content.
        Box(
            modifier = Modifier.clickable { onBannerActionClick() },
            contentAlignment = Alignment.TopStart,
        ) { bannerAction() }
    }
}


// =====================================================================================================================
//  SystemBanner Variants
// =====================================================================================================================

@Composable
fun SystemBannerInfo(
    modifier: Modifier = Modifier,
    bannerTitle: String,
    bannerMessage: String,
    bannerAction: @Composable () -> Unit,
    onBannerActionClick: () -> Unit,
) {
    // Fixes the variant to Info and forwards every other argument unchanged, including the
    // required action.
    SystemBanner(
        modifier = modifier,
        bannerTitle = bannerTitle,
        bannerMessage = bannerMessage,
        variant = SystemBannerVariant.Info,
        bannerAction = bannerAction,
        onBannerActionClick = onBannerActionClick
    )
}

/**
 * Same forwarding as the Info wrapper, with the Success variant.
 */
@Composable
fun SystemBannerSuccess(
    modifier: Modifier = Modifier,
    bannerTitle: String,
    bannerMessage: String,
    bannerAction: @Composable () -> Unit,
    onBannerActionClick: () -> Unit,
) {
    SystemBanner(
        modifier = modifier,
        bannerTitle = bannerTitle,
        bannerMessage = bannerMessage,
        variant = SystemBannerVariant.Success,
        bannerAction = bannerAction,
        onBannerActionClick = onBannerActionClick
    )
}

/**
 * Same forwarding as the Info wrapper, with the Error variant.
 */
@Composable
fun SystemBannerError(
    modifier: Modifier = Modifier,
    bannerTitle: String,
    bannerMessage: String,
    bannerAction: @Composable () -> Unit,
    onBannerActionClick: () -> Unit,
) {
    SystemBanner(
        modifier = modifier,
        bannerTitle = bannerTitle,
        bannerMessage = bannerMessage,
        variant = SystemBannerVariant.Error,
        bannerAction = bannerAction,
        onBannerActionClick = onBannerActionClick
    )
}

/**
 * Same forwarding as the Info wrapper, with the Warning variant.
 */
@Composable
fun SystemBannerWarning(
    modifier: Modifier = Modifier,
    bannerTitle: String,
    bannerMessage: String,
    bannerAction: @Composable () -> Unit,
    onBannerActionClick: () -> Unit,
) {
    SystemBanner(
        modifier = modifier,
        bannerTitle = bannerTitle,
        bannerMessage = bannerMessage,
        variant = SystemBannerVariant.Warning,
        bannerAction = bannerAction,
        onBannerActionClick = onBannerActionClick
    )
}


// =====================================================================================================================
//  Preview
// =====================================================================================================================

@StandardPreviews
@Composable
private fun SystemBannerPreviews() {
    // Stacks one banner per case with the same spacing05 gap and padding that the banner uses
    // inside, so the previews can be compared side by side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = SpacingTokens.spacing05),
        verticalArrangement = Arrangement.spacedBy(space = SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The trailing lambda on each preview call binds to onBannerActionClick, since it is the
        // last parameter; here it does nothing.
        SystemBannerInfo(
            bannerTitle = "This is simple Info Banner",
            bannerMessage = "Info Message Lorem Ipsum",
            bannerAction = SystemBannerActions.close(tint = AppColorTokens.Icon.onColour)
        ) { /* Do nothing */ }

        // This is the only preview that calls close() without a tint, so it shows the action's
        // default icon color on the warning background.
        SystemBannerWarning(
            bannerTitle = "This is simple Warning Banner",
            bannerMessage = "Warning Message Lorem Ipsum",
            bannerAction = SystemBannerActions.close()
        ) { /* Do nothing */ }

        // Uses the Info variant with a longer message and a text action instead of close, to show
        // two-line wrapping next to a wider action slot.
        SystemBannerInfo(
            bannerTitle = "This is simple Warning Banner",
            bannerMessage = "Warning Message Lorem Ipsum Lorem Ipsum Lorem Ipsum",
            bannerAction = SystemBannerActions.textAction(
                text = "Action",
                tint = AppColorTokens.Icon.onColour
            )
        ) { /* Do nothing */ }

        SystemBannerError(
            bannerTitle = "This is simple Error Banner",
            bannerMessage = "Error Message Lorem Ipsum",
            bannerAction = SystemBannerActions.close(tint = AppColorTokens.Icon.onColour)
        ) { /* Do nothing */ }

        SystemBannerSuccess(
            bannerTitle = "This is simple Success Banner",
            bannerMessage = "Success Message Lorem Ipsum",
            bannerAction = SystemBannerActions.close(tint = AppColorTokens.Icon.onColour)
        ) { /* Do nothing */ }

        // Calls SystemBanner directly so that a Custom variant can be passed. Background, content
        // color and leading icon all come from the three custom arguments rather than a fixed
        // variant.
        SystemBanner(
            bannerTitle = "This is simple Custom Banner",
            bannerMessage = "Custom Message Lorem Ipsum Lorem Lorem",
            variant = SystemBannerVariant.Custom(
                customBackgroundColor = AppColorTokens.Background.brand02,
                customContentColor = AppColorTokens.Icon.onColour,
                customLeadingIcon = R.drawable.ic_tennis_white
            ),
            bannerAction = SystemBannerActions.textAction(
                text = "Action",
                tint = AppColorTokens.Icon.onColour
            )
        ) { /* Do nothing */ }
    }
}
