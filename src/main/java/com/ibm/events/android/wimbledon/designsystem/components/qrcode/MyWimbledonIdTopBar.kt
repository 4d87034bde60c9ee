/*
 * Draws the full-width header of the myWimbledon ID QR view: a two-font title, caller-supplied
 * trailing content and an optional close button, all coloured from the given AppTopBarTheme. The
 * outer Column paints the theme's container colour. Only when showGrip is set does it use a
 * top-rounded shape and draw a Grip, so the bar can head a sheet. The inner Row gives the title
 * all width left over by the trailing cluster. Two private semantics helpers give the title
 * traversal index 1 and the button index 2, so screen readers reach the heading before the action.
 */
package com.ibm.events.android.wimbledon.designsystem.components.qrcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.components.Grip
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonColors
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons

/**
 * Tag passed to the close button so UI tests can find it.
 */
const val MY_WIMBLEDON_ID_TOP_BAR_NAV_BUTTON_TEST_TAG = "my_wimbledon_id_top_bar_nav_button_test_tag"

/**
 * Without onNavClick no button is drawn, and content defaults to topBarContent.
 */
@Composable
fun MyWimQRTopBar(
    modifier: Modifier = Modifier,
    icons: NavIcons = NavIcons.CloseLarge,
    theme: AppTopBarTheme = AppTopBarTheme.Transparent,
    showGrip: Boolean = false,
    onNavClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = { topBarContent() },
) {
    // The rounded top shape is chosen together with the grip, so a flat-edged bar never shows a
    // grip.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(
                if (showGrip)
                    Modifier.background(theme.getContainerColor(), ShapeTokens.topRoundedLarge)
                else
                    Modifier.background(theme.getContainerColor()),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The grip sits above the title row, outside its padding.
        if (showGrip) Grip()

        // The start inset uses spacing05 while the other three sides use spacing04.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacingTokens.spacing05,
                    top = SpacingTokens.spacing04,
                    end = SpacingTokens.spacing04,
                    bottom = SpacingTokens.spacing04,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) sizes the title after the trailing Row is measured, so a long title wraps
            // instead of pushing the button out of the bar.
            Text(
                text = buildAnnotatedString {
                    // "my" is set in a serif semi-bold italic face and "Wimbledon ID" in a bold
                    // sans face, at the same size and colour, so they read as one word.
                    withStyle(
                        SpanStyle(
                            color = theme.getContentColor(),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(600),
                            fontStyle = FontStyle.Italic,
                            fontFamily = FontFamily(Font(R.font.acaslonpro_semi_bold_italic)),
                        ),
                    ) { append("my") }
                    withStyle(
                        SpanStyle(
                            color = theme.getContentColor(),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.gotham_bold)),
                        ),
                    ) { append("Wimbledon ID") }
                },
                modifier = Modifier
                    .weight(1f)
                    .semantics { applyTitleSemantics() },
            )

            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Caller content is placed before the close button, so it appears to the button's
                // left.
                content()

                // The icon is always closeLarge; only the spoken description is taken from icons.
                if (onNavClick != null) {
                    UtilityButton(
                        modifier = Modifier.semantics { applyActionSemantics() },
                        iconRes = IconsLibrary.closeLarge,
                        testTag = MY_WIMBLEDON_ID_TOP_BAR_NAV_BUTTON_TEST_TAG,
                        contentDesc = stringResource(icons.contentDescription),
                        onClick = { onNavClick() },
                        colors = UtilityButtonColors(backgroundColor = Color.Transparent, iconTint = theme.getContentColor()),
                        theme = UtilityButtonTheme.GHOST,
                    )
                }
            }
        }
    }
}

/**
 * The fixed contentDescription replaces the styled text for accessibility services, and heading()
 * lets users jump to the title.
 */
private fun SemanticsPropertyReceiver.applyTitleSemantics() {
    traversalIndex = 1f
    contentDescription = "myWimbledon ID"
    heading()
}

/**
 * Index 2 puts the close button after the title, which has index 1, in screen-reader order.
 */
private fun SemanticsPropertyReceiver.applyActionSemantics() {
    traversalIndex = 2f
}
