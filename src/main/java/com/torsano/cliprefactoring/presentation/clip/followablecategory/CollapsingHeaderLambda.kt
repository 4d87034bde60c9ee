/*
 * Holds every argument showCollapsingHeader needs and forwards them unchanged on each invocation,
 * so the header can be passed as a plain composable slot.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

/**
 * Lambda that shows the collapsing header with the captured arguments
 */
class CollapsingHeaderLambda(
    private val state: FollowableProfileState,
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val imageCornerRadius: Float,
    private val fontFamily: FontFamily,
    private val onBack: () -> Unit,
    private val onFollow: () -> Unit,
    private val onFollowAction: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke(){
        // Arguments are positional, so their order must match showCollapsingHeader's parameters;
        // the three callbacks share one type, so swapping them would still compile.
        showCollapsingHeader(
            state,
            topPadding,
            bottomPadding,
            imageCornerRadius,
            fontFamily,
            onBack,
            onFollow,
            onFollowAction
        )
    }
}
