/*
 * Provides a reusable lazy-list item lambda that delegates to a private spacer composable, which
 * renders a full-width blank row spacing09 tall and draws nothing.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Following list item: spacing (spacing09).
 */
internal val ComposableSingletonsFollowingTabScreenKt: @Composable LazyItemScope.() -> Unit = {
    this.SpacerItem()
}

@Composable
private fun LazyItemScope.SpacerItem() {
    // Filling the row width makes the gap span the whole list, while the height token alone sets
    // the vertical space between neighbouring items.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(SpacingTokens.spacing09),
    )
}
