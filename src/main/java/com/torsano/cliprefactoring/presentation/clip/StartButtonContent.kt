/*
 * Draws the localized onboarding start label as bold 16 sp text with a 21 sp line height. As a
 * RowScope extension, it can only be called inside Row-scoped content such as a button's.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.torsano.R

internal object StartButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.storyteller_onboarding_startLabel),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 21.sp
        )
    }
}
