/*
 * Draws what stands in for an image that is not shown yet, choosing its look from an
 * ImageLoadingState. While loading, it draws either a shimmering skeleton box shaped by the
 * caller's modifier or a small centred progress loader in the given color. On error, it draws a
 * rounded skeleton box with a disabled-tinted no-image icon centred inside. Width and height are
 * read only in the error case, and only to size that icon.
 */
package com.ibm.events.android.wimbledon.designsystem.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource

import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.extentions.shimmerLoading
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens

/**
 * Placeholder for content while the image is loading or in error state.
 */
@Composable
fun ImagePlaceholder(
    modifier: Modifier = Modifier,
    state: ImageLoadingState,
    shimmer: Boolean,
    color: Color,
    width: Int? = null,
    height: Int? = null,
) {
    when (state) {
        ImageLoadingState.LOADING -> {
            // The color argument is used only by the spinner branch; the shimmer box always uses
            // the skeleton background token.
            if (shimmer) {
                Box(
                    modifier = modifier
                        .background(
                            color = AppColorTokens.Miscellaneous.skeletonBackground,
                        )
                        .shimmerLoading(),
                )
            } else {
                // wrapContentSize lets this box take the loader's own size and centre it, instead
                // of stretching to the caller's constraints.
                Box(
                    modifier = modifier.wrapContentSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    ProgressLoader(
                        Modifier.align(Alignment.Center),
                        color,
                        LoaderType.SMALL,
                    )
                }
            }
        }

        ImageLoadingState.ERROR -> {
            Box(
                modifier = modifier.background(
                    color = AppColorTokens.Miscellaneous.skeletonBackground,
                    shape = ShapeTokens.roundedMedium,
                ),
                contentAlignment = Alignment.Center,
            ) {
                // width and height are pixel counts, so the density converts them to dp before
                // they size the icon.
                val density = LocalDensity.current

                // This shadows the parameter; the caller's modifier already sizes the outer box,
                // and this one sizes only the icon. It uses the smaller side as a square: 300 by
                // 200 px at density 2 gives 150dp and 100dp, so the icon is 100dp. If either value
                // is null, it falls back to the 20dp icon token.
                val modifier = when {
                    width != null && height != null -> Modifier.size(
                        minOf(density.run { width.toDp() }, density.run { height.toDp() }),
                    )

                    else -> Modifier.size(IconSizeTokens.iconSize20)
                }

                Icon(
                    painter = painterResource(IconsLibrary.noImage),
                    contentDescription = "No Image",
                    modifier = modifier,
                    tint = AppColorTokens.Icon.disabled,
                )
            }
        }
    }
}
