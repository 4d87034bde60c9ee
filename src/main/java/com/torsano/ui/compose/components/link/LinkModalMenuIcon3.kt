/*
 * Draws the refresh icon, with its accessibility label, as a standalone composable that serves as
 * the third menu button's content.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torsano.R

internal class LinkModalMenuIcon3(
    private val colors: LinkModalColors
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tint is always colors.primary and there is no explicit size, unlike the flag-dimmed
        // 24 dp icons beside it.
        Icon(
            painter = painterResource(R.drawable.storyteller_ic_refresh_black),
            contentDescription = stringResource(R.string.storyteller_accessibility_refreshBtn),
            tint = colors.primary,
        )
    }
}
