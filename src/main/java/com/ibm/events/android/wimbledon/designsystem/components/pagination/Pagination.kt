/*
 * Renders a centered, wrap-content row: a "Page X of Y" label followed by left and right chevron
 * buttons. The component keeps no state, so the caller owns currentPage and pageCount and must
 * change them in its arrow callbacks for the label to update. Both numbers are shown as given,
 * with no bounds check.
 */
package com.ibm.events.android.wimbledon.designsystem.components.pagination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * The modifier is applied to the outer row, and wrapContentSize is chained after it. Both click
 * lambdas are passed straight to the buttons, so taps at the first or last page still fire them.
 */
@Composable
fun Pagination(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int,
    onLeftArrowClick: () -> Unit,
    onRightArrowClick: () -> Unit
) {
    // Built from the two ints on each composition. For example, currentPage 5 and pageCount 10
    // give "Page 5 of 10".
    val pageText = "Page $currentPage of $pageCount"
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = pageText,
            modifier = Modifier.semantics {
                // Repeats the visible text, so accessibility services read the same label that is
                // shown on screen.
                contentDescription = pageText
            },
            color = AppColorTokens.TextColor.secondary,
            style = TypographyTokens.Label.Regular.label01
        )
        // The start padding of spacing05 separates the arrows from the label.
        UtilityButton(
            modifier = Modifier.padding(start = SpacingTokens.spacing05),
            contentDesc = stringResource(R.string.chevron_left_content_description),
            onClick = onLeftArrowClick,
            iconRes = IconsLibrary.chevronLeft
        )
        // The smaller spacing03 start padding keeps the right arrow close to the left one.
        UtilityButton(
            modifier = Modifier.padding(start = SpacingTokens.spacing03),
            contentDesc = stringResource(R.string.chevron_right_content_description),
            onClick = onRightArrowClick,
            iconRes = IconsLibrary.chevronRight
        )
    }
}

/**
 * Shows page 5 of 10 with no-op callbacks, so tapping either arrow does nothing.
 */
@StandardPreviews
@Composable
private fun PaginationPreview() {
    Pagination(
        modifier = Modifier.padding(SpacingTokens.spacing05),
        pageCount = 10,
        currentPage = 5,
        onLeftArrowClick = {},
        onRightArrowClick = {}
    )
}
