package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/** Reports the measured height of the modified element, in pixels. */
private fun Modifier.reportHeight(onHeightChanged: (Float) -> Unit): Modifier =
    onSizeChanged { size -> onHeightChanged(size.height.toFloat()) }

/** Shifts the modified element vertically by the current value of [offset]. */
private fun Modifier.translateBy(offset: Animatable<Float, *>): Modifier =
    graphicsLayer { translationY = offset.value }

/** One page of the header's pager; pages alternate between two background shades. */
@Composable
internal fun DrawsHeaderPage(labels: List<String>, page: Int) {
    // page must lie in 0 until labels.size, or labels[page] throws IndexOutOfBoundsException
    // before anything is drawn. Even pages get inverse01 and odd pages get inverse01Hover, so with
    // four labels pages 0 and 2 share one shade and pages 1 and 3 the other. Bottom padding uses
    // spacing04 while the other sides use spacing03.
    Text(
        text = labels[page],
        modifier = Modifier
            .fillMaxWidth()
            .height(SizeTokens.size37)
            .background(
                if (page % 2 == 0) AppColorTokens.Background.inverse01
                else AppColorTokens.Background.inverse01Hover
            )
            .padding(
                start = SpacingTokens.spacing03,
                top = SpacingTokens.spacing03,
                end = SpacingTokens.spacing03,
                bottom = SpacingTokens.spacing04,
            ),
        color = AppColorTokens.TextColor.inverse,
        style = TypographyTokens.Heading.Medium.heading12,
    )
}
