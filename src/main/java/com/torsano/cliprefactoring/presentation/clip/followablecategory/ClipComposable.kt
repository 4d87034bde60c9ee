/*
 * Holds the back arrow icon for the followable category screen. It comes from the auto-mirrored
 * set, so it flips in right-to-left layouts.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the followable category screen draws. */
internal object ClipComposable {
    val ClipsIconBack: ImageVector
        get() = Icons.AutoMirrored.Filled.ArrowBack
}
