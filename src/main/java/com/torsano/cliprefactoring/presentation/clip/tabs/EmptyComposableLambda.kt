/*
 * Provides one shared composable that emits nothing, for slots that need content.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import androidx.compose.runtime.Composable

internal object EmptyComposableLambda {
    val instance: @Composable () -> Unit = {}
}
