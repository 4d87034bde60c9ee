/*
 * Adds a blank item of fixed height to a lazy list. Its height comes from the spacing07 design
 * token, so the gap follows the shared spacing scale.
 */
package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

@Composable
fun LazyItemScope.spacerItem() {
    Spacer(Modifier.height(SpacingTokens.spacing07))
}
