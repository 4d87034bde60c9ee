/*
 * Shows a full-screen failure message for the tickets feature with a reload button and a secondary
 * close button, optionally topped by a collapsible connection banner. TicketsTimeoutScreen wraps
 * the content in a Scaffold with a transparent top bar and passes its callbacks and the Scaffold's
 * inner padding to TicketsTimeoutMessage. Whether state is null decides two things together:
 * whether the banner appears, and which wording the body text and secondary button use. The
 * banner's boolean only selects the chevron icon; the caller changes it through
 * onBannerActionClick, and the banner's measured height goes back out through onWidthChanged.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.SecondaryButton
import com.ibm.events.android.wimbledon.designsystem.components.SystemBannerSuccess
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarSmall
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.tickets.R
import com.ibm.events.android.wimbledon.designsystem.R as DesignR

/**
 * Passes no state, so the preview shows the variant without a banner and with the "no tickets"
 * wording.
 */
@Preview
@Composable
private fun TicketsErrorPreview() {
    WimbledonTheme {
        TicketsTimeoutScreen(
            onBackPressed = {},
            onReloadClick = {},
            onCloseClick = {},
        )
    }
}

/**
 * Screen shown when the tickets could not be loaded.
 * @param onBackPressed - The action to perform when the back arrow is pressed.
 * @param onReloadClick - The action to perform when the main button is clicked.
 * @param onCloseClick - The action to perform when the secondary button is clicked.
 * @param state - When not null, a banner is shown whose chevron follows this value.
 * @param onBannerActionClick - The action to perform when the banner is clicked.
 * @param onWidthChanged - Receives the measured height of the banner in dp.
 */
@Composable
fun TicketsTimeoutScreen(
    onBackPressed: () -> Unit,
    onReloadClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: MutableState<Boolean>? = null,
    onBannerActionClick: (() -> Unit)? = null,
    onWidthChanged: ((Dp) -> Unit)? = null,
) {
    // The caller's modifier is applied to the content column rather than to the Scaffold, with the
    // Scaffold's paddingValues added so the content starts below the top bar.
    Scaffold(
        topBar = {
            StandardTopBarSmall(
                topbarTitle = stringResource(R.string.feature_tickets_title),
                theme = AppTopBarTheme.Transparent,
                actions = {},
                onBack = onBackPressed,
            )
        }
    ) { paddingValues ->

        TicketsTimeoutMessage(
            onReloadClick,
            onCloseClick,
            modifier.padding(paddingValues),
            state,
            onBannerActionClick,
            onWidthChanged
        )

    }
}

/**
 * Can be used without the Scaffold; in that case the caller must supply any insets through
 * modifier, since only the given modifier is applied to the column.
 */
@Composable
internal fun TicketsTimeoutMessage(
    onReloadClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: MutableState<Boolean>? = null,
    onBannerActionClick: (() -> Unit)? = null,
    onWidthChanged: ((Dp) -> Unit)? = null,
) {

    // fillMaxHeight with a white background keeps the whole area white even when the content is
    // short; children stack from the top and are centred horizontally.
    Column(
        modifier = modifier
            .background(color = Color.White)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The banner is composed only when a state holder is given, and reading bannerState.value
        // here makes this content recompose when the value changes, swapping the icon.
        state?.let { bannerState ->

            val density = LocalDensity.current

            // true gives the down chevron and false the up chevron, so a caller that flips the
            // value from false to true on a click sees the icon turn from up to down.
            val iconRes = when(bannerState.value) {
                true -> DesignR.drawable.ic_chevron_down
                false -> DesignR.drawable.ic_chevron_up
            }

            // density is read during composition because the onSizeChanged lambda cannot read
            // composition locals; the pixel height is converted with it, e.g. 150 px at density
            // 3.0 becomes 50 dp, and nothing is reported when onWidthChanged is null. The click
            // lambda always passes a non-null handler, so a null onBannerActionClick simply makes
            // the click do nothing.
            SystemBannerSuccess(
                modifier = Modifier
                    .background(AppColorTokens.Background.brand01)
                    // Reports the banner's measured height in dp
                    .onSizeChanged { size ->
                        onWidthChanged?.invoke(with(density) { size.height.toDp() })
                    },
                bannerTitle = stringResource(R.string.feature_tickets_no_connection_banner_title)
                    .uppercase(),
                bannerMessage = stringResource(R.string.feature_tickets_no_connection_banner_message),
                bannerAction = {

                    Image(
                        modifier = Modifier.size(SizeTokens.size30),
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            color = Color.White,
                            blendMode = BlendMode.SrcIn
                        )
                    )

                },
                onBannerActionClick = { onBannerActionClick?.invoke()},
            )

        }

        // Fixed gap so the title sits the same distance below the banner or the top bar.
        Spacer(modifier = Modifier.height(SizeTokens.size30))

        Text(stringResource(R.string.feature_tickets_no_connection_title).uppercase(),
            color = AppColorTokens.TextColor.primary,
            fontWeight = FontWeight.ExtraBold)

        Spacer(modifier = Modifier.height(SizeTokens.size15))

        // A short fixed-width rule under the title, not a full-width separator.
        HorizontalDivider(thickness = SizeTokens.size2,
            modifier = Modifier.width(SizeTokens.size20),
            color = Color.DarkGray)

        Spacer(modifier = Modifier.height(SizeTokens.size20))

        // Only nullness matters here: a null state selects the "no tickets" message, while any
        // non-null state, true or false, selects the other message.
        Text(modifier = Modifier.padding(horizontal = SpacingTokens.spacing03),
            text = when(state) {

                null -> stringResource(R.string.feature_tickets_no_connection_message_no_tickets)
                else -> stringResource(R.string.feature_tickets_no_connection_message)

            },
            color = AppColorTokens.TextColor.primary,
            textAlign = TextAlign.Center)

        Spacer(modifier = Modifier.height(SizeTokens.size20))

        // The button fills the width minus spacing03 on each side and has the fixed height size44;
        // the same sizing is repeated on the secondary button so both line up.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing03)
                .height(SizeTokens.size44),
            text = stringResource(R.string.feature_tickets_no_connection_main_action).uppercase(),
            onClick = { onReloadClick() }
        )

        Spacer(modifier = Modifier.height(SpacingTokens.spacing03))

        // Uses the same null check as the body text so the secondary label always matches the
        // message variant shown above it.
        val secondaryAction = when(state) {
            null -> stringResource(R.string.feature_tickets_no_connection_secondary_action_2)
            else -> stringResource(R.string.feature_tickets_no_connection_secondary_action)
        }

        SecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing03)
                .height(SizeTokens.size44),
            text = secondaryAction.uppercase(),
            state = ButtonState.DEFAULT,
            onClick = { onCloseClick() }
        )

        // Bottom gap below the secondary button, the last item in the column.
        Spacer(modifier = Modifier.height(SizeTokens.size10))

    }

}
