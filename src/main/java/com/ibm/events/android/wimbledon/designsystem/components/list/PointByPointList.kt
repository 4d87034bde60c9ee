/*
 * Draws one row of a point-by-point list. The row has a fixed-width pill that shows the row's tag
 * text, a body text that takes the remaining width, and an optional trailing tennis-ball icon.
 * PointsDescriptionRowData supplies the two strings, and PointsDescriptionSize sets the pill
 * width. The preview stacks three sample rows in each size: with the icon in Small size and
 * without it in Large size.
 */
package com.ibm.events.android.wimbledon.designsystem.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

@Composable
fun PointByPointList(
    item: PointsDescriptionRowData,
    modifier: Modifier = Modifier,
    size: PointsDescriptionSize = PointsDescriptionSize.Small,
    showIcon: Boolean = true
) {
    // The caller's modifier comes first in the chain, so fillMaxWidth, the layer background and
    // the 16 vertical padding are always added after whatever the caller passes.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(AppColorTokens.Layer.layer01)
            .padding(vertical = SizeTokens.size16)
    ) {
        // The pill is exactly size.width dp wide (Small gives 56dp, Large gives 68dp), whatever
        // its text. maxLines = 1 keeps the pill one line high when a tag such as "AD-AD" is longer
        // than that width.
        Text(
            text = item.tagText,
            textAlign = TextAlign.Center,
            color = AppColorTokens.TextColor.secondary,
            maxLines = 1,
            style = TypographyTokens.Heading.Medium.heading12.copy(
                letterSpacing = negative2PercentLetterSpacing()
            ),
            modifier = Modifier
                .width(size.width.dp)
                .background(
                    color = AppColorTokens.TagBrand.greyBackground,
                    shape = ShapeTokens.roundedFull
                )
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        // weight(1f) gives the body all the width left after the pill, the 8dp spacer and any
        // icon. Long body text therefore wraps onto more lines instead of pushing the icon out of
        // the row.
        Text(
            text = item.bodyText,
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Body.Regular.body03.copy(
                letterSpacing = negative2PercentLetterSpacing()
            ),
            modifier = Modifier
                .weight(1f)
        )

        // When showIcon is false, both the spacer and the icon are skipped, so the body reaches
        // the row's end with no trailing 8dp gap.
        if (showIcon) {
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(IconsLibrary.tennis_ball),
                contentDescription = null,
                modifier = Modifier.size(SizeTokens.size16),
                tint = AppColorTokens.Icon.interactive1
            )
        }
    }
}

@StandardPreviews
@Composable
private fun PointByPointListPreview() {

    // The sample tags have different lengths, which shows how each fixed pill width holds short
    // and long scores.
    val items = listOf(
        PointsDescriptionRowData("0-0", "First point description"),
        PointsDescriptionRowData("AD-AD", "Second point description"),
        PointsDescriptionRowData("30-15", "Third point description")
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(SizeTokens.size12),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColorTokens.Background.grey)
            .padding(vertical = SizeTokens.size12)
    ) {
        items.forEach {
            PointByPointList(
                item = it,
                size = PointsDescriptionSize.Small,
                showIcon = true
            )
        }

        // The 24dp gap sits on top of the column's 12dp spacing and separates the Small group from
        // the Large group.
        Spacer(Modifier.height(24.dp))

        items.forEach {
            PointByPointList(
                item = it,
                size = PointsDescriptionSize.Large,
                showIcon = false
            )
        }
    }
}
