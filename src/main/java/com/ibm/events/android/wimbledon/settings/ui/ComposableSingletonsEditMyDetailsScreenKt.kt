/*
 * Supplies composable lambdas for the edit my details screen: two identical top bar action blocks
 * and a body shown while loading. The loading body fills the area inside the given padding,
 * centres a small spinner and pins a save button in its loading state to the bottom edge.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

object ComposableSingletonsEditMyDetailsScreenKt {
    /**
     * Identical to topBarActions below; both put only the logo action in the row.
     */
    internal val loadingTopBarActions: @Composable RowScope.(AppTopBarActions) -> Unit = {
        AppTopBarActions.IbmLogo()
    }
    internal val topBarActions: @Composable RowScope.(AppTopBarActions) -> Unit = {
        AppTopBarActions.IbmLogo()
    }
    /**
     * The caller's paddingValues is applied before fillMaxSize, so the Box fills only the space
     * left inside that padding.
     */
    internal val loadingContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Alignment.Center) overrides the Box's TopStart default, so the spinner sits in
            // the middle.
            ProgressLoader(
                modifier = Modifier.align(Alignment.Center),
                type = LoaderType.SMALL,
            )
            // Padding comes after fillMaxWidth: spacing05 on each side and spacing06 below keep
            // the full-width button clear of the edges.
            val primaryButtonModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing05)
                .padding(bottom = SpacingTokens.spacing06)
                .align(Alignment.BottomCenter)
            // The empty onClick means a tap does nothing while this body is shown.
            PrimaryButton(
                text = "Save details",
                modifier = primaryButtonModifier,
                state = ButtonState.LOADING,
                onClick = {},
            )
        }
    }
}
