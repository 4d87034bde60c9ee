/*
 * Composes a Grip with default arguments inside a parameterless internal composable.
 */
@file:Suppress("FunctionName")

package com.ibm.events.android.wimbledon.designsystem.components.modal

import androidx.compose.runtime.Composable

import com.ibm.events.android.wimbledon.designsystem.components.Grip

@Composable
internal fun renderGrip() {
    Grip()
}
