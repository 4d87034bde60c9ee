/*
 * Holds a bottom banner state so callers can render it by invoking the object, which delegates to
 * BottomBannerContent.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.Composable

import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState

/**
 * Bottom banner ad content component
 */
internal class BottomBannerAdContent(
    private val state: BottomBannerAdState,
) {
    @Composable
    operator fun invoke() {
        BottomBannerContent(bottomBannerState = state)
    }
}
