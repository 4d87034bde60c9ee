package com.ibm.events.android.wimbledon.designsystem.components.loader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/*
Test tag to be used in UI test to get the Progress loader
 */
const val PROGRESS_LOADER_TEST_TAG = "progress_loader_test_tag"

/**
 * atoms - ProgressLoaderLarge/ProgressLoaderSmall
 * To be used to render Progress Loader View
 * @param modifier  A [Modifier] that you can use to apply additional styling for the component
 * @param color  A [Color] to be used for defining the color of loader
 * @param type  A [LoaderType] to be used in defining the type of loader size (small/large)
 */
@Composable
fun ProgressLoader(
    modifier: Modifier = Modifier,
    color: Color = AppColorTokens.Icon.interactive1,
    type: LoaderType? = LoaderType.SMALL
) {
    // Size and stroke both follow type. LARGE gives size88 with stroke size10, while SMALL and
    // null both fall back to size16 with stroke size3. Every instance carries the same test tag,
    // so a UI test with several loaders on screen matches all of them.
    CircularProgressIndicator(
        modifier = modifier
            .size(if (type == LoaderType.LARGE) SizeTokens.size88 else SizeTokens.size16)
            .testTag(PROGRESS_LOADER_TEST_TAG),
        color = color,
        strokeWidth = if (type == LoaderType.LARGE) SizeTokens.size10 else SizeTokens.size3
    )
}

/**
 * Preview of the progress loader with the default type
 */
@StandardPreviews
@Composable
private fun ProgressLoaderLargePreview() {
    // Centres the loader horizontally across the full width.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // No type is passed here, so the default SMALL is used.
        ProgressLoader(color = AppColorTokens.Icon.interactive1)
    }
}

/**
 * Previews for small progress indicator
 */
@StandardPreviews
@Composable
private fun ProgressLoaderSmallPreview() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Passes SMALL explicitly, which matches the default type.
        ProgressLoader(
            color = AppColorTokens.Icon.interactive1,
            type = LoaderType.SMALL
        )
    }
}
