/*
 * Builds the pieces that sit at the end of an app top bar: a row of utility icon buttons, the IBM
 * logo, a text link and a partnership logo. Both logo composables read the same nullable click
 * handler from LocalIbmAndPartnershipLogoClickHandler, so the provider set higher in the
 * composition decides what tapping either logo does. The logos and the link each end with
 * SizeTokens.size12 of end padding, while Actions takes its trailing gap from its last item's
 * paddingEnd. None of these functions keeps state, so they can be placed in any order inside a
 * bar.
 */
package com.ibm.events.android.wimbledon.pal.components.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.components.Link
import com.ibm.events.android.wimbledon.designsystem.components.LinkVariant
import com.ibm.events.android.wimbledon.designsystem.components.SpaceHorizontal
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.BrandAssets
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

object AppTopBarActions {
    @Composable
    fun Actions(
        vararg actions: TopBarActionItem,
    ) {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            actions.forEachIndexed { index, item ->
                UtilityButton(
                    iconRes = item.icon,
                    contentDesc = item.contentDescription,
                    theme = item.theme,
                    onClick = item.onClick,
                )
                // Buttons are separated by the fixed spacing02, and only the last one gets its own
                // paddingEnd. For example, three actions give lastIndex 2, so indices 0 and 1 are
                // followed by spacing02 and index 2 by its paddingEnd. With no actions the row is
                // empty.
                if (index < actions.lastIndex) {
                    SpaceHorizontal(width = SpacingTokens.spacing02)
                } else {
                    SpaceHorizontal(width = item.paddingEnd)
                }
            }
        }
    }

    @Composable
    fun IbmLogo() {
        // When this is null, the logo still takes taps but does nothing with them.
        val onClick = LocalIbmAndPartnershipLogoClickHandler.current
        val modifier = Modifier
            .padding(
                end = SizeTokens.size12,
            )
            .width(SizeTokens.size43)
            .height(SizeTokens.size16)
            // Falls back to a no-op when no click handler is provided
            .noRippleClickable(onClick = onClick ?: {})
        Icon(
            painterResource(BrandAssets.logoIbm),
            contentDescription = stringResource(R.string.logo_ibm_content_description),
            modifier = modifier,
        )
    }

    /**
     * enabled defaults to false and is passed straight to the design-system Link.
     */
    @Composable
    fun Link(
        text: String,
        enabled: Boolean = false,
        linkColor: Color = AppColorTokens.Link.onColour,
        onLinkClick: () -> Unit,
    ) {
        // Fills the bar's height and centres the link vertically so it lines up with the buttons
        // and logos.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // This calls the imported design-system Link, not this function, because it passes
            // modifier, color and variant, which this function does not accept.
            Link(
                modifier = Modifier.padding(
                    end = SizeTokens.size12,
                ),
                text = text,
                color = linkColor,
                variant = LinkVariant.MEDIUM,
                enabled = enabled,
                onLinkClick = onLinkClick,
            )
        }
    }

    /**
     * logo is a drawable resource id given to painterResource. The caller's modifier is applied
     * before fillMaxHeight and the click handler.
     */
    @Composable
    fun PartnershipLogo(
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.Center,
        logo: Int = BrandAssets.logoPartnershipUnofficial,
    ) {
        val onClick = LocalIbmAndPartnershipLogoClickHandler.current
        Box(
            modifier = modifier
                .fillMaxHeight()
                // Falls back to a no-op when no click handler is provided
                .noRippleClickable(onClick = onClick ?: {}),
            contentAlignment = alignment,
        ) {
            Image(
                painterResource(logo),
                contentDescription = stringResource(
                    R.string.logo_ibm_partnership_content_description,
                ),
                modifier = Modifier
                    .padding(
                        end = SizeTokens.size12,
                    )
                    .width(SizeTokens.size92)
                    .height(SizeTokens.size32),
            )
        }
    }
}
