package com.ibm.events.android.wimbledon.designsystem.components.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ibm.events.android.wimbledon.designsystem.components.image.checkmarkVector
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * Declared on AnimatedVisibilityScope, so it can only be called inside AnimatedVisibility content.
 */
@Composable
private fun AnimatedVisibilityScope.renderCheckmarkContent() {
    // A null contentDescription makes accessibility services skip this decorative checkmark. Its
    // tint is fixed rather than state-driven.
    Icon(
        imageVector = checkmarkVector,
        contentDescription = null,
        modifier = Modifier.padding(SizeTokens.size2),
        tint = AppColorTokens.Icon.onColour
    )
}
